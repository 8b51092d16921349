package com.zalveTor.app.data.model.imdb

import com.squareup.moshi.Json

/**
 * The film's pictures, for the details carousel.
 */
class Images(
    @Json(name = "items") var items: List<ImageItem> = emptyList()
)

class ImageItem(
    @Json(name = "image") var image: String? = null
)
