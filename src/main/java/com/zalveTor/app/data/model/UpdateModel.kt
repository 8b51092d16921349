/*
 * Update info: version must be non-null, while link is optional.
 */
package com.zalveTor.app.data.model

import com.squareup.moshi.Json

data class UpdateModel(
        @Json(name = "version") var version: String,
        @Json(name = "link") var link: String? = ""
)
