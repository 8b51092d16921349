/*
 * Holds a parsed login reply with nested user and server objects; each field is nullable and
 * defaults to null.
 */
package com.zalveTor.app.data.model.login

import com.squareup.moshi.Json

data class LoginResponse(
    @Json(name = "update") var update: String? = null,
    @Json(name = "version") var version: String? = null,
    @Json(name = "user_info") var userInfo: UserInfo? = null,
    @Json(name = "server_info") var serverInfo: ServerInfo? = null,
    @Json(name = "message") var message: String? = null
)
