/*
 * Supplies the MoviesDetailsViewModel key string to Dagger as a Factory of String. Both get and
 * the static provide return KeyModule.provide() after a non-null check, and create hands out one
 * shared instance.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoviesDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoviesDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MoviesDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MoviesDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoviesDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
