/*
 * Renders one row per category section, each with a title, a more_btn and a nested list of series.
 * A fresh SeriesAdapter fills that list on every bind. Taps on an inner series are forwarded
 * through onVodItemClickListener.
 */
package com.zalveTor.app.ui.phone.series

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel

class SectionsAdapter() :
    BaseQuickAdapter<SectionDataModel, BaseViewHolder>(R.layout.recyclerview_item) {
    /**
     * While this is null, taps on inner series do nothing.
     */
    var onVodItemClickListener: ((View, SeriesModel) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SectionDataModel) {
        // Clicks on more_btn reach this adapter's own item-child click listener.
        helper.addOnClickListener(R.id.more_btn)
        helper.setText(R.id.title, item.category.categoryName)
        // A new inner adapter is created on each bind, so no listener or data carries over from a
        // recycled row.
        val itemAdapter = SeriesAdapter()

        itemAdapter.setOnItemChildClickListener { _, _, position ->
            // Passes the section's row view and the clicked series on
            onVodItemClickListener?.invoke(helper.itemView, itemAdapter.data[position])
        }

        itemAdapter.replaceData(item.list)
        val recyclerview = helper.getView<RecyclerView>(R.id.itemsRv)
        recyclerview.setHasFixedSize(true)
        // adding our adapter to recyclerview

        recyclerview.adapter = itemAdapter
        // Turns off nested scrolling for the inner list.
        recyclerview.setNestedScrollingEnabled(false)
    }
}
