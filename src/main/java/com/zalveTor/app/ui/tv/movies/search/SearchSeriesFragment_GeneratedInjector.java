package com.zalveTor.app.ui.tv.movies.search;

/**
 * Entry point through which Hilt injects the fields of a SearchSeriesFragment.
 */
public interface SearchSeriesFragment_GeneratedInjector {
  void injectSearchSeriesFragment(SearchSeriesFragment searchSeriesFragment);
}
