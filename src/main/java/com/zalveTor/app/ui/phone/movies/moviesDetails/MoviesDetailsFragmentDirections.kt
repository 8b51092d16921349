/*
 * Builds the navigation request for the details screen's action that leads back to the same screen
 * with new arguments. The private NavDirections pairs that action id with a Bundle holding VodId,
 * VodName and ImageUrl under the keys MoviesDetailsFragmentArgs.fromBundle expects.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zalveTor.app.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class MoviesDetailsFragmentDirections private constructor() {
    private data class ActionMoviesDetailsFragmentPhoneSelf(
        val VodId: String,
        val VodName: String,
        val ImageUrl: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("VodId", this.VodId)
            result.putString("VodName", this.VodName)
            result.putString("ImageUrl", this.ImageUrl)
            return result
        }

        override fun getActionId(): Int = R.id.action_moviesDetailsFragmentPhone_self
    }

    companion object {
        fun actionMoviesDetailsFragmentPhoneSelf(
            VodId: String,
            VodName: String,
            ImageUrl: String
        ): NavDirections = ActionMoviesDetailsFragmentPhoneSelf(VodId, VodName, ImageUrl)
    }
}
