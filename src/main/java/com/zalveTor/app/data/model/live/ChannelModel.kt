/*
 * Describes one live channel as both a Room row keyed by streamId and a Moshi-parsed JSON object;
 * favorite, lastPlayed, rate and radio are local state that defaults to zero.
 */
package com.zalveTor.app.data.model.live

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity
open class ChannelModel(
    @Json(name = "num") var num: Int?,
    @Json(name = "name") var name: String?,
    @Json(name = "stream_type") var streamType: String?,
    @PrimaryKey @Json(name = "stream_id") var streamId: Int?,
    @Json(name = "stream_icon") var streamIcon: String?,
    @Json(name = "added") var added: String?,
    @Json(name = "category_id") var categoryId: String?,
    @Json(name = "custom_sid") var customSid: String?,
    @Json(name = "tv_archive") var tvArchive: Int?,
    @Json(name = "direct_source") var directSource: String?,
    @Json(name = "tv_archive_duration") var tvArchiveDuration: Int?,
    @ColumnInfo(name = "favourite") var favorite: Int = 0,
    var lastPlayed: Int = 0
) {
    // Flags the DAO's SQL filters on (rate = 5 survives clearFavoriteChannels, radio = 1 lists a radio channel).
    var rate: Int = 0
    var radio: Int = 0

    fun getChannelStreamUrl(url: String, userName: String, Password: String): String {
        return "$url/live/$userName/$Password/${streamId}.ts"
    }
}
