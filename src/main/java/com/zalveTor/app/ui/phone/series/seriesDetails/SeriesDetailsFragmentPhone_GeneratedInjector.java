package com.zalveTor.app.ui.phone.series.seriesDetails;

/**
 * Entry point through which Hilt injects the fields of a SeriesDetailsFragmentPhone.
 */
public interface SeriesDetailsFragmentPhone_GeneratedInjector {
  void injectSeriesDetailsFragmentPhone(SeriesDetailsFragmentPhone seriesDetailsFragmentPhone);
}
