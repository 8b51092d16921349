/*
 * Supplies AppDao instances: get() pulls a database from appDatabaseProvider and passes it to
 * provideChannelDao. That method calls DatabaseModule's provider and rejects a null result with
 * checkNotNullFromProvides. A component can also call provideChannelDao directly with a database
 * it already holds.
 */
package com.zalveTor.app.di.module;

import com.zalveTor.app.data.storage.local.db.AppDB;
import com.zalveTor.app.data.storage.local.db.AppDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseModule.provideChannelDao. Every get() asks the database provider again
 * and returns that database's DAO.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideChannelDaoFactory implements Factory<AppDao> {
  private final Provider<AppDB> appDatabaseProvider;

  public DatabaseModule_ProvideChannelDaoFactory(Provider<AppDB> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppDao get() {
    return provideChannelDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideChannelDaoFactory create(
      Provider<AppDB> appDatabaseProvider) {
    // Only wraps the provider; no database is requested until get() runs.
    return new DatabaseModule_ProvideChannelDaoFactory(appDatabaseProvider);
  }

  public static AppDao provideChannelDao(AppDB appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideChannelDao(appDatabase));
  }
}
