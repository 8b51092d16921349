/*
 * Builds the navigation actions that lead out of the host fragment. Three actions carry no
 * arguments, and two carry three strings packed into a Bundle. Callers only get the plain
 * NavDirections type from the companion factories, because the concrete classes are private and
 * the outer class cannot be constructed.
 */
package com.zalveTor.app.ui.phone

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalveTor.app.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class HostFragmentPhoneDirections private constructor() {
  private data class ActionHostFragmentToSeriesDetailsFragmentPhone(
    public val SeriesId: String,
    public val seriesName: String,
    public val ImageUrl: String
  ) : NavDirections {
    /**
     * Being data classes, two directions with equal strings compare equal.
     */
    public override fun getActionId(): Int =
        R.id.action_host_fragment_to_seriesDetailsFragmentPhone

    /**
     * Keys are case-sensitive and must match the argument names the destination reads. For
     * example, ("7", "Show", "u") gives {SeriesId=7, seriesName=Show, ImageUrl=u}.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("SeriesId", this.SeriesId)
        result.putString("seriesName", this.seriesName)
        result.putString("ImageUrl", this.ImageUrl)
        return result
      }
  }

  private data class ActionHostFragmentToMoviesDetailsFragmentPhone(
    public val VodId: String,
    public val VodName: String,
    public val ImageUrl: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_host_fragment_to_moviesDetailsFragmentPhone

    /**
     * Uses the same key scheme as the series action, with VodId and VodName in place of the series
     * keys.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("VodId", this.VodId)
        result.putString("VodName", this.VodName)
        result.putString("ImageUrl", this.ImageUrl)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections supplies only the action id and an empty arguments Bundle.
     */
    public fun actionHostFragmentToMoviesFragmentPhone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_host_fragment_to_moviesFragmentPhone)

    public fun actionHostFragmentToSeriesFragmentPhone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_host_fragment_to_seriesFragmentPhone)

    public fun actionHostFragmentToLiveFragmentPhone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_host_fragment_to_liveFragmentPhone)

    /**
     * Arguments are passed through in order to the private data class, unchanged.
     */
    public fun actionHostFragmentToSeriesDetailsFragmentPhone(
      SeriesId: String,
      seriesName: String,
      ImageUrl: String,
    ): NavDirections = ActionHostFragmentToSeriesDetailsFragmentPhone(SeriesId, seriesName, ImageUrl)

    public fun actionHostFragmentToMoviesDetailsFragmentPhone(
      VodId: String,
      VodName: String,
      ImageUrl: String,
    ): NavDirections = ActionHostFragmentToMoviesDetailsFragmentPhone(VodId, VodName, ImageUrl)
  }
}
