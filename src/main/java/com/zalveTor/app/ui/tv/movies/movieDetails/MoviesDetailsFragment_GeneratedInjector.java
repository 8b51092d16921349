package com.zalveTor.app.ui.tv.movies.movieDetails;

/**
 * Entry point through which Hilt injects the fields of a MoviesDetailsFragment.
 */
public interface MoviesDetailsFragment_GeneratedInjector {
  void injectMoviesDetailsFragment(MoviesDetailsFragment moviesDetailsFragment);
}
