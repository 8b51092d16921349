/*
 * Builds LiveViewModel instances for Dagger. The three providers are stored once at construction,
 * and each get() asks every provider for a value, in the order preferences helper, DAO,
 * repository, then passes them to the view model constructor.
 */
package com.zalveTor.app.ui.live;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.LiveRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private final Provider<PreferencesHelper> helperProvider;

  private final Provider<AppDao> dbProvider;

  private final Provider<LiveRepo> repositoryProvider;

  public LiveViewModel_Factory(Provider<PreferencesHelper> helperProvider,
      Provider<AppDao> dbProvider, Provider<LiveRepo> repositoryProvider) {
    this.helperProvider = helperProvider;
    this.dbProvider = dbProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveViewModel get() {
    return newInstance(helperProvider.get(), dbProvider.get(), repositoryProvider.get());
  }

  public static LiveViewModel_Factory create(Provider<PreferencesHelper> helperProvider,
      Provider<AppDao> dbProvider, Provider<LiveRepo> repositoryProvider) {
    return new LiveViewModel_Factory(helperProvider, dbProvider, repositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the view model without any
   * Provider; get() ends up here too.
   */
  public static LiveViewModel newInstance(PreferencesHelper helper, AppDao db, LiveRepo repository) {
    return new LiveViewModel(helper, db, repository);
  }
}
