/*
 * JSON model pairing a boolean data flag and message with favourite lists and settings, which have
 * no defaults.
 */
package com.zalveTor.app.data.model

import com.squareup.moshi.Json

data class FavouriteModel (

    @Json(name = "data"    ) var data     : Boolean?  = null,
    @Json(name = "message" ) var message  : String?   = "",
    @Json(name = "favlist" ) var favlist  : FavouriteList?,
    @Json(name = "settings" ) var settings  : SettingModel?,

)
