package com.zalveTor.app.di.module;

import com.zalveTor.app.data.storage.remote.RetrofitApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RetrofitModule.getApiServices, which takes no arguments. The factory holds no
 * state, so create() always returns the same lazily built instance; each get() builds a new
 * service, and the component keeps the one it gets.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitModule_GetApiServicesFactory implements Factory<RetrofitApiService> {
  @Override
  public RetrofitApiService get() {
    return getApiServices();
  }

  public static RetrofitModule_GetApiServicesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrofitApiService getApiServices() {
    // RetrofitModule is a Kotlin object, so its provider is called on the single INSTANCE.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.getApiServices());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_GetApiServicesFactory INSTANCE = new RetrofitModule_GetApiServicesFactory();
  }
}
