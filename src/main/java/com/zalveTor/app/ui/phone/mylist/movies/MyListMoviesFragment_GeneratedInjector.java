package com.zalveTor.app.ui.phone.mylist.movies;

/**
 * Entry point through which Hilt injects the fields of a MyListMoviesFragment.
 */
public interface MyListMoviesFragment_GeneratedInjector {
  void injectMyListMoviesFragment(MyListMoviesFragment myListMoviesFragment);
}
