package com.zalveTor.app.data.model.vodInfo

import com.squareup.moshi.Json

/**
 * The get_vod_info answer: the film's details.
 */
class VodInfo(
    @Json(name = "info") var info: Info? = null
)
