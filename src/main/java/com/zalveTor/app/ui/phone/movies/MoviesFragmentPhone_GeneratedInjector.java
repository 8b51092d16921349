package com.zalveTor.app.ui.phone.movies;

/**
 * Entry point through which Hilt injects the fields of a MoviesFragmentPhone.
 */
public interface MoviesFragmentPhone_GeneratedInjector {
  void injectMoviesFragmentPhone(MoviesFragmentPhone moviesFragmentPhone);
}
