/*
 * Ties MoviesFragmentPhoneViewModel into Dagger multibindings. The abstract module maps its class
 * name to the view model as a ViewModel, and the static module contributes that same name to a set
 * of keys.
 */
package com.zalveTor.app.ui.phone.movies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoviesFragmentPhoneViewModel_HiltModules {
  private MoviesFragmentPhoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.phone.movies.MoviesFragmentPhoneViewModel")
    public abstract ViewModel binds(MoviesFragmentPhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveTor.app.ui.phone.movies.MoviesFragmentPhoneViewModel";
    }
  }
}
