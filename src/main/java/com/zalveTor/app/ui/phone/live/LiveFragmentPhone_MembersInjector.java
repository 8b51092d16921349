package com.zalveTor.app.ui.phone.live;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets LiveFragmentPhone's preferencesHelper field. The static methods write
 * the field directly, so they must stay visible from this package.
 */
public final class LiveFragmentPhone_MembersInjector implements MembersInjector<LiveFragmentPhone> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LiveFragmentPhone_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<LiveFragmentPhone> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LiveFragmentPhone_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(LiveFragmentPhone instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(LiveFragmentPhone instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
