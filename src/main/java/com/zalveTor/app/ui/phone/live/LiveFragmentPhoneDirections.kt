/*
 * Builds the navigation action from the live screen to the more-channels screen, carrying a
 * category name and id as string arguments.
 */
package com.zalveTor.app.ui.phone.live

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class LiveFragmentPhoneDirections private constructor() {
  private data class ActionLiveFragmentPhoneToMoreChannelsFragment(
    val categoryName: String,
    val categoryId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_liveFragmentPhone_to_moreChannelsFragment

    /**
     * Both values are put as strings under keys that must match the argument names the destination
     * reads.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("categoryName", this.categoryName)
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  companion object {
    /**
     * Returns the private data class typed as NavDirections, so this factory is the only way to
     * get one.
     */
    fun actionLiveFragmentPhoneToMoreChannelsFragment(categoryName: String, categoryId: String):
        NavDirections = ActionLiveFragmentPhoneToMoreChannelsFragment(categoryName, categoryId)
  }
}
