/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the view model's class-name key after a non-null check, and create() returns one shared
 * instance.
 */
package com.zalveTor.app.ui.phone.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LivePhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LivePhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of entering the set.
    return Preconditions.checkNotNullFromProvides(LivePhoneViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built only when create() first touches this holder, and the JVM runs that
  // initialisation once.
  private static final class InstanceHolder {
    private static final LivePhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LivePhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
