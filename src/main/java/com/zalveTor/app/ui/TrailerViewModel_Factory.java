/*
 * Creates TrailerViewModel with a single HomeRepo. The provider passed to the constructor or
 * create is left untouched until get. Each get fetches one HomeRepo and passes it through
 * newInstance to the TrailerViewModel constructor, so every call yields a new view model.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.repository.HomeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrailerViewModel_Factory implements Factory<TrailerViewModel> {
  private final Provider<HomeRepo> homeRepoProvider;

  public TrailerViewModel_Factory(Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public TrailerViewModel get() {
    return newInstance(homeRepoProvider.get());
  }

  public static TrailerViewModel_Factory create(Provider<HomeRepo> homeRepoProvider) {
    return new TrailerViewModel_Factory(homeRepoProvider);
  }

  public static TrailerViewModel newInstance(HomeRepo homeRepo) {
    return new TrailerViewModel(homeRepo);
  }
}
