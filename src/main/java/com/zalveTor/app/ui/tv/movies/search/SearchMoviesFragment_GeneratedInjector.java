package com.zalveTor.app.ui.tv.movies.search;

/**
 * Entry point through which Hilt injects the fields of a SearchMoviesFragment.
 */
public interface SearchMoviesFragment_GeneratedInjector {
  void injectSearchMoviesFragment(SearchMoviesFragment searchMoviesFragment);
}
