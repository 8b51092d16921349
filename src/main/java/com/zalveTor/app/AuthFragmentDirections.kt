/*
 * Supplies the argument-free navigation action from the auth screen to the host screen as a
 * NavDirections value.
 */
package com.zalveTor.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AuthFragmentDirections private constructor() {
    companion object {
        fun actionAuthFragmentToHostFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_auth_fragment_to_host_fragment)
        }
    }
}
