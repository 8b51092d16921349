/*
 * Builds the navigation requests for the two routes out of the movies screen. Each private data
 * class pairs a navigation action id with a Bundle of string arguments. The companion's factory
 * methods return that data class typed only as NavDirections. The Bundle keys have to match the
 * argument names that the target destinations read.
 */
package com.zalveTor.app.ui.phone.movies

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalveTor.app.R

/**
 * The private constructor leaves the companion's factory methods as the only way in.
 */
class MoviesFragmentPhoneDirections private constructor() {
  private data class ActionMoviesFragmentPhoneToMoreMoviesFragment(
    public val categoryName: String,
    public val categoryId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_moviesFragmentPhone_to_moreMoviesFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Both values are put as non-null strings under these exact keys.
        result.putString("categoryName", this.categoryName)
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  private data class ActionMoviesFragmentPhoneToMoviesDetailsFragmentPhone(
    public val VodId: String,
    public val VodName: String,
    public val ImageUrl: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_moviesFragmentPhone_to_moviesDetailsFragmentPhone

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The movies screen passes streamIcon.orEmpty() as ImageUrl, so this value is never null.
        result.putString("VodId", this.VodId)
        result.putString("VodName", this.VodName)
        result.putString("ImageUrl", this.ImageUrl)
        return result
      }
  }

  public companion object {
    public fun actionMoviesFragmentPhoneToMoreMoviesFragment(categoryName: String,
        categoryId: String): NavDirections = ActionMoviesFragmentPhoneToMoreMoviesFragment(categoryName,
        categoryId)

    public fun actionMoviesFragmentPhoneToMoviesDetailsFragmentPhone(VodId: String, VodName: String,
        ImageUrl: String): NavDirections = ActionMoviesFragmentPhoneToMoviesDetailsFragmentPhone(VodId,
        VodName, ImageUrl)
  }
}
