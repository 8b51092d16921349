/*
 * Adapts the movies KeyModule provider method to Dagger's Factory interface. Every call, static or
 * instance, returns the checked class-name string, and a lazily built singleton backs create().
 */
package com.zalveTor.app.ui.phone.movies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoviesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoviesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module value is checked for null before it is returned, so a null result raises an error
    // at this point.
    return Preconditions.checkNotNullFromProvides(MoviesFragmentPhoneViewModel_HiltModules.KeyModule.provide());
  }

  // Holding INSTANCE in a nested class delays its construction until create() is first called.
  private static final class InstanceHolder {
    private static final MoviesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoviesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
