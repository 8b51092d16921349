/*
 * Publishes SearchViewModel to Dagger. BindsModule maps its class name to the view model as a
 * ViewModel entry, and KeyModule adds that class name to a set of strings.
 */
package com.zalveTor.app.ui.phone.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name, the same text KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.phone.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveTor.app.ui.phone.search.SearchViewModel";
    }
  }
}
