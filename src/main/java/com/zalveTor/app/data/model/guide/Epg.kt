/*
 * Holds listings under one JSON key for both Gson and Moshi, starting empty by default.
 */
package com.zalveTor.app.data.model.guide

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class Epg(
	@SerializedName("epg_listings")
		@Json(name = "epg_listings")
		var epgListings: MutableList<EpgListing> = mutableListOf()
)
