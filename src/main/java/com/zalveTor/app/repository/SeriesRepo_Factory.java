/*
 * Dagger factory that makes SeriesRepo instances from providers of the Retrofit API service,
 * PreferencesHelper and AppDao. create() and the constructor differ only in how they are called;
 * both just store the providers.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesRepo_Factory implements Factory<SeriesRepo> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppDao> dbProvider;

  public SeriesRepo_Factory(Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesRepo get() {
    // Takes one value per provider per call and passes them in constructor order. The result is a
    // new SeriesRepo each time, and any sharing of dependencies is decided by the providers.
    return newInstance(retrofitApiServiceProvider.get(), preferencesHelperProvider.get(), dbProvider.get());
  }

  public static SeriesRepo_Factory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    return new SeriesRepo_Factory(retrofitApiServiceProvider, preferencesHelperProvider, dbProvider);
  }

  /**
   * Builds a SeriesRepo straight from resolved dependencies without touching any provider.
   */
  public static SeriesRepo newInstance(RetrofitApiService retrofitApiService,
      PreferencesHelper preferencesHelper, AppDao appDao) {
    return new SeriesRepo(retrofitApiService, preferencesHelper, appDao);
  }
}
