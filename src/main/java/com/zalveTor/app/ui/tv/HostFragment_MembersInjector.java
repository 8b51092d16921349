/*
 * Fills the preferencesHelper field of a HostFragment that already exists, taking one
 * PreferencesHelper from a Dagger Provider and assigning it directly.
 */
package com.zalveTor.app.ui.tv;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HostFragment_MembersInjector implements MembersInjector<HostFragment> {
  /**
   * This holds the provider itself, not a value. Each injectMembers call calls get() again, so the
   * provider's scope decides whether fragments share a helper.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public HostFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<HostFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new HostFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(HostFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(HostFragment instance,
      PreferencesHelper preferencesHelper) {
    // This writes the field directly, so the field must be visible from this package. Any value
    // already in the field is overwritten.
    instance.preferencesHelper = preferencesHelper;
  }
}
