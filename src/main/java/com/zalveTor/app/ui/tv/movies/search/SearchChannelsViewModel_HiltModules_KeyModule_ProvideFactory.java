/*
 * Supplies the SearchChannelsViewModel key string to Dagger as a Factory of String. get delegates
 * to the static provide, which wraps KeyModule.provide() in a null check. create returns one
 * shared instance.
 */
package com.zalveTor.app.ui.tv.movies.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchChannelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchChannelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SearchChannelsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchChannelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchChannelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
