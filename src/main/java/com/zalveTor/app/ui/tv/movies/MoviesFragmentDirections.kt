/*
 * Builds the navigation action from the movies screen to the movie details screen, passing no
 * arguments.
 */
package com.zalveTor.app.ui.tv.movies

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class MoviesFragmentDirections private constructor() {
  companion object {
    fun actionMoviesFragmentToMoviesDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_movies_fragment_to_moviesDetails_fragment)
  }
}
