/*
 * Wraps the splash-to-auth action as argument-free NavDirections, reached only through the
 * companion since the constructor is private.
 */
package com.zalveTor.app.ui.tv.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalveTor.app.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_fragment_to_auth_fragment)
  }
}
