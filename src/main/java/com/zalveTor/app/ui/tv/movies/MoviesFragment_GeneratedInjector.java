package com.zalveTor.app.ui.tv.movies;

/**
 * Entry point through which Hilt injects the fields of a MoviesFragment.
 */
public interface MoviesFragment_GeneratedInjector {
  void injectMoviesFragment(MoviesFragment moviesFragment);
}
