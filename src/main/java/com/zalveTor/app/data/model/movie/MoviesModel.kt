/*
 * Models a movie as both a Moshi-parsed JSON object and a Room row, plus the local fields
 * favorite, playerTime, fullTime and updatedAt. Its stream URL is either the stored vodUrl or a
 * path built from the server address, credentials, stream id and extension.
 */
package com.zalveTor.app.data.model.movie

import android.util.Log

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

import java.util.Objects

@Entity
class MoviesModel {
    @Json(name = "num") var num: Int? = null
    @Json(name = "name") var name: String = ""
    @Json(name = "rating") var rating: String? = null
    @Json(name = "direct_source") var directSource: String? = null
    @Json(name = "added") var added: String? = null
    @Json(name = "category_id") var categoryId: String? = null
    @Json(name = "vod_url") var vodUrl: String? = null
    @Json(name = "container_extension") var containerExtension: String? = null
    @Json(name = "rating_5based") var rating5based: Double? = null
    @Json(name = "stream_id") var streamId: Int? = null
    @Json(name = "stream_type") var streamType: String? = null
    @Json(name = "custom_sid") var customSid: String? = null
    @Json(name = "stream_icon") var streamIcon: String? = null
    /**
     * Stored under the column names favourite and time, which queries must use instead of the
     * property names.
     */
    @ColumnInfo(name = "favourite") var favorite: Int = 0
    @ColumnInfo(name = "time") var playerTime: Int = 0
    var  updatedAt: Long? = null
    var  fullTime: Int = 0
    // Key of the moviesmodel row: the stream id (the DAO's SQL calls it movieId), unless a stored row set it.
    @PrimaryKey var movieId: Int? = null
        get() = field ?: streamId
    // Columns the DAO's SQL names: selected (1 = keep watching), cover.
    var selected: Int = 0
    var cover: String? = null

    /**
     * Equal when favorite, num, name and streamId match, and hashCode uses those four fields, so
     * toggling favorite changes both equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as MoviesModel

        return when {
            favorite != other.favorite -> false
            num != other.num -> false
            name != other.name -> false
            else -> streamId == other.streamId
        }
    }

    override fun hashCode(): Int {
        return Objects.hash(
            num,
            name,
            streamId,
            favorite
        )
    }

    // Builds the movie path from the server credentials unless a ready VOD URL is given
    fun getMovieStreamUrl(url: String,userName:String,Password:String): String {
        // Example: url base, userName u, Password p, streamId 12, containerExtension mp4 give
        // base/movie/u/p/12.mp4; a null streamId or extension is written as the text null.
        return if (vodUrl == null) {
            Log.e("getStreamUrl1","$url/movie/$userName/***/$streamId.$containerExtension")
            "$url/movie/$userName/$Password/$streamId.$containerExtension"
        } else {
            Log.e("getStreamUrl2",vodUrl!!)
            // vodUrl is a mutable property, so Kotlin cannot smart-cast it after the null check
            // and needs !!.
            vodUrl!!
        }
    }
}
