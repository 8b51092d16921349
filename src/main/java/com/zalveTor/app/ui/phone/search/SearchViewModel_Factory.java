/*
 * Creates SearchViewModel objects for Dagger from three providers: SearchRepo, HomeRepo and
 * AppDao. get() resolves all three and forwards them to newInstance. create() packages the
 * providers into a factory, and newInstance accepts values that are already resolved.
 */
package com.zalveTor.app.ui.phone.search;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SearchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public SearchViewModel_Factory(Provider<SearchRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchViewModel get() {
    // Values are resolved left to right: SearchRepo, then HomeRepo, then AppDao. Each call builds
    // a new SearchViewModel.
    return newInstance(repositoryProvider.get(), homeRepoProvider.get(), dbProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    return new SearchViewModel_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  // The parameter order must match the SearchViewModel constructor, because the three values are
  // forwarded positionally.
  public static SearchViewModel newInstance(SearchRepo repository, HomeRepo homeRepo, AppDao db) {
    return new SearchViewModel(repository, homeRepo, db);
  }
}
