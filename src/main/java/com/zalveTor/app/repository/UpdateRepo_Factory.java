/*
 * Dagger factory that creates an UpdateRepo from a single RetrofitApiService provider. The
 * provider is stored at construction and queried once per get() call. Its value is passed to
 * newInstance, so every get() returns a new UpdateRepo.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRepo_Factory implements Factory<UpdateRepo> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  public UpdateRepo_Factory(Provider<RetrofitApiService> retrofitApiServiceProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
  }

  @Override
  public UpdateRepo get() {
    return newInstance(retrofitApiServiceProvider.get());
  }

  public static UpdateRepo_Factory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider) {
    return new UpdateRepo_Factory(retrofitApiServiceProvider);
  }

  public static UpdateRepo newInstance(RetrofitApiService retrofitApiService) {
    return new UpdateRepo(retrofitApiService);
  }
}
