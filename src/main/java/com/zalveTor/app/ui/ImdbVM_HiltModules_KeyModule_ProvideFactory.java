/*
 * Supplies the ImdbVM key string. get and provide both call ImdbVM_HiltModules.KeyModule.provide
 * and pass the result through checkNotNullFromProvides, which throws if the value is null. create
 * returns one shared instance, held in a holder class that Java initializes on first use.
 */
package com.zalveTor.app.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImdbVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImdbVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImdbVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImdbVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImdbVM_HiltModules_KeyModule_ProvideFactory();
  }
}
