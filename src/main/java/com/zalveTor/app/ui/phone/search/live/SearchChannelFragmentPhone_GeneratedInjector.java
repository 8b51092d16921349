package com.zalveTor.app.ui.phone.search.live;

/**
 * Entry point through which Hilt injects the fields of a SearchChannelFragmentPhone.
 */
public interface SearchChannelFragmentPhone_GeneratedInjector {
  void injectSearchChannelFragmentPhone(SearchChannelFragmentPhone searchChannelFragmentPhone);
}
