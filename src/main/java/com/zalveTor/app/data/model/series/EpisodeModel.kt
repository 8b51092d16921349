package com.zalveTor.app.data.model.series

import com.zalveTor.app.data.model.vodInfo.Info
import com.squareup.moshi.Json

import java.util.Objects

class EpisodeModel(
    @field:Json(name = "id")
    var id: Int,
    @field:Json(name = "series_id")
    var seriesId: Int?,
    @field:Json(name = "name")
    var name: String?,
    @field:Json(name = "cover")
    var cover: String?,
    @field:Json(name = "title")
    var title: String?,
    @field:Json(name = "container_extension")
    var containerExtension: String,
    @field:Json(name = "link")
    var link: String?,
    @field:Json(name = "episode_num")
    var episodeNum: Int?,
    @field:Json(name = "season")
    var season: Int?,

    @field:Json(name = "info")
    var info: Info? = null,


    var updatedAt: Long? = null
) {
    var fullTime: Int = 0
    var playerTime: Int = 0

    /**
     * Identity is id, series, name, episode number and season. Cover, link, info, updatedAt and
     * playback times are ignored, so progress updates keep objects equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val model = o as EpisodeModel
        return id == model.id &&
                seriesId == model.seriesId &&
                name == model.name &&
                episodeNum == model.episodeNum &&
                season == model.season
    }

    /**
     * Hashes exactly the fields equals compares. Changing one while the object is in a hash set or
     * map makes it unfindable.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, seriesId, name, episodeNum, season)
    }
}
