package com.zalveTor.app.ui.tv.movies.search;

/**
 * Entry point through which Hilt injects the fields of a SearchChannelsFragment.
 */
public interface SearchChannelsFragment_GeneratedInjector {
  void injectSearchChannelsFragment(SearchChannelsFragment searchChannelsFragment);
}
