/*
 * Builds SearchMoviesViewModel instances for Dagger from a SearchRepo, a HomeRepo and an AppDao,
 * each reached through a stored provider. create wires the providers into a factory. get resolves
 * them and passes them to newInstance, which calls the constructor directly and can be used with
 * ready-made arguments.
 */
package com.zalveTor.app.ui.tv.movies.search;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SearchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMoviesViewModel_Factory implements Factory<SearchMoviesViewModel> {
  private final Provider<SearchRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public SearchMoviesViewModel_Factory(Provider<SearchRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchMoviesViewModel get() {
    // Every call re-queries all three providers and constructs a fresh view model, passing the
    // arguments in the constructor's order.
    return newInstance(repositoryProvider.get(), homeRepoProvider.get(), dbProvider.get());
  }

  public static SearchMoviesViewModel_Factory create(Provider<SearchRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    return new SearchMoviesViewModel_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  public static SearchMoviesViewModel newInstance(SearchRepo repository, HomeRepo homeRepo,
      AppDao db) {
    return new SearchMoviesViewModel(repository, homeRepo, db);
  }
}
