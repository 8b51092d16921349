package com.zalveTor.app.ui.phone.search.movies;

/**
 * Entry point through which Hilt injects the fields of a SearchMoviesFragmentPhone.
 */
public interface SearchMoviesFragmentPhone_GeneratedInjector {
  void injectSearchMoviesFragmentPhone(SearchMoviesFragmentPhone searchMoviesFragmentPhone);
}
