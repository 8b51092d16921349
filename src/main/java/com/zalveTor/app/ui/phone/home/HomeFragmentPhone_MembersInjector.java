package com.zalveTor.app.ui.phone.home;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets HomeFragmentPhone's preferencesHelper field. The static methods write
 * the field directly, so they must stay visible from this package.
 */
public final class HomeFragmentPhone_MembersInjector implements MembersInjector<HomeFragmentPhone> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public HomeFragmentPhone_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<HomeFragmentPhone> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new HomeFragmentPhone_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragmentPhone instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(HomeFragmentPhone instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
