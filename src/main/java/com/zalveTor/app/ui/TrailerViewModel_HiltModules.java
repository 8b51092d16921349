/*
 * Lists TrailerViewModel twice under its full class name. KeyModule adds the name to a set of
 * String keys, and BindsModule inserts TrailerViewModel into a ViewModel map keyed by that name.
 */
package com.zalveTor.app.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrailerViewModel_HiltModules {
  private TrailerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text is identical to the StringKey annotation on binds.
      return "com.zalveTor.app.ui.TrailerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.TrailerViewModel")
    public abstract ViewModel binds(TrailerViewModel vm);
  }
}
