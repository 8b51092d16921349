/*
 * Builds MoviesViewModel instances for Dagger from a MoviesRepo, a HomeRepo and an AppDao, each
 * held as a provider in a field. The static create method wires the three providers into a
 * factory. get resolves them and passes them to newInstance, which calls the constructor directly.
 */
package com.zalveTor.app.ui.tv.movies;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.MoviesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesViewModel_Factory implements Factory<MoviesViewModel> {
  private final Provider<MoviesRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public MoviesViewModel_Factory(Provider<MoviesRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MoviesViewModel get() {
    // Every call asks each provider again and constructs a new view model, and the arguments must
    // stay in the constructor's order: repository, home repo, then DAO.
    return newInstance(repositoryProvider.get(), homeRepoProvider.get(), dbProvider.get());
  }

  public static MoviesViewModel_Factory create(Provider<MoviesRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    return new MoviesViewModel_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  public static MoviesViewModel newInstance(MoviesRepo repository, HomeRepo homeRepo, AppDao db) {
    return new MoviesViewModel(repository, homeRepo, db);
  }
}
