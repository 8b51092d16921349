/*
 * Dagger factory for MoviesInfoRepo, wired to providers of the Retrofit API service,
 * PreferencesHelper and AppDao. Nothing is resolved when the factory is built; dependencies are
 * requested only inside get().
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesInfoRepo_Factory implements Factory<MoviesInfoRepo> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppDao> dbProvider;

  public MoviesInfoRepo_Factory(Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MoviesInfoRepo get() {
    // Each call fetches one value from each provider, in the order the constructor takes them, and
    // hands them to newInstance, which gives a fresh MoviesInfoRepo every time.
    return newInstance(retrofitApiServiceProvider.get(), preferencesHelperProvider.get(), dbProvider.get());
  }

  public static MoviesInfoRepo_Factory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    return new MoviesInfoRepo_Factory(retrofitApiServiceProvider, preferencesHelperProvider, dbProvider);
  }

  /**
   * Takes arguments in the same order as the MoviesInfoRepo constructor, so callers with ready
   * dependencies can use it without providers.
   */
  public static MoviesInfoRepo newInstance(RetrofitApiService retrofitApiService,
      PreferencesHelper preferencesHelper, AppDao appDao) {
    return new MoviesInfoRepo(retrofitApiService, preferencesHelper, appDao);
  }
}
