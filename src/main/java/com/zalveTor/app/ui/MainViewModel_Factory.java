/*
 * Builds MainViewModel from four repositories (home, movies, series and live) and a
 * PreferencesHelper. The constructor and create only store the five providers, so nothing is
 * fetched until get runs. get then draws one value from each provider and passes them to
 * newInstance, which calls the MainViewModel constructor with the same argument order.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.LiveRepo;
import com.zalveTor.app.repository.MoviesRepo;
import com.zalveTor.app.repository.SeriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<SeriesRepo> seriesRepoProvider;

  private final Provider<LiveRepo> liveRepoProvider;

  private final Provider<PreferencesHelper> helperProvider;

  public MainViewModel_Factory(Provider<HomeRepo> homeRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<SeriesRepo> seriesRepoProvider,
      Provider<LiveRepo> liveRepoProvider, Provider<PreferencesHelper> helperProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.seriesRepoProvider = seriesRepoProvider;
    this.liveRepoProvider = liveRepoProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so on each call the providers are asked once
    // each, in the order home, movies, series, live, then helper.
    return newInstance(homeRepoProvider.get(), moviesRepoProvider.get(), seriesRepoProvider.get(), liveRepoProvider.get(), helperProvider.get());
  }

  // Works like the constructor, and each call returns a separate factory.
  public static MainViewModel_Factory create(Provider<HomeRepo> homeRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<SeriesRepo> seriesRepoProvider,
      Provider<LiveRepo> liveRepoProvider, Provider<PreferencesHelper> helperProvider) {
    return new MainViewModel_Factory(homeRepoProvider, moviesRepoProvider, seriesRepoProvider, liveRepoProvider, helperProvider);
  }

  // This can be called directly when all five dependencies are already at hand, skipping the
  // providers entirely.
  public static MainViewModel newInstance(HomeRepo homeRepo, MoviesRepo moviesRepo,
      SeriesRepo seriesRepo, LiveRepo liveRepo, PreferencesHelper helper) {
    return new MainViewModel(homeRepo, moviesRepo, seriesRepo, liveRepo, helper);
  }
}
