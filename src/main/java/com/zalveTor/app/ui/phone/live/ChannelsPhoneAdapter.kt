/*
 * Binds each ChannelModel to a horizontal row showing its name, a Glide-loaded icon and a favorite
 * mark. The row's focus callback first reports to onFocusChangeListener and then restyles the row.
 * A row whose position equals focused asks for focus while it is being bound.
 */
package com.zalveTor.app.ui.phone.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.utils.setAnimation
import com.zalveTor.app.utils.setImageViewColor

class ChannelsPhoneAdapter: BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.item_vod_phone_horizontal) {

    /**
     * Position of the row to focus when it is next bound. The default of -2 matches no adapter
     * position, not even the -1 RecyclerView reports when none is known, so by default no row
     * takes focus.
     */
    var focused = -2

    /**
     * Receives the new focus state and the bound channel each time the row's focus callback runs,
     * before the row changes its look.
     */
    var onFocusChangeListener: ((hasFocus: Boolean, item: ChannelModel) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: ChannelModel) {

        val linear = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodItem = helper.getView<View>(R.id.vod_item)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)

        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)

        vodName.text = item.name

        // Center-cropped and cached on disk as both source and resized image, with default_icon
        // shown until the load finishes.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val vodImage = helper.getView<ImageView>(R.id.vod_image)
        vodImage.transitionName = item.streamIcon

        Glide
            .with(this.mContext)
            .load(item.streamIcon)
            .apply(options)
            .into(vodImage)

        val context = this.mContext
        context.setAnimation(helper.getView(R.id.vod_item)){hasFocus ->

            onFocusChangeListener?.invoke(hasFocus, item)

            // A focused row hides linear, marks the name selected, and turns the background accent
            // with a white favorite icon. Losing focus restores each of these.
            if (hasFocus) {

                linear.visibility = View.GONE
                vodName.isSelected = true
                vodItem.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.colorAccent))
                this.mContext.setImageViewColor(vodFav, hasFocus, R.color.white)
            }
            else {
                linear.visibility = View.VISIBLE
                vodName.isSelected = false
                vodItem.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.colorPrimary))
                this.mContext.setImageViewColor(vodFav, hasFocus, R.color.colorAccent)
            }
        }

        // Only the value 1 shows the mark. Any other value hides it, which also clears a mark left
        // visible by a recycled row.
        if (item.favorite == 1){
            vodFav.visibility = View.VISIBLE
        } else {
            vodFav.visibility = View.GONE
        }

        // Focus is only requested during binding, so changing focused takes effect once that row
        // is bound again, for example after notifyItemChanged.
        if (helper.adapterPosition == focused) {

            vodItem.requestFocus()
        }
    }
}
