/*
 * Declares the injection hook through which the app's component fills PlayerActivity's injected
 * fields.
 */
package com.zalveTor.app.ui.vlcPlayer;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
