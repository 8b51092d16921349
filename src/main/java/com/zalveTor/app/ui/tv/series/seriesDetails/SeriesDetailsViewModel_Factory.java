/*
 * Builds SeriesDetailsViewModel instances on request. The constructor stores four providers:
 * SeriesInfoRepo, SeriesRepo, HomeRepo and AppDao. Each get() call takes one value from each
 * provider and passes them to newInstance, which calls the view-model constructor. create() is the
 * static way to wire the providers, and newInstance serves callers that already hold the
 * dependencies.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SeriesInfoRepo;
import com.zalveTor.app.repository.SeriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesDetailsViewModel_Factory implements Factory<SeriesDetailsViewModel> {
  private final Provider<SeriesInfoRepo> repositoryProvider;

  private final Provider<SeriesRepo> seriesRepoProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public SeriesDetailsViewModel_Factory(Provider<SeriesInfoRepo> repositoryProvider,
      Provider<SeriesRepo> seriesRepoProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.seriesRepoProvider = seriesRepoProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesDetailsViewModel get() {
    // Values are pulled in the order the constructor takes them: info repository, series
    // repository, home repository, then DAO. Each call reads every provider again, so whether
    // instances are shared depends on the providers' own scoping.
    return newInstance(repositoryProvider.get(), seriesRepoProvider.get(), homeRepoProvider.get(), dbProvider.get());
  }

  public static SeriesDetailsViewModel_Factory create(
      Provider<SeriesInfoRepo> repositoryProvider, Provider<SeriesRepo> seriesRepoProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    return new SeriesDetailsViewModel_Factory(repositoryProvider, seriesRepoProvider, homeRepoProvider, dbProvider);
  }

  public static SeriesDetailsViewModel newInstance(SeriesInfoRepo repository,
      SeriesRepo seriesRepo, HomeRepo homeRepo, AppDao db) {
    return new SeriesDetailsViewModel(repository, seriesRepo, homeRepo, db);
  }
}
