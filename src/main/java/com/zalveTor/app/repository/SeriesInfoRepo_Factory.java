/*
 * Dagger factory for SeriesInfoRepo over providers of the Retrofit API service, PreferencesHelper
 * and AppDao. The three providers are kept final and are read only when get() is called.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesInfoRepo_Factory implements Factory<SeriesInfoRepo> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppDao> dbProvider;

  public SeriesInfoRepo_Factory(Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesInfoRepo get() {
    // Reads each provider once per call and builds a new SeriesInfoRepo through newInstance, so
    // this factory never caches a repo itself.
    return newInstance(retrofitApiServiceProvider.get(), preferencesHelperProvider.get(), dbProvider.get());
  }

  public static SeriesInfoRepo_Factory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppDao> dbProvider) {
    return new SeriesInfoRepo_Factory(retrofitApiServiceProvider, preferencesHelperProvider, dbProvider);
  }

  /**
   * Bypasses the providers; arguments follow the SeriesInfoRepo constructor order of API service,
   * preferences, then AppDao.
   */
  public static SeriesInfoRepo newInstance(RetrofitApiService retrofitApiService,
      PreferencesHelper preferencesHelper, AppDao appDao) {
    return new SeriesInfoRepo(retrofitApiService, preferencesHelper, appDao);
  }
}
