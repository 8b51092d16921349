/*
 * Supplies MoreMoviesViewModel instances to Dagger. It stores providers for MoviesRepo and AppDao,
 * resolves one of each per get() call, and hands them to newInstance. The static create() builds a
 * factory from the two providers.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.MoviesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreMoviesViewModel_Factory implements Factory<MoreMoviesViewModel> {
  private final Provider<MoviesRepo> repositoryProvider;

  private final Provider<AppDao> dbProvider;

  public MoreMoviesViewModel_Factory(Provider<MoviesRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MoreMoviesViewModel get() {
    // A fresh view model is built on every call, and the two providers decide whether their values
    // are new or reused.
    return newInstance(repositoryProvider.get(), dbProvider.get());
  }

  public static MoreMoviesViewModel_Factory create(Provider<MoviesRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    return new MoreMoviesViewModel_Factory(repositoryProvider, dbProvider);
  }

  public static MoreMoviesViewModel newInstance(MoviesRepo repository, AppDao db) {
    return new MoreMoviesViewModel(repository, db);
  }
}
