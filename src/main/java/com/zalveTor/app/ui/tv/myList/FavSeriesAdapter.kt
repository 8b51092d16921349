/*
 * Binds favorite SeriesModel items into the same TV card layout the movie favorites use, but it
 * loads the cover image and shows the series label. Each bind sizes the card, wires clicks, sets
 * the name and poster, then hands setAnimation a focus callback. That callback informs
 * onFocusChangeListener and swaps the card styling. The focused field carries a one-shot request
 * for a position to take focus when it is next bound.
 */
package com.zalveTor.app.ui.tv.myList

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
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.utils.setAnimation

class FavSeriesAdapter : BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_tv2) {

    /**
     * Receives the focus state and bound series whenever setAnimation reports a change; null means
     * focus changes only restyle the card.
     */
    var onFocusChangeListener: ((Boolean, SeriesModel) -> Unit)? = null
    /**
     * Applied to the card's layout params each bind; cards already on screen keep their width
     * until rebound.
     */
    var cardWidth = 150
    /**
     * -2 is the "no request" value, chosen so it can never equal an adapter position, which is at
     * least -1.
     */
    var focused = -2

    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        val layoutParams = helper.getView<CardView>(R.id.vod_item).layoutParams
        layoutParams.width = cardWidth


        // Registered on the card so the adapter's child click and long-click listeners see taps on
        // it.
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)
        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val image: ImageView = helper.getView(R.id.vod_image)
        // The cover URL is reused as the transition name, so it must match what the target screen
        // uses.
        image.transitionName = item.cover
        Glide.with(mContext)
            .load(item.cover)
            .apply(options)
            .into(image)

        val linear: View = helper.getView(R.id.linear)
        val name: TextView = helper.getView(R.id.vod_name)

        val vodItem: View = helper.getView(R.id.vod_item)
        val vodType: TextView = helper.getView(R.id.vod_type)
        vodType.text = mContext.resources.getString(R.string.series)
        setAnimation(mContext, helper.getView(R.id.vod_item)) {
            onFocusChangeListener?.invoke(it, item)


            // Focused cards hide the overlay, select the name and take the accent background;
            // unfocused cards get them back with the primary color.
            if (it) {

                linear.visibility = View.GONE
                name.isSelected = true
                vodItem.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorAccentTransparent
                    )
                )

            } else {

                linear.visibility = View.VISIBLE

                name.isSelected = false
                vodItem.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )

            }
        }



        // Example: focused = 0 makes the first card request focus when bound, and the reset to -2
        // stops the request from being repeated.
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
            focused = -2
        }
    }


}
