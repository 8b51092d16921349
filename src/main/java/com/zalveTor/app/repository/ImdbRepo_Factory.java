/*
 * Dagger factory that builds an ImdbRepo from providers of the Retrofit API service and AppDao,
 * with no PreferencesHelper. The providers are stored at construction and read only when get()
 * runs.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImdbRepo_Factory implements Factory<ImdbRepo> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  private final Provider<AppDao> dbProvider;

  public ImdbRepo_Factory(Provider<RetrofitApiService> retrofitApiServiceProvider,
      Provider<AppDao> dbProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ImdbRepo get() {
    // Every call gets one value from each provider and returns a new ImdbRepo; this class keeps no
    // instance.
    return newInstance(retrofitApiServiceProvider.get(), dbProvider.get());
  }

  public static ImdbRepo_Factory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider, Provider<AppDao> dbProvider) {
    return new ImdbRepo_Factory(retrofitApiServiceProvider, dbProvider);
  }

  public static ImdbRepo newInstance(RetrofitApiService retrofitApiService, AppDao db) {
    return new ImdbRepo(retrofitApiService, db);
  }
}
