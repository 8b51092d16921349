/*
 * Constructs SeriesFragmentPhoneViewModel objects for Dagger. It keeps providers for SeriesRepo,
 * HomeRepo and AppDao, and on each get() call resolves one value from each and passes the three
 * values to newInstance. The static create() only stores the providers, so nothing is resolved
 * until get() is called.
 */
package com.zalveTor.app.ui.phone.series;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.SeriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesFragmentPhoneViewModel_Factory implements Factory<SeriesFragmentPhoneViewModel> {
  private final Provider<SeriesRepo> repositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppDao> dbProvider;

  public SeriesFragmentPhoneViewModel_Factory(Provider<SeriesRepo> repositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeriesFragmentPhoneViewModel get() {
    // The three dependencies are fetched in declaration order, and a new view model is returned
    // for each call.
    return newInstance(repositoryProvider.get(), homeRepoProvider.get(), dbProvider.get());
  }

  public static SeriesFragmentPhoneViewModel_Factory create(
      Provider<SeriesRepo> repositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppDao> dbProvider) {
    return new SeriesFragmentPhoneViewModel_Factory(repositoryProvider, homeRepoProvider, dbProvider);
  }

  // Arguments reach the constructor in the same order they arrive (series repository, home
  // repository, DAO), so the two signatures must change together.
  public static SeriesFragmentPhoneViewModel newInstance(SeriesRepo repository, HomeRepo homeRepo,
      AppDao db) {
    return new SeriesFragmentPhoneViewModel(repository, homeRepo, db);
  }
}
