package com.zalveTor.app.ui;

/**
 * Entry point through which Hilt injects the fields of a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
