/*
 * Binds each SeriesModel to one item_more_vod_phone row, filling in its name, its cover image
 * loaded through Glide, a favorite marker and a rating label. Clicks and long clicks on vod_item
 * are registered as child events, so the host screen handles them through its item-child listeners
 * rather than through the adapter.
 */
package com.zalveTor.app.ui.phone.series.moreSeries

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

class MoreSeriesAdapter : BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_more_vod_phone) {

    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        val title: TextView = helper.getView<TextView>(R.id.vod_name)
        val fav = helper.getView<ImageView>(R.id.vod_fav)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        title.text = item.name
        val requestOptions: RequestOptions =
            RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
        val image = helper.getView<ImageView>(R.id.vod_image)
        // The cover string also serves as the shared-element transition name, which lets a click
        // handler pair this image with the same value.
        image.transitionName = item.cover
        Glide.with(mContext).load(item.cover).apply(requestOptions).into(image)

        // Only a value of 1 shows the marker; any other value, such as 0, hides it with GONE so it
        // takes no space in the row.
        if (item.favorite == 1) {
            fav.visibility = View.VISIBLE
        } else {
            fav.visibility = View.GONE
        }
        // For example, a rating of 7.5 is shown as "7.5/10 ", with a trailing space.
        helper.setText(R.id.vod_rating, "${item.rating}/10 ")
    }
}
