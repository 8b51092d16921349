/*
 * Produces SettingsViewModel from a HomeRepo and a PreferencesHelper. The providers are stored at
 * construction or through create. Each get fetches one value from each, the repo before the
 * helper, and passes both to newInstance, which calls the SettingsViewModel constructor.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.repository.HomeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<PreferencesHelper> helperProvider;

  public SettingsViewModel_Factory(Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesHelper> helperProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(homeRepoProvider.get(), helperProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<HomeRepo> homeRepoProvider,
      Provider<PreferencesHelper> helperProvider) {
    return new SettingsViewModel_Factory(homeRepoProvider, helperProvider);
  }

  // This is a direct path for callers holding both dependencies, and its argument order matches
  // the constructor: repo, then helper.
  public static SettingsViewModel newInstance(HomeRepo homeRepo, PreferencesHelper helper) {
    return new SettingsViewModel(homeRepo, helper);
  }
}
