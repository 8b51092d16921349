/*
 * Binds series into TV tiles: name, a cover loaded by Glide with a placeholder and full disk
 * caching, and a favourite icon shown only when favorite is 1. Each tile's focus changes go
 * through setAnimation, whose callback first passes the focus state and item to
 * onFocusChangeListener and then switches the tile between a focused style (detail row hidden,
 * name selected, focused background, white icon) and an unfocused one (detail row shown, black
 * background, accent icon). Setting focused to a position makes that tile request focus the next
 * time it is bound.
 */
package com.zalveTor.app.ui.tv.series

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
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.utils.setAnimation
import com.zalveTor.app.utils.setImageViewColor

class SeriesAdapter : BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_tv) {

    var onFocusChangeListener: ((Boolean, SeriesModel) -> Unit)? = null
    /**
     * The value -2 matches no adapter position, so no tile requests focus until a caller sets
     * this.
     */
    var focused: Int = -2

    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)

        val linearLayout = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodItem = helper.getView<View>(R.id.vod_item)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)


        vodName.text = item.name

        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)


        val vodImage = helper.getView<ImageView>(R.id.vod_image)
        // The cover URL becomes the shared-element transition name, so two series with the same
        // cover get the same name.
        vodImage.transitionName = item.cover


        Glide.with(mContext)
            .load(item.cover)
            .apply(options)
            .into(vodImage)


        setAnimation(mContext, vodItem) { hasFocus ->
            onFocusChangeListener?.invoke(hasFocus, item)
            if (hasFocus) {
                linearLayout.visibility = View.GONE
                vodName.isSelected = true
                vodItem.setBackgroundResource(R.drawable.item_channel_style_focused)
                setImageViewColor(mContext, vodFav, hasFocus, R.color.white)
            } else {
                linearLayout.visibility = View.VISIBLE
                vodName.isSelected = false
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlack))
                setImageViewColor(mContext, vodFav, hasFocus, R.color.colorAccent)
            }

        }


        // Both branches set visibility because holders are reused, so a recycled tile would
        // otherwise keep the previous item's icon state.
        if (item.favorite == 1)
            vodFav.visibility = View.VISIBLE
        else
            vodFav.visibility = View.GONE


        if (helper.adapterPosition == focused)
            vodItem.requestFocus()

    }
}
