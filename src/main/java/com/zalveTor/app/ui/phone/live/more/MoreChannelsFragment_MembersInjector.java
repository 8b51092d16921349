/*
 * Keeps a PreferencesHelper provider, and on each injectMembers call asks it for an instance and
 * writes it into the fragment through the static injectPreferencesHelper.
 */
package com.zalveTor.app.ui.phone.live.more;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets MoreChannelsFragment's preferencesHelper field. The static methods
 * write the field directly, so they must stay visible from this package.
 */
public final class MoreChannelsFragment_MembersInjector implements MembersInjector<MoreChannelsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MoreChannelsFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MoreChannelsFragment> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MoreChannelsFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MoreChannelsFragment instance) {
    // get() is called on every injection, so whether fragments share one helper depends on the
    // provider's scope, not on this class.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(MoreChannelsFragment instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
