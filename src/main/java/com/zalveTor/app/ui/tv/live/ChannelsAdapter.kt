/*
 * Binds live TV channels into focusable cards that show a name, a logo and a favorite marker. The
 * focus callback passed to setAnimation first forwards each change to onFocusChangeListener with
 * the bound channel. It then switches the card between its focused look (details hidden,
 * accent-transparent background, white favorite icon) and its resting look. The focused field
 * names a position whose card requests focus when it is bound.
 */
package com.zalveTor.app.ui.tv.live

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

class ChannelsAdapter : BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.item_vod_tv) {
    /**
     * Called from the setAnimation callback each time a card gains or loses focus. When it is
     * null, no one is notified.
     */
    var onFocusChangeListener: ((hasFocus: Boolean, item: ChannelModel) -> Unit)? = null
    // -2 means no item is waiting to take focus
    var focused = -2
    override fun convert(helper: BaseViewHolder, item: ChannelModel) {
        val linear = helper.getView<View>(R.id.linear)
        val name = helper.getView<TextView>(R.id.vod_name)
        val vodItem = helper.getView<View>(R.id.vod_item)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)

        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        name.text = item.name
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val img = helper.getView<ImageView>(R.id.vod_image)
        // The stream icon URL becomes the transition name, so each channel's logo view is tagged
        // with its own image address.
        img.transitionName = item.streamIcon
        Glide.with(mContext).load(item.streamIcon).apply(requestOptions).into(img)
        setAnimation(mContext, helper.getView<View>(R.id.vod_item)) { hasFocus ->
            onFocusChangeListener?.invoke(hasFocus, item)
            if (hasFocus) {
                linear.visibility = View.GONE
                name.isSelected = true
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccentTransparent))
                // The favorite icon changes color with the card so it stays visible: white on the
                // focused background, accent color at rest.
                setImageViewColor(mContext, vodFav, hasFocus, R.color.white)
            } else {
                linear.visibility = View.VISIBLE
                name.isSelected = false
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                setImageViewColor(mContext, vodFav, hasFocus, R.color.colorAccent)
            }
        }
        // Only a favorite value of exactly 1 shows the marker, and any other value hides it.
        // Setting visibility on every bind stops a recycled view from keeping a previous channel's
        // marker.
        if (item.favorite == 1) {
            vodFav.visibility = View.VISIBLE
        } else {
            vodFav.visibility = View.GONE
        }
        // focused is not reset here, so the card at that position requests focus on every bind for
        // as long as focused holds its index.
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
        }
    }

}
