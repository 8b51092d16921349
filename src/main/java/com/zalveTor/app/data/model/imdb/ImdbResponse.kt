/*
 * Maps the film-data answer onto an ImdbResponse that holds an ImdbData. Every property has a
 * default, so both classes can also be built with no arguments.
 */
package com.zalveTor.app.data.model.imdb

import com.squareup.moshi.Json

/**
 * The film-data answer (Constants.imdbData): status, a direct trailer video, a YouTube trailer and
 * the film's data.
 */
class ImdbResponse(
    @Json(name = "status") var status: Boolean = false,
    @Json(name = "videoUrl") var videoUrl: String? = null,
    @Json(name = "youtubeUrl") var youtubeUrl: String? = null,
    @Json(name = "data") var data: ImdbData = ImdbData()
)

/**
 * Rating, release date and duration are strings, so any comparison or arithmetic on them needs
 * parsing first. images and actors default to null, not to empty values.
 */
class ImdbData(
    @Json(name = "title") var title: String? = null,
    @Json(name = "rating") var rating: String? = null,
    @Json(name = "image") var image: String? = null,
    @Json(name = "images") var images: Images? = null,
    @Json(name = "actors") var actors: List<Actor>? = null,
    @Json(name = "genres") var genres: String? = null,
    @Json(name = "directors") var directors: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "releaseDate") var releaseDate: String? = null,
    @Json(name = "duration") var duration: String? = null
)
