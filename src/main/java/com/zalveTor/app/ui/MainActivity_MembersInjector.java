package com.zalveTor.app.ui;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets MainActivity's helper field. The static methods write the field
 * directly, so they must stay visible from this package.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesHelper> helperProvider;

  public MainActivity_MembersInjector(Provider<PreferencesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<PreferencesHelper> helperProvider) {
    return new MainActivity_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(MainActivity instance, PreferencesHelper helper) {
    instance.helper = helper;
  }
}
