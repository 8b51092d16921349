/*
 * Fills the preferencesHelper field of a HomeFragment that already exists, using one value
 * resolved from the stored Dagger Provider.
 */
package com.zalveTor.app.ui.tv.home;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The provider is kept and queried once per injectMembers call. Repeated injections therefore
   * get whatever instances its scope yields.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public HomeFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new HomeFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Resolution happens here, not in the constructor, so any failure in building the helper
    // surfaces at injection time.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(HomeFragment instance,
      PreferencesHelper preferencesHelper) {
    // Plain field assignment that replaces any earlier value. The field must not be private for
    // this to compile.
    instance.preferencesHelper = preferencesHelper;
  }
}
