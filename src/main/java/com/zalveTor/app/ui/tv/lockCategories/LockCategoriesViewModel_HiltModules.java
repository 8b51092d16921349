/*
 * Registers LockCategoriesViewModel with Hilt's view-model lookup. KeyModule puts its class name
 * into a string set, and BindsModule binds LockCategoriesViewModel as a ViewModel under that same
 * string.
 */
package com.zalveTor.app.ui.tv.lockCategories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LockCategoriesViewModel_HiltModules {
  private LockCategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveTor.app.ui.tv.lockCategories.LockCategoriesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide so that the set entry and the
     * map entry match.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.tv.lockCategories.LockCategoriesViewModel")
    public abstract ViewModel binds(LockCategoriesViewModel vm);
  }
}
