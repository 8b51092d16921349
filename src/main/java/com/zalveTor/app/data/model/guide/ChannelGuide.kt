/*
 * One guide channel: url and epg may be null, while name, img, stream_id and tvArchive are
 * required.
 */
package com.zalveTor.app.data.model.guide

import com.squareup.moshi.Json

data class ChannelGuide(
        @Json(name = "name") var name: String,
        @Json(name = "img") var img: String,
        @Json(name = "url") var url: String?,
        @Json(name = "epg") var epg: Epg?,
        @Json(name = "stream_id") var stream_id: Int,
        @Json(name = "tvArchive") var tvArchive: Int

)
