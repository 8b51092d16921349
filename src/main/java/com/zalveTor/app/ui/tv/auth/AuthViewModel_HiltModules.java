/*
 * Registers AuthViewModel for Hilt's view-model lookup. KeyModule adds its class name to a set of
 * string keys, and BindsModule maps the same string to AuthViewModel as a ViewModel.
 */
package com.zalveTor.app.ui.tv.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveTor.app.ui.tv.auth.AuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide, or the key set and the map
     * will disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.tv.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }
}
