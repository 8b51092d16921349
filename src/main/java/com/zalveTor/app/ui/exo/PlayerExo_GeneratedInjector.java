package com.zalveTor.app.ui.exo;

/**
 * Entry point through which Hilt injects the fields of a PlayerExo.
 */
public interface PlayerExo_GeneratedInjector {
  void injectPlayerExo(PlayerExo playerExo);
}
