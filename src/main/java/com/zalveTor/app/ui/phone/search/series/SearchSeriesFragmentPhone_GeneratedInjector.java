package com.zalveTor.app.ui.phone.search.series;

/**
 * Entry point through which Hilt injects the fields of a SearchSeriesFragmentPhone.
 */
public interface SearchSeriesFragmentPhone_GeneratedInjector {
  void injectSearchSeriesFragmentPhone(SearchSeriesFragmentPhone searchSeriesFragmentPhone);
}
