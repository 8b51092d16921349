/*
 * Exposes LockCategoriesViewModel's key string as a Dagger Factory. get and provide both call
 * KeyModule.provide and reject null, and create returns a single shared instance.
 */
package com.zalveTor.app.ui.tv.lockCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here, before the value reaches the key set.
    return Preconditions.checkNotNullFromProvides(LockCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily on first access to the holder. The JVM's class initialization builds
   * it once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
