package com.zalveTor.app.data.model.login

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so a reply missing any key still parses.
 */
data class LoginResponse(
    @field:Json(name = "update") var update: String? = null,
    @field:Json(name = "version") var version: String? = null,
    @field:Json(name = "user_info") var userInfo: UserInfo? = null,
    @field:Json(name = "server_info") var serverInfo: ServerInfo? = null,
    @field:Json(name = "message") var message: String? = null
)
