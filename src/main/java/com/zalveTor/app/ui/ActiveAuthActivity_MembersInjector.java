/*
 * Sets the preferencesHelper field on an ActiveAuthActivity that already exists. The constructor
 * and create only keep a Provider. injectMembers asks that provider for a PreferencesHelper and
 * hands it to the static injectPreferencesHelper, which does the assignment.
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
public final class ActiveAuthActivity_MembersInjector implements MembersInjector<ActiveAuthActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ActiveAuthActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<ActiveAuthActivity> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ActiveAuthActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ActiveAuthActivity instance) {
    // The helper is fetched on every call and never cached here.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(ActiveAuthActivity instance,
      PreferencesHelper preferencesHelper) {
    // This is a plain field write from another class, so the field cannot be private in
    // ActiveAuthActivity.
    instance.preferencesHelper = preferencesHelper;
  }
}
