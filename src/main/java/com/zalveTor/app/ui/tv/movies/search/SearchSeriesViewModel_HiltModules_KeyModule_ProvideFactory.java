/*
 * Supplies the SearchSeriesViewModel key string to Dagger as a Factory of String. get delegates to
 * the static provide, which wraps KeyModule.provide() in a null check. create returns one shared
 * instance.
 */
package com.zalveTor.app.ui.tv.movies.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSeriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchSeriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SearchSeriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchSeriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchSeriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
