/*
 * Supplies a navigation action that opens the movie details screen again from itself, passing no
 * arguments.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class MoviesDetailsFragmentDirections private constructor() {
  companion object {
    fun actionMoviesDetailsFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moviesDetailsFragment_self)
  }
}
