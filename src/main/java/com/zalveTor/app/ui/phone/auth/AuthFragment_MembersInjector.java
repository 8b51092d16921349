/*
 * Gives an AuthFragment its PreferencesHelper from a Provider, either through injectMembers or by
 * passing a helper straight to the static injectPreferencesHelper.
 */
package com.zalveTor.app.ui.phone.auth;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AuthFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<AuthFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AuthFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // The provider is asked on each injection, so whether fragments share one helper depends on
    // its scope.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(AuthFragment instance,
      PreferencesHelper preferencesHelper) {
    // Assigns the field directly, so the field must be visible to this package.
    instance.preferencesHelper = preferencesHelper;
  }
}
