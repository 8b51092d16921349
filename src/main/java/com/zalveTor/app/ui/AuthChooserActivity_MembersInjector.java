/*
 * Fills the preferencesHelper field of an AuthChooserActivity after it is created. create and the
 * constructor store only the Provider. On each injectMembers call the provider yields a
 * PreferencesHelper, and the static injectPreferencesHelper writes it into the activity.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthChooserActivity_MembersInjector implements MembersInjector<AuthChooserActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AuthChooserActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<AuthChooserActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AuthChooserActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AuthChooserActivity instance) {
    // Each injection makes a fresh provider call, so nothing is remembered between activities.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(AuthChooserActivity instance,
      PreferencesHelper preferencesHelper) {
    // The field is assigned directly from outside the activity, so it must stay visible to this
    // package.
    instance.preferencesHelper = preferencesHelper;
  }
}
