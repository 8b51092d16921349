package com.zalveTor.app.ui.phone.splash;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SplashFragment's preferencesHelper field. The static methods write the
 * field directly, so they must stay visible from this package.
 */
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SplashFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SplashFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(SplashFragment instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
