/*
 * Registers SharedVM under its full class name. KeyModule puts the name into a set of Strings, and
 * BindsModule maps the name to the SharedVM as a ViewModel.
 */
package com.zalveTor.app.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedVM_HiltModules {
  private SharedVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The same string appears in the StringKey on binds.
      return "com.zalveTor.app.ui.SharedVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.SharedVM")
    public abstract ViewModel binds(SharedVM vm);
  }
}
