package com.zalveTor.app.data.model.live

import com.squareup.moshi.Json

class ChannelModel(
    @field:Json(name = "num") var num: Int?,
    @field:Json(name = "name") var name: String?,
    @field:Json(name = "stream_type") var streamType: String?,
    @field:Json(name = "stream_id") var streamId: Int?,
    @field:Json(name = "stream_icon") var streamIcon: String?,
    @field:Json(name = "added") var added: String?,
    @field:Json(name = "category_id") var categoryId: String?,
    @field:Json(name = "custom_sid") var customSid: String?,
    @field:Json(name = "tv_archive") var tvArchive: Int?,
    @field:Json(name = "direct_source") var directSource: String?,
    @field:Json(name = "tv_archive_duration") var tvArchiveDuration: Int?,
    var favorite: Int = 0,
    var lastPlayed: Int = 0
) {
    fun getChannelStreamUrl(url: String, userName: String, Password: String): String {
        return "$url/live/$userName/$Password/${streamId}.ts"
    }
}
