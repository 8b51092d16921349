package com.zalveTor.app.ui.phone.live;

/**
 * Entry point through which Hilt injects the fields of a LiveFragmentPhone.
 */
public interface LiveFragmentPhone_GeneratedInjector {
  void injectLiveFragmentPhone(LiveFragmentPhone liveFragmentPhone);
}
