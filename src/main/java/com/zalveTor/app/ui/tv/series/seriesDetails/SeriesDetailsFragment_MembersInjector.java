/*
 * Sets a SeriesDetailsFragment's preferencesHelper from a Provider: create or the constructor
 * keeps the provider, and injectMembers hands each value it gets to the static writer.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SeriesDetailsFragment's preferencesHelper field. The static methods
 * write the field directly, so they must stay visible from this package.
 */
public final class SeriesDetailsFragment_MembersInjector implements MembersInjector<SeriesDetailsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SeriesDetailsFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SeriesDetailsFragment> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SeriesDetailsFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SeriesDetailsFragment instance) {
    // Each call asks the provider again, so a second injection of the same fragment replaces the
    // earlier value.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(SeriesDetailsFragment instance, PreferencesHelper preferencesHelper) {
    // Stores whatever is passed, null included, with no check.
    instance.preferencesHelper = preferencesHelper;
  }
}
