package com.zalveTor.app.data.model

/**
 * isLocked is an Int flag that defaults to 0. The other fields default to null.
 */
data class LockCategoriesModel(
    var categoryId: String? = null,
    var categoryName: String? = null,
    var parentId: Int? = null,
    var isLocked: Int?=0,
    var type: String? =null
)
