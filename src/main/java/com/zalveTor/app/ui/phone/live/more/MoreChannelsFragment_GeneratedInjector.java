package com.zalveTor.app.ui.phone.live.more;

/**
 * Entry point through which Hilt injects the fields of a MoreChannelsFragment.
 */
public interface MoreChannelsFragment_GeneratedInjector {
  void injectMoreChannelsFragment(MoreChannelsFragment moreChannelsFragment);
}
