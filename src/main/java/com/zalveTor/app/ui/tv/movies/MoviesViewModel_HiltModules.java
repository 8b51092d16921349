/*
 * Registers MoviesViewModel for Hilt view-model lookup in two parts: BindsModule adds it to a
 * string-keyed ViewModel map, and KeyModule adds the same key to a string set.
 */
package com.zalveTor.app.ui.tv.movies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoviesViewModel_HiltModules {
  private MoviesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.tv.movies.MoviesViewModel")
    public abstract ViewModel binds(MoviesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds exactly, or the set entry and the map entry no longer
      // match.
      return "com.zalveTor.app.ui.tv.movies.MoviesViewModel";
    }
  }
}
