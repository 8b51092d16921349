/*
 * Binds each SeriesModel to an item_vod_phone row showing its name, its cover image loaded through
 * Glide and a favourite badge. vod_item is registered for both click and long click, so these
 * events reach the adapter's item-child listeners rather than plain item listeners.
 */
package com.zalveTor.app.ui.phone.search.series

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel

class SeriesSearchAdapter(
) :
    BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_phone) {
    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        val linearLayout = helper.getView<View>(R.id.linear)
        val title = helper.getView<TextView>(R.id.vod_name)
        val vodItem = helper.getView<View>(R.id.vod_item)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)

        title.text = item.name

        // Center-cropped, with default_icon shown until the cover loads, and both the source and
        // resized images cached on disk.
        val options = RequestOptions().centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val imageView = helper.getView<ImageView>(R.id.vod_image)
        // Must match the shared-element name the search fragment passes when navigating. A null
        // cover leaves no transition name.
        imageView.transitionName = item.cover
        Glide.with(mContext).load(item.cover).apply(options).into(imageView)
        // The badge shows only when favorite is exactly 1.
        if (item.favorite == 1) {
            vodFav.visibility = View.VISIBLE
        } else {
            vodFav.visibility = View.GONE
        }
    }

}
