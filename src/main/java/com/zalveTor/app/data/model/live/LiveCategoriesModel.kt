/*
 * Holds a live category as a Room row keyed by categoryId and as Moshi-parsed JSON; equality and
 * hashing use only the fields the server sends.
 */
package com.zalveTor.app.data.model.live

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import java.util.Objects

@Entity
class LiveCategoriesModel(
    @PrimaryKey @Json(name = "category_id") var categoryId: String,
    @Json(name = "category_name") var categoryName: String,
    @Json(name = "parent_id") var parentId: Int,
    @ColumnInfo(name = "active") var isLocked: Int = 0
) {
    /**
     * isLocked, stored as column active, is left out, so locked and unlocked copies of one
     * category compare equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        val model = o as LiveCategoriesModel
        return categoryId == model.categoryId &&
                categoryName == model.categoryName &&
                parentId == model.parentId
    }

    override fun hashCode(): Int {
        return Objects.hash(categoryId, categoryName, parentId)
    }
}
