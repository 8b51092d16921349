package com.zalveTor.app.ui.tv.myList;

/**
 * Entry point through which Hilt injects the fields of a MyListFragment.
 */
public interface MyListFragment_GeneratedInjector {
  void injectMyListFragment(MyListFragment myListFragment);
}
