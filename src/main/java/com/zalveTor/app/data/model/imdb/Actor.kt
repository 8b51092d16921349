package com.zalveTor.app.data.model.imdb

import com.squareup.moshi.Json

/**
 * One cast member: picture, name and the part played.
 */
class Actor(
    @Json(name = "image") var image: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "asCharacter") var asCharacter: String? = null
)
