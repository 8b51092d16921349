package com.zalveTor.app.ui.phone.auth;

/**
 * Entry point through which Hilt injects the fields of a AuthFragment.
 */
public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment authFragment);
}
