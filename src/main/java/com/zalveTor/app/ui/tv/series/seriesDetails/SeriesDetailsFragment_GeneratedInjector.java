package com.zalveTor.app.ui.tv.series.seriesDetails;

/**
 * Entry point through which Hilt injects the fields of a SeriesDetailsFragment.
 */
public interface SeriesDetailsFragment_GeneratedInjector {
  void injectSeriesDetailsFragment(SeriesDetailsFragment seriesDetailsFragment);
}
