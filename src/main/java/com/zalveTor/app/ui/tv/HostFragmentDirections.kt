/*
 * Builds the argument-free NavDirections for the host fragment's action to the movies details
 * screen. The class itself cannot be instantiated.
 */
package com.zalveTor.app.ui.tv

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class HostFragmentDirections private constructor() {
    companion object {
        fun actionHostFragmentToMoviesDetailsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_host_fragment_to_moviesDetailsFragment)
        }
    }
}
