/*
 * Gives Dagger a Factory of String for the more-movies key. get() and the static provide() both
 * read KeyModule.provide() through a non-null check, and create() returns one shared instance.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreMoviesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreMoviesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is rejected here rather than stored as a set entry.
    return Preconditions.checkNotNullFromProvides(MoreMoviesViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this holder class once, on the first create() call.
  private static final class InstanceHolder {
    private static final MoreMoviesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreMoviesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
