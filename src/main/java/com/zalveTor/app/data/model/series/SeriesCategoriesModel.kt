package com.zalveTor.app.data.model.series

import com.squareup.moshi.Json

import java.util.Objects

class SeriesCategoriesModel(

    @field:Json(name = "category_id")
    var categoryId: String,

    @field:Json(name = "category_name")
    var categoryName: String,

    @field:Json(name = "parent_id")
    var parentId: Int,
    var isLocked: Int = 0,

    ) {
    /**
     * isLocked is not compared, so locked and unlocked copies of one category are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as SeriesCategoriesModel
        return categoryId == that.categoryId && categoryName == that.categoryName && parentId == that.parentId
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    override fun hashCode(): Int {
        return Objects.hash(categoryId, categoryName, parentId)
    }
}
