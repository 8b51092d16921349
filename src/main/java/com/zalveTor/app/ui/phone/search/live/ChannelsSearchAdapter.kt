/*
 * Binds each live channel in the search results to a row of the shared item_vod_phone layout,
 * filling in its name, an icon loaded through Glide and a favourite marker. Clicks and long clicks
 * on the row's vod_item view are registered here, but the listeners that handle them are set on
 * the adapter by the owning fragment.
 */
package com.zalveTor.app.ui.phone.search.live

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
import com.zalveTor.app.data.model.live.ChannelModel

class ChannelsSearchAdapter : BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.item_vod_phone) {

    override fun convert(holder: BaseViewHolder, item: ChannelModel) {
        val vodName: TextView = holder.getView(R.id.vod_name)
        val vodFav: ImageView = holder.getView(R.id.vod_fav)
        // Registering vod_item is what routes taps to the item-child listeners; without it the
        // fragment's listener would never fire.
        holder.addOnClickListener(R.id.vod_item)
        holder.addOnLongClickListener(R.id.vod_item)
        vodName.text = item.name
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val vodImage = holder.getView<ImageView>(R.id.vod_image)
        vodImage.transitionName = item.streamIcon
        Glide.with(mContext).load(item.streamIcon).apply(options).into(vodImage)
        // Only a value of exactly 1 shows the marker; 0 or any other value hides it.
        if (item.favorite == 1)
            vodFav.visibility = View.VISIBLE
        else
            vodFav.visibility = View.GONE

    }
}
