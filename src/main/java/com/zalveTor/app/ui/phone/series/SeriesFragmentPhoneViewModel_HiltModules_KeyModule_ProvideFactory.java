/*
 * Turns the series KeyModule method into a Dagger Factory of String. The instance get() delegates
 * to the static provide(), which returns the class-name key after a non-null check. create()
 * always returns one lazily built instance.
 */
package com.zalveTor.app.ui.phone.series;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeriesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeriesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check makes a null module result fail at once with an error, instead of
    // reaching the set.
    return Preconditions.checkNotNullFromProvides(SeriesFragmentPhoneViewModel_HiltModules.KeyModule.provide());
  }

  // Nesting INSTANCE in this holder keeps it from being built until create() first runs.
  private static final class InstanceHolder {
    private static final SeriesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeriesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
