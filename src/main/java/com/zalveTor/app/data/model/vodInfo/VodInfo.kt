package com.zalveTor.app.data.model.vodInfo

import com.squareup.moshi.Json

/**
 * The get_vod_info answer: the film's details and its stream record.
 */
class VodInfo(
    @Json(name = "info") var info: Info? = null,
    @Json(name = "movie_data") var movieData: MovieData? = null
)

/**
 * The stream record of get_vod_info.
 */
class MovieData(
    @Json(name = "stream_id") var streamId: Int? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "category_id") var categoryId: String? = null,
    @Json(name = "container_extension") var containerExtension: String? = null
)
