package com.zalveTor.app.ui.phone.more;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets MoreFragment's preferencesHelper field. The static methods write the
 * field directly, so they must stay visible from this package.
 */
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MoreFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MoreFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(MoreFragment instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
