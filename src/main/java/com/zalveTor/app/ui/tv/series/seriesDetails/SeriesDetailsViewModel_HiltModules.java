/*
 * Registers SeriesDetailsViewModel for Hilt's view-model lookup. BindsModule puts it into a
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a string
 * set. The two strings must stay identical, or the key set and the map will disagree, and the view
 * model cannot be found by that key.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeriesDetailsViewModel_HiltModules {
  private SeriesDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel")
    public abstract ViewModel binds(SeriesDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel";
    }
  }
}
