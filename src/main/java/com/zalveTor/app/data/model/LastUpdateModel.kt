package com.zalveTor.app.data.model

import com.squareup.moshi.Json

data class LastUpdateModel (

    var num : Int = 0,
    @Json(name = "id" ) var id : String? = null,
    @Json(name = "name" ) var name : String? = null,
    @Json(name = "img" ) var img : String? = null,
    @Json(name = "type" ) var type : String? = null,
    @Json(name = "date" ) var date : String? = null,
    @Json(name = "container" ) var container : String? = null,
    @Json(name = "category" ) var category : String? = null,
    @Json(name = "url" ) var url : String? = null,
    var favorite: Int = 0,

)
