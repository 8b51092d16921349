/*
 * Copies one PreferencesHelper into a MoviesDetailsFragment: injectMembers asks the provider for a
 * value on each call and passes it to the static setter, which other code can also call directly
 * with a ready value.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails;

import com.zalveTor.app.data.storage.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets MoviesDetailsFragment's preferencesHelper field. The static methods
 * write the field directly, so they must stay visible from this package.
 */
public final class MoviesDetailsFragment_MembersInjector implements MembersInjector<MoviesDetailsFragment> {
  /**
   * Read once per injectMembers call and never cached in this class.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MoviesDetailsFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MoviesDetailsFragment> create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MoviesDetailsFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MoviesDetailsFragment instance) {
    // The provider is called before the field write, so a null instance still consumes a provider
    // value before the NullPointerException.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(MoviesDetailsFragment instance, PreferencesHelper preferencesHelper) {
    // A null helper is stored as given, with no check.
    instance.preferencesHelper = preferencesHelper;
  }
}
