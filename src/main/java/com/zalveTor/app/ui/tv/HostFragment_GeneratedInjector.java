package com.zalveTor.app.ui.tv;

/**
 * Entry point through which Hilt injects the fields of a HostFragment.
 */
public interface HostFragment_GeneratedInjector {
  void injectHostFragment(HostFragment hostFragment);
}
