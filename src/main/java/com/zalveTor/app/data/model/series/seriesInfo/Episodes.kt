/*
 * Receives the per-season episode lists of get_series_info as thirty fixed properties, one for
 * each JSON key from "1" to "30". Each property starts as an empty list, so a season that the
 * answer does not contain reads as empty rather than null. Season 3, for example, arrives under
 * the key "3", is stored in _3 and is read from Java through get_3().
 */
package com.zalveTor.app.data.model.series.seriesInfo

import com.squareup.moshi.Json
import com.zalveTor.app.data.model.series.EpisodeModel

/**
 * The "episodes" object of get_series_info: one list per season, keyed "1".."30". SeriesInfoRepo
 * reads season n through the getter get_n. A season the answer lacks is an empty list.
 */
class Episodes {
    /**
     * Keys are matched as strings. A season numbered above 30 has no property here and is not
     * kept.
     */
    @Json(name = "1") var _1: List<EpisodeModel> = emptyList()
    @Json(name = "2") var _2: List<EpisodeModel> = emptyList()
    @Json(name = "3") var _3: List<EpisodeModel> = emptyList()
    @Json(name = "4") var _4: List<EpisodeModel> = emptyList()
    @Json(name = "5") var _5: List<EpisodeModel> = emptyList()
    @Json(name = "6") var _6: List<EpisodeModel> = emptyList()
    @Json(name = "7") var _7: List<EpisodeModel> = emptyList()
    @Json(name = "8") var _8: List<EpisodeModel> = emptyList()
    @Json(name = "9") var _9: List<EpisodeModel> = emptyList()
    @Json(name = "10") var _10: List<EpisodeModel> = emptyList()
    @Json(name = "11") var _11: List<EpisodeModel> = emptyList()
    @Json(name = "12") var _12: List<EpisodeModel> = emptyList()
    @Json(name = "13") var _13: List<EpisodeModel> = emptyList()
    @Json(name = "14") var _14: List<EpisodeModel> = emptyList()
    @Json(name = "15") var _15: List<EpisodeModel> = emptyList()
    @Json(name = "16") var _16: List<EpisodeModel> = emptyList()
    @Json(name = "17") var _17: List<EpisodeModel> = emptyList()
    @Json(name = "18") var _18: List<EpisodeModel> = emptyList()
    @Json(name = "19") var _19: List<EpisodeModel> = emptyList()
    @Json(name = "20") var _20: List<EpisodeModel> = emptyList()
    @Json(name = "21") var _21: List<EpisodeModel> = emptyList()
    @Json(name = "22") var _22: List<EpisodeModel> = emptyList()
    @Json(name = "23") var _23: List<EpisodeModel> = emptyList()
    @Json(name = "24") var _24: List<EpisodeModel> = emptyList()
    @Json(name = "25") var _25: List<EpisodeModel> = emptyList()
    @Json(name = "26") var _26: List<EpisodeModel> = emptyList()
    @Json(name = "27") var _27: List<EpisodeModel> = emptyList()
    @Json(name = "28") var _28: List<EpisodeModel> = emptyList()
    @Json(name = "29") var _29: List<EpisodeModel> = emptyList()
    /**
     * There is no indexed access, so each season number has to be mapped to its own property.
     */
    @Json(name = "30") var _30: List<EpisodeModel> = emptyList()
}
