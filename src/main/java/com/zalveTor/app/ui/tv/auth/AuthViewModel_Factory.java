/*
 * Builds AuthViewModel instances for Dagger. get() resolves an AuthRepo and a PreferencesHelper
 * from their providers and passes them, in that order, through newInstance to the constructor.
 */
package com.zalveTor.app.ui.tv.auth;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.repository.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthRepo> repositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AuthViewModel_Factory(Provider<AuthRepo> repositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each call resolves both providers again and returns a new view model. The repository is
    // fetched before the preferences helper.
    return newInstance(repositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthRepo> repositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AuthViewModel_Factory(repositoryProvider, preferencesHelperProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies, so no providers are
   * needed.
   */
  public static AuthViewModel newInstance(AuthRepo repository, PreferencesHelper preferencesHelper) {
    return new AuthViewModel(repository, preferencesHelper);
  }
}
