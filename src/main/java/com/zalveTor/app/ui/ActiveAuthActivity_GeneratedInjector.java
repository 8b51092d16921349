/*
 * Declares one method that takes an ActiveAuthActivity to be injected.
 */
package com.zalveTor.app.ui;

public interface ActiveAuthActivity_GeneratedInjector {
  void injectActiveAuthActivity(ActiveAuthActivity activeAuthActivity);
}
