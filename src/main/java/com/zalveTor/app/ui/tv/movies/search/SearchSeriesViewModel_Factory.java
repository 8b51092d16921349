/*
 * Builds SearchSeriesViewModel instances for Dagger from a SearchRepo, a HomeRepo and an AppDao,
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

public final class SearchSeriesViewModel_Factory implements Factory<SearchSeriesViewModel> {
  private final Provider<SearchRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public SearchSeriesViewModel_Factory(Provider<SearchRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchSeriesViewModel get() {
    // Every call re-queries all three providers and constructs a fresh view model, passing the
    // arguments in the constructor's order.
    return newInstance(repositoryProvider.get(), homeRepoProvider.get(), dbProvider.get());
  }

  public static SearchSeriesViewModel_Factory create(Provider<SearchRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    return new SearchSeriesViewModel_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  public static SearchSeriesViewModel newInstance(SearchRepo repository, HomeRepo homeRepo,
      AppDao db) {
    return new SearchSeriesViewModel(repository, homeRepo, db);
  }
}
