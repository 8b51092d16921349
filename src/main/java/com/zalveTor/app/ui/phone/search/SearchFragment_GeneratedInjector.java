package com.zalveTor.app.ui.phone.search;

/**
 * Entry point through which Hilt injects the fields of a SearchFragment.
 */
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
