/*
 * Builds LivePhoneViewModel objects for Dagger. get() pulls one LiveRepo and one AppDao from the
 * stored providers and passes them to newInstance. create() and newInstance() are static entry
 * points for callers that hold providers or already resolved values.
 */
package com.zalveTor.app.ui.phone.live;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.LiveRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivePhoneViewModel_Factory implements Factory<LivePhoneViewModel> {
  private final Provider<LiveRepo> repositoryProvider;

  private final Provider<AppDao> dbProvider;

  public LivePhoneViewModel_Factory(Provider<LiveRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LivePhoneViewModel get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // each provider is bound.
    return newInstance(repositoryProvider.get(), dbProvider.get());
  }

  public static LivePhoneViewModel_Factory create(Provider<LiveRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    return new LivePhoneViewModel_Factory(repositoryProvider, dbProvider);
  }

  // The arguments are passed through unchanged, in constructor order: repository, then DAO.
  public static LivePhoneViewModel newInstance(LiveRepo repository, AppDao db) {
    return new LivePhoneViewModel(repository, db);
  }
}
