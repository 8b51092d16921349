package com.zalveTor.app.ui.phone.series.moreSeries;

/**
 * Entry point through which Hilt injects the fields of a MoreSeriesFragment.
 */
public interface MoreSeriesFragment_GeneratedInjector {
  void injectMoreSeriesFragment(MoreSeriesFragment moreSeriesFragment);
}
