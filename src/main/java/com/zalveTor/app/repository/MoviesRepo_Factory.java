/*
 * Dagger factory that creates MoviesRepo objects from providers of the Retrofit API service,
 * PreferencesHelper and AppDao. The constructor and create() store these providers unchanged.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesRepo_Factory implements Factory<MoviesRepo> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppDao> dbProvider;

  public MoviesRepo_Factory(Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MoviesRepo get() {
    // Whatever each provider returns goes straight to the MoviesRepo constructor without checks
    // here. Each call makes a new repo.
    return newInstance(retrofitApiServiceProvider.get(), preferencesHelperProvider.get(), dbProvider.get());
  }

  public static MoviesRepo_Factory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    return new MoviesRepo_Factory(retrofitApiServiceProvider, preferencesHelperProvider, dbProvider);
  }

  /**
   * Direct construction path that takes already-resolved dependencies, in the same order in which
   * get() reads the providers.
   */
  public static MoviesRepo newInstance(RetrofitApiService retrofitApiService,
      PreferencesHelper preferencesHelper, AppDao appDao) {
    return new MoviesRepo(retrofitApiService, preferencesHelper, appDao);
  }
}
