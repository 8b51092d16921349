/*
 * Binds a channel to a tile showing its name, an icon loaded through Glide, a favorite marker and
 * a hidden rating block. Clicks and long clicks on the tile are reported as child events for the
 * hosting screen to handle.
 */
package com.zalveTor.app.ui.phone.live.more

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel

class MoreChannelsAdapter : BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.item_more_vod_phone) {
    override fun convert(helper: BaseViewHolder, item: ChannelModel){
        val text = helper.getView<TextView>(R.id.vod_name)
        val favView = helper.getView<ImageView>(R.id.vod_fav)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        text.text = item.name

        val options = RequestOptions().centerCrop().placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)

        val image = helper.getView<ImageView>(R.id.vod_image)
        // The icon URL doubles as the shared-element transition name, so two channels with the
        // same icon get the same name.
        image.transitionName = item.streamIcon
        Glide.with(mContext).load(item.streamIcon).apply(options).into(image)

        // Only favorite equal to 1 shows the marker; any other value hides it, which also resets a
        // recycled view.
        if (item.favorite==1) favView.visibility= View.VISIBLE
        else favView.visibility= View.GONE

        val rating = helper.getView<LinearLayout>(R.id.rating_layout)
        rating.visibility= View.GONE



    }
}
