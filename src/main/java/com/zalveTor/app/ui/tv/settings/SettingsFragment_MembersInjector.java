package com.zalveTor.app.ui.tv.settings;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SettingsFragment's helper field. The static methods write the field
 * directly, so they must stay visible from this package.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PreferencesHelper> helperProvider;

  public SettingsFragment_MembersInjector(Provider<PreferencesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<PreferencesHelper> helperProvider) {
    return new SettingsFragment_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(SettingsFragment instance, PreferencesHelper helper) {
    instance.helper = helper;
  }
}
