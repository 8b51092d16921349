/*
 * Recently updated item that is both a Room entity and a Moshi JSON model.
 */
package com.zalveTor.app.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * The local num field is the primary key with no JSON mapping, favorite is local state defaulting
 * to 0, and category is stored in the column categoryList.
 */
@Entity
data class LastUpdateModel (

    @PrimaryKey var num : Int? = null,
    @Json(name = "id" ) var id : String? = null,
    @Json(name = "name" ) var name : String? = null,
    @Json(name = "img" ) var img : String? = null,
    @Json(name = "type" ) var type : String? = null,
    @Json(name = "date" ) var date : String? = null,
    @Json(name = "container" ) var container : String? = null,
    @ColumnInfo(name = "categoryList") @Json(name = "category" ) var category : String? = null,
    @Json(name = "url" ) var url : String? = null,
    var favorite: Int? = 0,

)
