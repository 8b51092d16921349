/*
 * Builds HomeViewModel instances for Dagger from a HomeRepo and an AppDao. get() resolves both
 * providers and forwards them positionally through newInstance to the constructor.
 */
package com.zalveTor.app.ui.tv.home;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepo> repositoryProvider;

  private final Provider<AppDao> dbProvider;

  public HomeViewModel_Factory(Provider<HomeRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call makes a new view model. Whether the repository and DAO are shared depends on
    // their providers' scope.
    return newInstance(repositoryProvider.get(), dbProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    return new HomeViewModel_Factory(repositoryProvider, dbProvider);
  }

  /**
   * The argument order must follow the HomeViewModel constructor: repository first, then the DAO.
   */
  public static HomeViewModel newInstance(HomeRepo repository, AppDao db) {
    return new HomeViewModel(repository, db);
  }
}
