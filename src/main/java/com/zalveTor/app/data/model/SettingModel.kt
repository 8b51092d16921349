/*
 * Carries app settings parsed from JSON; every field is nullable and has a default, so none is
 * required.
 */
package com.zalveTor.app.data.model

import com.squareup.moshi.Json

data class SettingModel(
        @Json(name = "autoplay") var autoplay: Boolean? = null,
        @Json(name = "password") var password: String? = "",
        @Json(name = "lang") var lang: String? = "",
        @Json(name = "qrcodeimage") var qrcodeimage: String? = "",
        @Json(name = "qrcodeimage2") var qrcodeimage2: String? = ""
)
