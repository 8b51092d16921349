/*
 * Groups favourite integer IDs by content kind; each list is nullable and defaults to empty.
 */
package com.zalveTor.app.data.model

import com.squareup.moshi.Json

data class FavouriteList (

      @Json(name = "live" ) var live  : List<Int>? = emptyList(),
      @Json(name = "movie" ) var movie : List<Int>? = emptyList(),
      @Json(name = "series" ) var series: List<Int>? = emptyList()

)
