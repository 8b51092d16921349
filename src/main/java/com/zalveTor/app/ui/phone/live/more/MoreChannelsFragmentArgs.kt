/*
 * Converts a pair of string navigation arguments between a typed object and a Bundle: toBundle
 * writes both values under fixed keys, and fromBundle reads them back and throws
 * IllegalArgumentException when either key is absent or holds null.
 */
package com.zalveTor.app.ui.phone.live.more

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * Both arguments are required non-null strings with no default values.
 */
data class MoreChannelsFragmentArgs(
    val categoryName: String,
    val categoryId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle reads.
        result.putString("categoryName", this.categoryName)
        result.putString("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreChannelsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = MoreChannelsFragmentArgs::class.java.classLoader
            // Keys are checked one after another, categoryName first, so a bundle missing both
            // reports only categoryName.
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
                // Bundle.getString also returns null when the key holds a value that is not a
                // String, so that case fails here too.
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
            // Both locals are proven non-null at this point, so Kotlin smart-casts them to String
            // for the constructor.
            return MoreChannelsFragmentArgs(__categoryName, __categoryId)
        }
    }
}
