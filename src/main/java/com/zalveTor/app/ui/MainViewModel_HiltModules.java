/*
 * Ties MainViewModel to its fully qualified name in two ways. KeyModule places the name into a set
 * of Strings, and BindsModule enters MainViewModel into a String-keyed ViewModel map under that
 * name.
 */
package com.zalveTor.app.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey string on binds further down.
      return "com.zalveTor.app.ui.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
