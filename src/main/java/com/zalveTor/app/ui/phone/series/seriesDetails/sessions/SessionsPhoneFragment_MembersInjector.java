/*
 * Sets a SessionsPhoneFragment's preferencesHelper field, either for one instance through
 * injectMembers or directly through the static setter.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.sessions;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SessionsPhoneFragment's preferencesHelper field. The static methods
 * write the field directly, so they must stay visible from this package.
 */
public final class SessionsPhoneFragment_MembersInjector implements MembersInjector<SessionsPhoneFragment> {
  /**
   * The provider is asked once per injectMembers call, and it decides whether each call yields the
   * same PreferencesHelper.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SessionsPhoneFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SessionsPhoneFragment> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SessionsPhoneFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SessionsPhoneFragment instance) {
    // Injecting the same fragment again calls get again and overwrites the field.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * There is no null check, so any value passed, null included, is stored as is.
   */
  public static void injectPreferencesHelper(SessionsPhoneFragment instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
