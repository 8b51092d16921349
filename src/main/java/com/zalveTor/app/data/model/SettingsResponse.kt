/*
 * Wraps nullable settings with a required data flag and an optional message.
 */
package com.zalveTor.app.data.model

import com.squareup.moshi.Json

data class SettingsResponse(
        @Json(name = "data") var data: Boolean,
        @Json(name = "message") var message: String? = "",
        @Json(name = "settings") var settings: SettingModel?
)
