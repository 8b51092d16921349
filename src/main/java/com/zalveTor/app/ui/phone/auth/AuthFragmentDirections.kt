/*
 * Provides a navigation action from the auth screen to the host fragment, carrying no arguments.
 */
package com.zalveTor.app.ui.phone.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class AuthFragmentDirections private constructor() {
  companion object {
    fun actionAuthFragmentToHostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auth_fragment_to_host_fragment)
  }
}
