package com.zalveTor.app.ui.tv.series;

/**
 * Entry point through which Hilt injects the fields of a SeriesFragment.
 */
public interface SeriesFragment_GeneratedInjector {
  void injectSeriesFragment(SeriesFragment seriesFragment);
}
