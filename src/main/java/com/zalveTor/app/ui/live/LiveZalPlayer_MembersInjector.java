/*
 * Fills LiveZalPlayer's injectable field after the object already exists. injectMembers reads one
 * PreferencesHelper from the stored provider and writes it into the instance's helper field
 * through injectHelper. injectHelper is static, so a caller can also use it directly with a helper
 * it already holds.
 */
package com.zalveTor.app.ui.live;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveZalPlayer_MembersInjector implements MembersInjector<LiveZalPlayer> {
  private final Provider<PreferencesHelper> helperProvider;

  public LiveZalPlayer_MembersInjector(Provider<PreferencesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<LiveZalPlayer> create(
      Provider<PreferencesHelper> helperProvider) {
    return new LiveZalPlayer_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(LiveZalPlayer instance) {
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(LiveZalPlayer instance, PreferencesHelper helper) {
    instance.helper = helper;
  }
}
