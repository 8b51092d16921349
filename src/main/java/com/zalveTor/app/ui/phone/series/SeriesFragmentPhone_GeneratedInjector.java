package com.zalveTor.app.ui.phone.series;

/**
 * Entry point through which Hilt injects the fields of a SeriesFragmentPhone.
 */
public interface SeriesFragmentPhone_GeneratedInjector {
  void injectSeriesFragmentPhone(SeriesFragmentPhone seriesFragmentPhone);
}
