/*
 * Maps one series episode from JSON through the Moshi names and stores it as a Room row in the
 * episodes table, keyed by id. The playback fields fullTime, playerTime and selected are declared
 * outside the constructor, so they start at zero and are set after creation.
 */
package com.zalveTor.app.data.model.series

import com.zalveTor.app.data.model.vodInfo.Info
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

import java.util.Objects

@Entity(tableName = "episodes")
class EpisodeModel(
    @PrimaryKey @Json(name = "id")
    var id: Int,
    @ColumnInfo(name = "series_id") @Json(name = "series_id")
    var seriesId: Int?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "cover")
    var cover: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "container_extension")
    var containerExtension: String,
    @Json(name = "link")
    var link: String?,
    @Json(name = "episode_num")
    var episodeNum: Int?,
    @Json(name = "season")
    var season: Int?,

    @Json(name = "info")
    var info: Info? = null,


    var updatedAt: Long? = null
) {
    @ColumnInfo(name = "full_time") var fullTime: Int = 0
    /**
     * Stored under the column ost_id, so queries must use that name and not playerTime.
     */
    @ColumnInfo(name = "ost_id") var playerTime: Int = 0
    var selected: Int = 0

    /**
     * Equality rests only on id, seriesId, name, episodeNum and season, so two episodes that
     * differ only in progress, links or info compare equal.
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

    override fun hashCode(): Int {
        return Objects.hash(id, seriesId, name, episodeNum, season)
    }
}
