/*
 * Builds the navigation action from the series screen to the more-series screen. The companion
 * factory wraps the category name and id in a private data class. Its arguments bundle carries
 * them under the keys categoryName and categoryId, and its action id picks the graph action to
 * follow.
 */
package com.zalveTor.app.ui.phone.series

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class SeriesFragmentPhoneDirections private constructor() {
  companion object {
    fun actionSeriesFragmentPhoneToMoreSeriesFragment(categoryName: String, categoryId: String):
        NavDirections = ActionSeriesFragmentPhoneToMoreSeriesFragment(categoryName, categoryId)
  }

  private data class ActionSeriesFragmentPhoneToMoreSeriesFragment(
    val categoryName: String,
    val categoryId: String
  ) : NavDirections {

    override fun getArguments(): Bundle {
    return Bundle().apply {
      this.putString("categoryName", this@ActionSeriesFragmentPhoneToMoreSeriesFragment.categoryName)
      this.putString("categoryId", this@ActionSeriesFragmentPhoneToMoreSeriesFragment.categoryId)
    }
  }
  override fun getActionId(): Int = R.id.action_seriesFragmentPhone_to_moreSeriesFragment

  }
}
