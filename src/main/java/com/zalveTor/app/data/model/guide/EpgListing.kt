/*
 * Models one programme listing: string timestamps come back shifted by an hour offset, start and
 * end date strings parse to epoch milliseconds, and title and description decode from Base64 on
 * each read.
 */
package com.zalveTor.app.data.model.guide

import android.util.Base64

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class EpgListing(
        @SerializedName("epg_id")
        @Json(name = "epg_id")
        var epgId: String,
        @SerializedName("start_timestamp")
        @Json(name = "start_timestamp")
        private var startTimestamp: String,
        var day: String,
) {
    @SerializedName("channel_id")
    @Json(name = "channel_id")
    var channelId: String? = null

    // Base64-encoded on the wire
    @Json(name = "description")
    var description: String? = null
        get() = String(Base64.decode(field.orEmpty(), Base64.DEFAULT))

    /**
     * Private, so callers reach it only through the hour-shifting getter and the setter.
     */
    @SerializedName("stop_timestamp")
    @Json(name = "stop_timestamp")
    private var stopTimestamp: String? = null
    @Json(name = "end")
    var end: String? = null
    @Json(name = "has_archive")
    var has_archive: Int = 0

    @Json(name = "lang")
    var lang: String? = null

    @Json(name = "start")
    var start: String? = null


    @Json(name = "id")
    var id: String? = ""

    // Base64-encoded on the wire
    @Json(name = "title")
    var title: String? = ""
        get() = String(Base64.decode(field, Base64.DEFAULT))


    /**
     * Treats the stored value as seconds: "1000" with epgHours 2 gives 1000 + 7200 = "8200"; a
     * non-numeric value throws NumberFormatException.
     */
    fun getStartTimestamp(epgHours:Int): String {
        return (startTimestamp.toLong() + (epgHours * 60 * 60)).toString()
    }

    fun setStartTimestamp(startTimestamp: String) {
        this.startTimestamp = startTimestamp
    }

    /**
     * Parses start as local time in "yyyy-MM-dd HH:mm:ss" and returns epoch milliseconds; any
     * other format throws ParseException.
     */
    fun startTimeStamp(): Long {
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse(start)
        return date.time
    }

    fun stopTimeStamp(): Long {
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = sdf.parse(end)
            return date.time

    }

    fun getStopTimestamp(hours:Int): String {
        // The !! throws if no stop timestamp was ever set.
        return (stopTimestamp!!.toLong() + (hours * 60 * 60)).toString()
    }

    fun setStopTimestamp(stopTimestamp: String?) {
        this.stopTimestamp = stopTimestamp
    }
}
