package com.zalveTor.app.data.model.login

import com.squareup.moshi.Json

/**
 * Ports are kept as strings, as the JSON gives them. timestampNow is an Int, so it holds values
 * only up to 2147483647.
 */
data class ServerInfo(
    @field:Json(name = "url") var url: String? = null,
    @field:Json(name = "port") var port: String? = null,
    @field:Json(name = "https_port") var httpsPort: String? = null,
    @field:Json(name = "server_protocol") var serverProtocol: String? = null,
    @field:Json(name = "rtmp_port") var rtmpPort: String? = null,
    @field:Json(name = "timezone") var timezone: String? = null,
    @field:Json(name = "timestamp_now") var timestampNow: Int? = null,
    @field:Json(name = "time_now") var timeNow: String? = null
)
