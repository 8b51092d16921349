/*
 * Registers LivePhoneViewModel in two Dagger modules. BindsModule puts the view model into a
 * String-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a set
 * of strings.
 */
package com.zalveTor.app.ui.phone.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LivePhoneViewModel_HiltModules {
  private LivePhoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats the string KeyModule returns, so a rename or move must update both literals
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalveTor.app.ui.phone.live.LivePhoneViewModel")
    public abstract ViewModel binds(LivePhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveTor.app.ui.phone.live.LivePhoneViewModel";
    }
  }
}
