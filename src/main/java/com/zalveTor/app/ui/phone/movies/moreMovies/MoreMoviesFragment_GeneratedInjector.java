package com.zalveTor.app.ui.phone.movies.moreMovies;

/**
 * Entry point through which Hilt injects the fields of a MoreMoviesFragment.
 */
public interface MoreMoviesFragment_GeneratedInjector {
  void injectMoreMoviesFragment(MoreMoviesFragment moreMoviesFragment);
}
