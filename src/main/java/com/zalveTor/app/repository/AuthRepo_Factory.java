/*
 * Dagger factory that builds an AuthRepo from a RetrofitApiService provider. The constructor and
 * create() only store the provider. get() asks the provider for a service on each call and passes
 * it to newInstance, so each call yields a new AuthRepo.
 */
package com.zalveTor.app.repository;

import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private final Provider<RetrofitApiService> retrofitApiServiceProvider;

  public AuthRepo_Factory(Provider<RetrofitApiService> retrofitApiServiceProvider) {
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
  }

  @Override
  public AuthRepo get() {
    return newInstance(retrofitApiServiceProvider.get());
  }

  public static AuthRepo_Factory create(
      Provider<RetrofitApiService> retrofitApiServiceProvider) {
    return new AuthRepo_Factory(retrofitApiServiceProvider);
  }

  public static AuthRepo newInstance(RetrofitApiService retrofitApiService) {
    return new AuthRepo(retrofitApiService);
  }
}
