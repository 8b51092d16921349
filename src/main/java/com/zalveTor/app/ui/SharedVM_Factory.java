/*
 * Creates SharedVM through its no-argument constructor. The factory keeps no state, so create
 * returns one shared factory from a holder class, while each get builds a new SharedVM.
 */
package com.zalveTor.app.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedVM_Factory implements Factory<SharedVM> {
  @Override
  public SharedVM get() {
    return newInstance();
  }

  public static SharedVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedVM newInstance() {
    return new SharedVM();
  }

  private static final class InstanceHolder {
    private static final SharedVM_Factory INSTANCE = new SharedVM_Factory();
  }
}
