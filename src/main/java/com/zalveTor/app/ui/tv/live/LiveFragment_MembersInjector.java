package com.zalveTor.app.ui.tv.live;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets LiveFragment's preferencesHelper field. The static methods write the
 * field directly, so they must stay visible from this package.
 */
public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LiveFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<LiveFragment> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LiveFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(LiveFragment instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
