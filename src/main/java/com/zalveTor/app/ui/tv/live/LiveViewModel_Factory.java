/*
 * Builds LiveViewModel instances for Dagger. get() resolves a LiveRepo and an AppDao from their
 * providers and passes them, in that order, through newInstance to the constructor.
 */
package com.zalveTor.app.ui.tv.live;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.LiveRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private final Provider<LiveRepo> repositoryProvider;

  private final Provider<AppDao> dbProvider;

  public LiveViewModel_Factory(Provider<LiveRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LiveViewModel get() {
    // Both providers are queried on each call, so each call returns a separate LiveViewModel.
    return newInstance(repositoryProvider.get(), dbProvider.get());
  }

  public static LiveViewModel_Factory create(Provider<LiveRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    return new LiveViewModel_Factory(repositoryProvider, dbProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. The parameter order mirrors the
   * constructor.
   */
  public static LiveViewModel newInstance(LiveRepo repository, AppDao db) {
    return new LiveViewModel(repository, db);
  }
}
