/*
 * Registers SearchSeriesViewModel for Hilt view-model lookup. BindsModule binds it as a ViewModel
 * into a map keyed by its class name, and KeyModule adds that same name to a string set.
 */
package com.zalveTor.app.ui.tv.movies.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchSeriesViewModel_HiltModules {
  private SearchSeriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.tv.movies.search.SearchSeriesViewModel")
    public abstract ViewModel binds(SearchSeriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the two entries stop matching.
      return "com.zalveTor.app.ui.tv.movies.search.SearchSeriesViewModel";
    }
  }
}
