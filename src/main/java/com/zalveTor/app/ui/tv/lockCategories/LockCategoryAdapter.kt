/*
 * Binds each LockCategoriesModel to a TV list row by showing its name and a lock icon. It also
 * registers the row container's click so the adapter's child-click listener receives it.
 */
package com.zalveTor.app.ui.tv.lockCategories

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LockCategoriesModel

class LockCategoryAdapter : BaseQuickAdapter<LockCategoriesModel, BaseViewHolder>(R.layout.item_lock_category_tv) {
    override fun convert(helper: BaseViewHolder, item: LockCategoriesModel) {
        val title: TextView = helper.getView(R.id.category_name)
        val lockImg: ImageView = helper.getView(R.id.lockImg)
        helper.addOnClickListener(R.id.category_item)
        title.text = item.categoryName
        // Only the exact value 1 shows the icon; 0 or any other value hides it.
        if (item.isLocked == 1) {
            lockImg.visibility = View.VISIBLE
        } else {
            lockImg.visibility = View.GONE
        }
    }
}
