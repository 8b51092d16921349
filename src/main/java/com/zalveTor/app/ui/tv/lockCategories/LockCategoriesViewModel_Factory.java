/*
 * Builds LockCategoriesViewModel instances for Dagger. get() resolves the live, series and movies
 * repositories and the AppDao from four providers and passes them to the constructor through
 * newInstance. The arguments are positional, so a change to the constructor's parameter order has
 * to be mirrored in newInstance and in get().
 */
package com.zalveTor.app.ui.tv.lockCategories;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.LiveRepo;
import com.zalveTor.app.repository.MoviesRepo;
import com.zalveTor.app.repository.SeriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockCategoriesViewModel_Factory implements Factory<LockCategoriesViewModel> {
  private final Provider<LiveRepo> liveRepoProvider;

  private final Provider<SeriesRepo> seriesRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<AppDao> dbProvider;

  public LockCategoriesViewModel_Factory(Provider<LiveRepo> liveRepoProvider,
      Provider<SeriesRepo> seriesRepoProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<AppDao> dbProvider) {
    this.liveRepoProvider = liveRepoProvider;
    this.seriesRepoProvider = seriesRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LockCategoriesViewModel get() {
    // The providers are resolved left to right on every call, and each call returns a new view
    // model. Whether the repositories and DAO are shared depends on the providers' scopes.
    return newInstance(liveRepoProvider.get(), seriesRepoProvider.get(), moviesRepoProvider.get(), dbProvider.get());
  }

  public static LockCategoriesViewModel_Factory create(Provider<LiveRepo> liveRepoProvider,
      Provider<SeriesRepo> seriesRepoProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<AppDao> dbProvider) {
    return new LockCategoriesViewModel_Factory(liveRepoProvider, seriesRepoProvider, moviesRepoProvider, dbProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies. The order is live,
   * series, movies, then DAO.
   */
  public static LockCategoriesViewModel newInstance(LiveRepo liveRepository,
      SeriesRepo seriesRepository, MoviesRepo moviesRepo, AppDao db) {
    return new LockCategoriesViewModel(liveRepository, seriesRepository, moviesRepo, db);
  }
}
