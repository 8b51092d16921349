/*
 * Builds MoviesFragmentPhoneViewModel objects for Dagger. It keeps a provider for MoviesRepo and
 * one for AppDao, resolves both each time get() runs, and passes the results to newInstance.
 * create() wraps two providers without resolving them.
 */
package com.zalveTor.app.ui.phone.movies;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.MoviesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoviesFragmentPhoneViewModel_Factory implements Factory<MoviesFragmentPhoneViewModel> {
  private final Provider<MoviesRepo> repositoryProvider;

  private final Provider<AppDao> dbProvider;

  public MoviesFragmentPhoneViewModel_Factory(Provider<MoviesRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MoviesFragmentPhoneViewModel get() {
    // The repository is resolved before the DAO. A failure in the first provider means the second
    // is never asked.
    return newInstance(repositoryProvider.get(), dbProvider.get());
  }

  public static MoviesFragmentPhoneViewModel_Factory create(Provider<MoviesRepo> repositoryProvider,
      Provider<AppDao> dbProvider) {
    return new MoviesFragmentPhoneViewModel_Factory(repositoryProvider, dbProvider);
  }

  // This static path lets a caller that already holds both dependencies build the view model
  // without any provider.
  public static MoviesFragmentPhoneViewModel newInstance(MoviesRepo repository, AppDao db) {
    return new MoviesFragmentPhoneViewModel(repository, db);
  }
}
