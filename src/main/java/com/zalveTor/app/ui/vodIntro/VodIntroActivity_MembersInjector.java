package com.zalveTor.app.ui.vodIntro;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets VodIntroActivity's preferencesHelper field. The static methods write
 * the field directly, so they must stay visible from this package.
 */
public final class VodIntroActivity_MembersInjector implements MembersInjector<VodIntroActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public VodIntroActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<VodIntroActivity> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new VodIntroActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(VodIntroActivity instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(VodIntroActivity instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
