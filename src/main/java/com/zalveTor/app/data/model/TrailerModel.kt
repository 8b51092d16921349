/*
 * Pairs a required data flag with an optional video string.
 */
package com.zalveTor.app.data.model

import com.squareup.moshi.Json

data class TrailerModel(
        @Json(name = "data") var data: Boolean,
        @Json(name = "video") var video: String? = ""
)
