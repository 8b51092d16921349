/*
 * Describes a movie category that Moshi reads from JSON and Room stores as a row keyed by
 * categoryId, with isLocked saved in the column named active.
 */
package com.zalveTor.app.data.model.movie

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

import java.util.Objects

@Entity
class MoviesCategoriesModel(
    @PrimaryKey @Json(name = "category_id") var categoryId: String,
    @Json(name = "category_name") var categoryName: String,
    @Json(name = "parent_id") var parentId: Int,
    @ColumnInfo(name = "active") var isLocked: Int = 0
) {
    /**
     * Only categoryId, categoryName and parentId are compared, so two categories differing just in
     * isLocked are equal; hashCode hashes the same three fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as MoviesCategoriesModel

        return if (categoryId != other.categoryId) false
        else if (categoryName != other.categoryName) false
        else parentId == other.parentId
    }

    override fun hashCode(): Int {
        return Objects.hash(
            categoryId,
            categoryName,
            parentId
        )
    }
}
