package com.zalveTor.app.ui.exo;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets PlayerExo's db and helper fields. The static methods write the fields
 * directly, so they must stay visible from this package.
 */
public final class PlayerExo_MembersInjector implements MembersInjector<PlayerExo> {
  private final Provider<AppDao> dbProvider;

  private final Provider<PreferencesHelper> helperProvider;

  public PlayerExo_MembersInjector(Provider<AppDao> dbProvider, Provider<PreferencesHelper> helperProvider) {
    this.dbProvider = dbProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<PlayerExo> create(Provider<AppDao> dbProvider, Provider<PreferencesHelper> helperProvider) {
    return new PlayerExo_MembersInjector(dbProvider, helperProvider);
  }

  @Override
  public void injectMembers(PlayerExo instance) {
    injectDb(instance, dbProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectDb(PlayerExo instance, AppDao db) {
    instance.db = db;
  }

  public static void injectHelper(PlayerExo instance, PreferencesHelper helper) {
    instance.helper = helper;
  }
}
