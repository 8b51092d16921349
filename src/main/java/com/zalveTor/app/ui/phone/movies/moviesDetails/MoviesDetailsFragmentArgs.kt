/*
 * Carries the three string arguments a movie-details screen needs and converts them to and from a
 * Bundle under fixed keys. toBundle writes each field under its own property name, and fromBundle
 * reads the same keys back. fromBundle rejects any key that is absent or holds null, so every
 * sender must supply all three keys spelled exactly this way.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

import android.os.Bundle

import androidx.navigation.NavArgs

data class MoviesDetailsFragmentArgs(
    val VodId: String,
    val VodName: String,
    val ImageUrl: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("VodId", this.VodId)
        result.putString("VodName", this.VodName)
        result.putString("ImageUrl", this.ImageUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoviesDetailsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = MoviesDetailsFragmentArgs::class.java.classLoader
            val __VodId : String?
            if (bundle.containsKey("VodId")) {
                __VodId = bundle.getString("VodId")
                // A key that is present but holds null gets its own message, so the exception
                // tells a null value apart from a missing key.
                if (__VodId == null) {
                    throw IllegalArgumentException("Argument \"VodId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"VodId\" is missing and does not have an android:defaultValue")
            }
            val __VodName : String?
            if (bundle.containsKey("VodName")) {
                __VodName = bundle.getString("VodName")
                if (__VodName == null) {
                    throw IllegalArgumentException("Argument \"VodName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"VodName\" is missing and does not have an android:defaultValue")
            }
            val __ImageUrl : String?
            if (bundle.containsKey("ImageUrl")) {
                __ImageUrl = bundle.getString("ImageUrl")
                if (__ImageUrl == null) {
                    throw IllegalArgumentException("Argument \"ImageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ImageUrl\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three keys held non-null strings, so the nullable locals are
            // smart-cast to String here.
            return MoviesDetailsFragmentArgs(__VodId, __VodName, __ImageUrl)
        }
    }
}
