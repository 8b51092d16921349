package com.zalveTor.app.ui.phone.mylist.series;

/**
 * Entry point through which Hilt injects the fields of a MyListSeriesFragment.
 */
public interface MyListSeriesFragment_GeneratedInjector {
  void injectMyListSeriesFragment(MyListSeriesFragment myListSeriesFragment);
}
