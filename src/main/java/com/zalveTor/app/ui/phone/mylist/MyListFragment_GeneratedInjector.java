package com.zalveTor.app.ui.phone.mylist;

/**
 * Entry point through which Hilt injects the fields of a MyListFragment.
 */
public interface MyListFragment_GeneratedInjector {
  void injectMyListFragment(MyListFragment myListFragment);
}
