/*
 * Sets a SearchChannelsFragment's preferencesHelper from a Provider: create or the constructor
 * keeps the provider, and each injectMembers call takes a value from it and passes it to the
 * static writer.
 */
package com.zalveTor.app.ui.tv.movies.search;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SearchChannelsFragment's preferencesHelper field. The static methods
 * write the field directly, so they must stay visible from this package.
 */
public final class SearchChannelsFragment_MembersInjector implements MembersInjector<SearchChannelsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SearchChannelsFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SearchChannelsFragment> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SearchChannelsFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SearchChannelsFragment instance) {
    // The provider is asked on every call, so injecting one fragment twice asks again and
    // overwrites the field.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(SearchChannelsFragment instance, PreferencesHelper preferencesHelper) {
    // No null check: a null argument is stored as is.
    instance.preferencesHelper = preferencesHelper;
  }
}
