package com.zalveTor.app.ui.phone.splash;

/**
 * Entry point through which Hilt injects the fields of a SplashFragment.
 */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
