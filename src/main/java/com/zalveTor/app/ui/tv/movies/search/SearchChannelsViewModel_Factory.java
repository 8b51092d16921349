/*
 * Builds SearchChannelsViewModel instances for Dagger from a SearchRepo and an AppDao held as
 * providers. get resolves both and forwards them to newInstance, which calls the constructor.
 * create is the static way to wire the providers into a factory.
 */
package com.zalveTor.app.ui.tv.movies.search;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.SearchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchChannelsViewModel_Factory implements Factory<SearchChannelsViewModel> {
  private final Provider<SearchRepo> repositoryProvider;

  private final Provider<AppDao> dbProvider;

  public SearchChannelsViewModel_Factory(Provider<SearchRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchChannelsViewModel get() {
    // Both providers are queried on each call, so every call builds a new view model, with the
    // repository passed first and the DAO second.
    return newInstance(repositoryProvider.get(), dbProvider.get());
  }

  public static SearchChannelsViewModel_Factory create(
      Provider<SearchRepo> repositoryProvider, Provider<AppDao> dbProvider) {
    return new SearchChannelsViewModel_Factory(repositoryProvider, dbProvider);
  }

  public static SearchChannelsViewModel newInstance(SearchRepo repository, AppDao db) {
    return new SearchChannelsViewModel(repository, db);
  }
}
