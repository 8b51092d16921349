/*
 * Declares one method that injects dependencies into a given LiveZalPlayer.
 */
package com.zalveTor.app.ui.live;

public interface LiveZalPlayer_GeneratedInjector {
  void injectLiveZalPlayer(LiveZalPlayer liveZalPlayer);
}
