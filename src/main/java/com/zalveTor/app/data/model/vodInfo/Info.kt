package com.zalveTor.app.data.model.vodInfo

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Details of a film (get_vod_info "info") or of an episode (episode "info"). Room stores it in
 * EpisodeModel as JSON text through Converters (Gson), hence the Gson names too.
 */
class Info(
    @SerializedName("name") @Json(name = "name") var name: String? = null,
    @SerializedName("movie_image") @Json(name = "movie_image") var movieImage: String? = null,
    @SerializedName("cover_big") @Json(name = "cover_big") var cover: String? = null,
    @SerializedName("plot") @Json(name = "plot") var plot: String? = null,
    @SerializedName("genre") @Json(name = "genre") var genre: String? = null,
    @SerializedName("director") @Json(name = "director") var director: String? = null,
    @SerializedName("cast") @Json(name = "cast") var cast: String? = null,
    @SerializedName("releasedate") @Json(name = "releasedate") var releasedate: String? = null,
    @SerializedName("duration") @Json(name = "duration") var duration: String? = null,
    @SerializedName("rating") @Json(name = "rating") var rating: String? = null,
    @SerializedName("youtube_trailer") @Json(name = "youtube_trailer") var youtubeTrailer: String? = null
)
