/*
 * Supplies the SeriesViewModel key string as a Factory. create() returns one shared instance from
 * a holder class that the JVM loads only on first use. get() and provide() both return
 * KeyModule.provide() after a non-null check, which throws if that method returns null.
 */
package com.zalveTor.app.ui.tv.series;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
