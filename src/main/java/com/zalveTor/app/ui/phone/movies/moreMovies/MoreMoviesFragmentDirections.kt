/*
 * Builds the navigation action from this screen to movie details. It pairs the action id with a
 * Bundle holding the movie id, name and image URL under the keys VodId, VodName and ImageUrl.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zalveTor.app.R

/**
 * The private constructor leaves the companion factory as the only way to get these directions.
 */
class MoreMoviesFragmentDirections private constructor() {
  private data class ActionMoreMoviesFragmentToMoviesDetailsFragment(
    public val VodId: String,
    public val VodName: String,
    public val ImageUrl: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moreMoviesFragment_to_moviesDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("VodId", this.VodId)
        result.putString("VodName", this.VodName)
        result.putString("ImageUrl", this.ImageUrl)
        return result
      }
  }

  companion object {
    fun actionMoreMoviesFragmentToMoviesDetailsFragment(
      VodId: String,
      VodName: String,
      ImageUrl: String
    ): NavDirections = ActionMoreMoviesFragmentToMoviesDetailsFragment(VodId, VodName, ImageUrl)
  }
}
