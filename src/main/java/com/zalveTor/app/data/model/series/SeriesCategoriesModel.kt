/*
 * Maps a series category from JSON and stores it in a Room table named after the class, keyed by
 * categoryId, with isLocked kept in the column active.
 */
package com.zalveTor.app.data.model.series

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

import java.util.Objects

@Entity
class SeriesCategoriesModel(

    @PrimaryKey @Json(name = "category_id")
    var categoryId: String,

    @Json(name = "category_name")
    var categoryName: String,

    @Json(name = "parent_id")
    var parentId: Int,
    @ColumnInfo(name = "active") var isLocked: Int = 0,

    ) {
    /**
     * isLocked is left out, so locking a category changes neither its equality nor its hash.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as SeriesCategoriesModel
        return categoryId == that.categoryId && categoryName == that.categoryName && parentId == that.parentId
    }

    override fun hashCode(): Int {
        return Objects.hash(categoryId, categoryName, parentId)
    }
}
