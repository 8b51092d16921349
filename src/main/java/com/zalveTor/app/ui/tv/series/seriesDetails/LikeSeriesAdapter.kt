/*
 * Binds a list of series into fixed-width cards, each showing a name and a cover image loaded by
 * Glide. A focus callback switches the card between a focused background and a black one, hides or
 * shows the linear view, and passes every focus change to onFocusChangeListener. Setting focused
 * to an adapter position makes the card bound at that position request focus once.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import android.view.View
import android.view.ViewGroup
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
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.utils.setAnimation

class LikeSeriesAdapter :
    BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_tv2) {

    /**
     * Width in pixels written into each card's layout params on bind, so a new value reaches only
     * cards bound after the change.
     */
    var cardWidth: Int = 150
    /**
     * Adapter position whose card should take focus on its next bind; -2 matches no bound card,
     * because adapterPosition is never below -1.
     */
    var focused = -2
    var onFocusChangeListener: ((Boolean, SeriesModel) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        val view = (helper.getView(R.id.vod_item) as CardView)
        val params: ViewGroup.LayoutParams = view.layoutParams
        params.width = cardWidth
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)
        val options: RequestOptions = RequestOptions().centerCrop().placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)


        val itemImage = helper.getView<ImageView>(R.id.vod_image)
        // The cover URL also serves as the transition name, so two items with the same cover get
        // the same name.
        itemImage.transitionName = item.cover
        Glide.with(mContext)
            .load(item.cover)
            .apply(options)
            .into(itemImage)
        val linear = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodItem = helper.getView<View>(R.id.vod_item)
        val vodType = helper.getView<TextView>(R.id.vod_type)
        vodType.visibility = View.GONE
        // The callback receives the new focus state; the listener hears about it before the card's
        // own styling changes.
        mContext.setAnimation(helper.getView(R.id.vod_item)){ hasFocus ->
            onFocusChangeListener?.invoke(hasFocus,item)
            if (hasFocus) {
                linear.visibility = View.GONE
                vodName.isSelected= true
                vodItem.setBackgroundResource(R.drawable.item_channel_style_focused)
            } else {
                linear.visibility = View.VISIBLE
                vodName.isSelected= false
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));

            }
        }
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
            // Resetting after one match keeps later rebinds of this card from pulling focus back
            // to it.
            focused= -2
        }

    }

}
