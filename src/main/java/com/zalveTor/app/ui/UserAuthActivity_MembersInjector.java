/*
 * Assigns the preferencesHelper field of an existing UserAuthActivity. The constructor and create
 * store only a Provider. injectMembers obtains a PreferencesHelper from it and passes that to the
 * static injectPreferencesHelper, which writes the field.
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
public final class UserAuthActivity_MembersInjector implements MembersInjector<UserAuthActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UserAuthActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<UserAuthActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UserAuthActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(UserAuthActivity instance) {
    // A new provider call is made per injection, and no helper is cached here.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(UserAuthActivity instance,
      PreferencesHelper preferencesHelper) {
    // This direct write from another class means the field cannot be private in UserAuthActivity.
    instance.preferencesHelper = preferencesHelper;
  }
}
