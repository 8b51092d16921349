/*
 * Yields the TrailerViewModel key string. get forwards to provide, which calls
 * TrailerViewModel_HiltModules.KeyModule.provide and runs the value through
 * checkNotNullFromProvides, so a null would throw. create returns the one factory instance that
 * the nested holder class creates when first touched.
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
public final class TrailerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrailerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrailerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrailerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrailerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
