/*
 * Builds SeriesViewModel instances on request. The constructor stores providers for SeriesRepo,
 * HomeRepo and AppDao. Each get() call takes one value from each provider and passes them to
 * newInstance, which calls the view-model constructor. create() is the static way to wire the
 * providers, and newInstance serves callers that already hold the three dependencies.
 */
package com.zalveTor.app.ui.tv.series;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SeriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesViewModel_Factory implements Factory<SeriesViewModel> {
  private final Provider<SeriesRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public SeriesViewModel_Factory(Provider<SeriesRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesViewModel get() {
    // The providers are read on every call, so whether the repositories and the DAO are shared or
    // new each time depends on each provider's own scoping, not on this factory.
    return newInstance(repositoryProvider.get(), homeRepoProvider.get(), dbProvider.get());
  }

  public static SeriesViewModel_Factory create(Provider<SeriesRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    return new SeriesViewModel_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  public static SeriesViewModel newInstance(SeriesRepo repository, HomeRepo homeRepo, AppDao db) {
    return new SeriesViewModel(repository, homeRepo, db);
  }
}
