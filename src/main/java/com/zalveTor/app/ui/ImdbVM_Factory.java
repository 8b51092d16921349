/*
 * Builds ImdbVM instances. get pulls one ImdbRepo and one AppDao from the stored providers and
 * passes them to newInstance, which calls the constructor with the repo first and the dao second.
 * The constructor and create only keep the providers, so nothing is fetched until get runs.
 */
package com.zalveTor.app.ui;

import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.repository.ImdbRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImdbVM_Factory implements Factory<ImdbVM> {
  private final Provider<ImdbRepo> imdbRepoProvider;

  private final Provider<AppDao> dbProvider;

  public ImdbVM_Factory(Provider<ImdbRepo> imdbRepoProvider, Provider<AppDao> dbProvider) {
    this.imdbRepoProvider = imdbRepoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ImdbVM get() {
    return newInstance(imdbRepoProvider.get(), dbProvider.get());
  }

  public static ImdbVM_Factory create(Provider<ImdbRepo> imdbRepoProvider,
      Provider<AppDao> dbProvider) {
    return new ImdbVM_Factory(imdbRepoProvider, dbProvider);
  }

  public static ImdbVM newInstance(ImdbRepo imdbRepo, AppDao db) {
    return new ImdbVM(imdbRepo, db);
  }
}
