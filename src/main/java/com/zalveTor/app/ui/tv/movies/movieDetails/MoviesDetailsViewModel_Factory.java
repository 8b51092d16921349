/*
 * Builds MoviesDetailsViewModel instances for Dagger from a MoviesInfoRepo, a HomeRepo and an
 * AppDao, each supplied through a provider stored at construction. create wires the providers into
 * a factory. get resolves all three and hands them to newInstance, which calls the constructor
 * directly and also works with plain arguments and no providers.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.MoviesInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesDetailsViewModel_Factory implements Factory<MoviesDetailsViewModel> {
  private final Provider<MoviesInfoRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public MoviesDetailsViewModel_Factory(Provider<MoviesInfoRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MoviesDetailsViewModel get() {
    // The three providers are resolved afresh on every call, so each call yields a new view model.
    return newInstance(repositoryProvider.get(), homeRepoProvider.get(), dbProvider.get());
  }

  public static MoviesDetailsViewModel_Factory create(
      Provider<MoviesInfoRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new MoviesDetailsViewModel_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  public static MoviesDetailsViewModel newInstance(MoviesInfoRepo repository, HomeRepo homeRepo,
      AppDao db) {
    return new MoviesDetailsViewModel(repository, homeRepo, db);
  }
}
