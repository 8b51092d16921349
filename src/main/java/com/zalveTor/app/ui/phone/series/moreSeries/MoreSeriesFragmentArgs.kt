/*
 * Holds the two navigation arguments of the category series screen and converts them to and from a
 * Bundle under the keys categoryName and categoryId. fromBundle requires both keys to be present
 * with non-null strings and throws IllegalArgumentException otherwise, so the navArgs delegate
 * fails at once on a bad call.
 */
package com.zalveTor.app.ui.phone.series.moreSeries

import android.os.Bundle
import androidx.navigation.NavArgs

data class MoreSeriesFragmentArgs(
    val categoryName: String,
    val categoryId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryName", this.categoryName)
        result.putString("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreSeriesFragmentArgs {
            // The class loader is set before any read so the Bundle unparcels with this app's
            // classes.
            bundle.classLoader = MoreSeriesFragmentArgs::class.java.classLoader
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
                // containsKey and the null check are separate tests, so a key that is present but
                // holds null gets its own error message instead of the one for a missing key.
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return MoreSeriesFragmentArgs(__categoryName, __categoryId)
        }
    }
}
