package com.zalveTor.app.ui.phone.movies.moviesDetails;

/**
 * Entry point through which Hilt injects the fields of a MoviesDetailsFragment.
 */
public interface MoviesDetailsFragment_GeneratedInjector {
  void injectMoviesDetailsFragment(MoviesDetailsFragment moviesDetailsFragment);
}
