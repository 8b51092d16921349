/*
 * Room entity for a category's lock state, stored as an integer flag.
 */
package com.zalveTor.app.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LockCategoriesModel(
    var categoryId: String? = null,
    @ColumnInfo(name = "categoryTitle") var categoryName: String? = null,
    var parentId: Int? = null,
    var isLocked: Int?=0,
    var type: String? =null
) {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    @PrimaryKey var id: Int? = null
}
