/*
 * Registers SeriesFragmentPhoneViewModel with Dagger through two modules. One binds the view model
 * into a String-keyed ViewModel map, and the other adds the matching class-name string to a set.
 */
package com.zalveTor.app.ui.phone.series;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeriesFragmentPhoneViewModel_HiltModules {
  private SeriesFragmentPhoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the KeyModule return value are the same literal, and a rename must update
     * both.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.phone.series.SeriesFragmentPhoneViewModel")
    public abstract ViewModel binds(SeriesFragmentPhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveTor.app.ui.phone.series.SeriesFragmentPhoneViewModel";
    }
  }
}
