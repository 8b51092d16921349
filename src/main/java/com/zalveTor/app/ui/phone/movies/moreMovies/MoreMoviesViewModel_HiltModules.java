/*
 * Declares two Dagger modules for MoreMoviesViewModel. One binds it into a map of ViewModel under
 * its class name, and the other adds that class name to a set of strings.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreMoviesViewModel_HiltModules {
  private MoreMoviesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule string both hold the full package path, so moving the class means
     * editing both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesViewModel")
    public abstract ViewModel binds(MoreMoviesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesViewModel";
    }
  }
}
