package com.zalveTor.app.ui.tv.live;

/**
 * Entry point through which Hilt injects the fields of a LiveFragment.
 */
public interface LiveFragment_GeneratedInjector {
  void injectLiveFragment(LiveFragment liveFragment);
}
