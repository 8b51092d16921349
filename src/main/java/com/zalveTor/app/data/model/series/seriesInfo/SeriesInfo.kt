package com.zalveTor.app.data.model.series.seriesInfo

import com.squareup.moshi.Json

/**
 * The get_series_info answer: the series' details and its episodes by season.
 */
class SeriesInfo(
    @Json(name = "info") var info: SeriesDetails? = null,
    @Json(name = "episodes") var episodes: Episodes? = null
)

/**
 * The "info" object of get_series_info.
 */
class SeriesDetails(
    @Json(name = "name") var name: String? = null,
    @Json(name = "cover") var cover: String? = null,
    @Json(name = "plot") var plot: String? = null,
    @Json(name = "cast") var cast: String? = null,
    @Json(name = "director") var director: String? = null,
    @Json(name = "genre") var genre: String? = null,
    @Json(name = "releaseDate") var releaseDate: String? = null,
    @Json(name = "rating") var rating: String? = null,
    @Json(name = "youtube_trailer") var youtubeTrailer: String? = null,
    @Json(name = "category_id") var categoryId: String? = null
)
