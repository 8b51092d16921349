/*
 * Builds MyListViewModel instances on request. The constructor stores providers for MyListRepo,
 * HomeRepo and AppDao. Each get() call takes one value from each provider and passes them to
 * newInstance, which calls the view-model constructor. create() is the static way to wire the
 * providers, and newInstance serves callers that already hold the three dependencies.
 */
package com.zalveTor.app.ui.tv.myList;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.MyListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListViewModel_Factory implements Factory<MyListViewModel> {
  private final Provider<MyListRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public MyListViewModel_Factory(Provider<MyListRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MyListViewModel get() {
    // The providers are read on every call, so whether the repositories and the DAO are shared or
    // new each time depends on each provider's own scoping, not on this factory.
    return newInstance(repositoryProvider.get(), homeRepoProvider.get(), dbProvider.get());
  }

  public static MyListViewModel_Factory create(Provider<MyListRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    return new MyListViewModel_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  public static MyListViewModel newInstance(MyListRepo repository, HomeRepo homeRepo, AppDao db) {
    return new MyListViewModel(repository, homeRepo, db);
  }
}
