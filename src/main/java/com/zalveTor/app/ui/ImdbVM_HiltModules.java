/*
 * Registers ImdbVM under its full class name twice. KeyModule adds the name to a set of Strings,
 * and BindsModule maps that same name to the ImdbVM as a ViewModel.
 */
package com.zalveTor.app.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImdbVM_HiltModules {
  private ImdbVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey on binds below.
      return "com.zalveTor.app.ui.ImdbVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.ImdbVM")
    public abstract ViewModel binds(ImdbVM vm);
  }
}
