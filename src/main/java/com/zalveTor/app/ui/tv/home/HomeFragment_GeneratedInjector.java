package com.zalveTor.app.ui.tv.home;

/**
 * Entry point through which Hilt injects the fields of a HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
