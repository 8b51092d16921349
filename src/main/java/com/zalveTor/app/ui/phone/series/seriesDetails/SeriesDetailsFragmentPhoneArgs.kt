/*
 * Holds the three string navigation arguments of the phone series details screen and converts them
 * to and from a Bundle. fromBundle needs every key present with a non-null value and throws
 * IllegalArgumentException otherwise, so a sender must put all three keys before navigating.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeriesDetailsFragmentPhoneArgs(
  val SeriesId: String,
  val seriesName: String,
  val ImageUrl: String
) : NavArgs {
  /**
   * Each field is written under the same key fromBundle reads, so toBundle followed by fromBundle
   * gives back an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("SeriesId", this.SeriesId)
    result.putString("seriesName", this.seriesName)
    result.putString("ImageUrl", this.ImageUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SeriesDetailsFragmentPhoneArgs {
      // The three checks below run in order, so a bundle missing both SeriesId and ImageUrl
      // reports only SeriesId.
      bundle.setClassLoader(SeriesDetailsFragmentPhoneArgs::class.java.classLoader)
      val __SeriesId : String?
      if (bundle.containsKey("SeriesId")) {
        __SeriesId = bundle.getString("SeriesId")
        if (__SeriesId == null) {
          throw IllegalArgumentException("Argument \"SeriesId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"SeriesId\" is missing and does not have an android:defaultValue")
      }
      val __seriesName : String?
      if (bundle.containsKey("seriesName")) {
        __seriesName = bundle.getString("seriesName")
        if (__seriesName == null) {
          throw IllegalArgumentException("Argument \"seriesName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seriesName\" is missing and does not have an android:defaultValue")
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
      return SeriesDetailsFragmentPhoneArgs(__SeriesId, __seriesName, __ImageUrl)
    }
  }
}
