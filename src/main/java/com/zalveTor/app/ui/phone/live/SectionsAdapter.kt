/*
 * Binds each section to a row with a title, a more button and a horizontal channel list that has
 * its own ChannelsPhoneAdapter.
 */
package com.zalveTor.app.ui.phone.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel

class SectionsAdapter :
    BaseQuickAdapter<SectionDataModel, BaseViewHolder>(R.layout.recyclerview_item) {

    var onVodItemClickListener: ((View, ChannelModel) -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: SectionDataModel) {
        helper.addOnClickListener(R.id.more_btn)
        helper.setText(R.id.title, item.category.categoryName)
        // A new inner adapter is built on every bind, so a channel click reads from the data of
        // the row currently bound to this holder.
        val adapter = ChannelsPhoneAdapter()
        // Any child click in the inner list is forwarded with the outer row's view, not the
        // clicked child view.
        adapter.setOnItemChildClickListener { _, _, position ->
            onVodItemClickListener?.let { itemClickListener ->
                itemClickListener(helper.itemView, adapter.data[position])
            }
        }

        adapter.replaceData(item .list)
        helper.getView<RecyclerView>(R.id.itemsRv).apply {
            setHasFixedSize(true)
            this.adapter = adapter
            isNestedScrollingEnabled = false

        }
    }
}
