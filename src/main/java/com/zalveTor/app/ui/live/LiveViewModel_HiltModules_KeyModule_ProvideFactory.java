/*
 * Exposes KeyModule.provide() as a Factory<String>. One shared instance, created lazily through
 * the holder class, returns the LiveViewModel key on every get().
 */
package com.zalveTor.app.ui.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(LiveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
