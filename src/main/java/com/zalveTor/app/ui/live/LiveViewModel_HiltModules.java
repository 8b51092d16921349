/*
 * Registers LiveViewModel through two Dagger modules. BindsModule puts the instance into a
 * ViewModel map keyed by its class name, and KeyModule adds that same name to a set of keys.
 */
package com.zalveTor.app.ui.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveViewModel_HiltModules {
  private LiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.live.LiveViewModel")
    public abstract ViewModel binds(LiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical, character for character, to the @StringKey on BindsModule.binds, so the set
      // entry and the map key agree.
      return "com.zalveTor.app.ui.live.LiveViewModel";
    }
  }
}
