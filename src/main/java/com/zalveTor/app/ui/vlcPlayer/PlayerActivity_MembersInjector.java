/*
 * Fills PlayerActivity's @Inject fields. The constructor keeps one provider for AppDao and one for
 * PreferencesHelper. injectMembers takes a value from each provider and assigns it through the
 * static injectDb and injectHelper helpers. Both fields must be set before onCreate runs, because
 * onCreate reads db and helper.
 */
package com.zalveTor.app.ui.vlcPlayer;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<AppDao> dbProvider;

  private final Provider<PreferencesHelper> helperProvider;

  public PlayerActivity_MembersInjector(Provider<AppDao> dbProvider,
      Provider<PreferencesHelper> helperProvider) {
    this.dbProvider = dbProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<PlayerActivity> create(Provider<AppDao> dbProvider,
      Provider<PreferencesHelper> helperProvider) {
    return new PlayerActivity_MembersInjector(dbProvider, helperProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // db is assigned first, then helper. Each get() may return a new or a shared instance,
    // depending on the provider's scoping.
    injectDb(instance, dbProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectDb(PlayerActivity instance, AppDao db) {
    instance.db = db;
  }

  public static void injectHelper(PlayerActivity instance, PreferencesHelper helper) {
    instance.helper = helper;
  }
}
