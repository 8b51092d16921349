/*
 * Binds each recently updated movie or series into a TV grid card, with the poster loaded through
 * Glide and a label for its kind. convert attaches focus styling to each card. A focused card
 * hides the linear panel, marks the name selected and turns accent-transparent, and losing focus
 * restores the resting look. The focused field lets a caller name one position that takes focus
 * the next time it is bound, and that bind consumes it.
 */
package com.zalveTor.app.ui.tv.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LastUpdateModel

class LastUpdateAdapter : BaseQuickAdapter<LastUpdateModel, BaseViewHolder>(R.layout.item_vod_tv2) {
    var onFocusChangeListener: ((hasFocus: Boolean, item: LastUpdateModel) -> Unit)? = null
    var cardWidth = 150
    // -2 means no item is waiting to take focus
    var focused = -2
    override fun convert(helper: BaseViewHolder, item: LastUpdateModel) {
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val img = helper.getView<ImageView>(R.id.vod_image)
        // The image URL also serves as the view's transition name, so cards with different images
        // get different names for shared-element transitions.
        img.transitionName = item.img
        Glide.with(mContext).load(item.img).apply(requestOptions).into(img)
        val linearLayout = helper.getView<View>(R.id.linear)
        val name = helper.getView<TextView>(R.id.vod_name)
        val vodItem = helper.getView<View>(R.id.vod_item)
        val type = helper.getView<TextView>(R.id.vod_type)
        // Only the exact string "series" gets the series label. Any other type, including null,
        // shows the movies label.
        type.text = mContext.resources.getString(if (item.type == "series") R.string.series else R.string.movies)
        helper.getView<CardView>(R.id.vod_item).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                linearLayout.visibility = View.GONE
                name.isSelected = true
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccentTransparent))
            } else {
                linearLayout.visibility = View.VISIBLE
                name.isSelected = false
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            }
        }
        // Resetting to -2 after the request makes it one-shot. With focused = 4, only the first
        // bind of position 4 grabs focus, and later rebinds while scrolling leave focus alone.
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
            focused = -2
        }
    }
}
