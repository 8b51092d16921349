/*
 * Registers MoviesDetailsViewModel with Hilt. BindsModule binds it as a ViewModel into a map under
 * its class name, and KeyModule contributes that same name to a set of view-model keys.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoviesDetailsViewModel_HiltModules {
  private MoviesDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsViewModel")
    public abstract ViewModel binds(MoviesDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to match the StringKey on binds character for character.
      return "com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsViewModel";
    }
  }
}
