/*
 * Binds favorite MoviesModel items into fixed-width TV cards. Each bind sets the card width, click
 * handlers, name, a Glide-loaded poster and a movies label. setAnimation then takes a focus
 * callback that restyles the card and forwards the state to onFocusChangeListener. The focused
 * field lets a caller ask that one position grab focus the next time it is bound, after which the
 * request is cleared.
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
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.utils.setAnimation

class FavMoviesAdapter : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_tv2) {

    /**
     * Called with the new focus state and the bound item on every focus change that setAnimation
     * reports, before the card is restyled.
     */
    var onFocusChangeListener: ((Boolean, MoviesModel) -> Unit)? = null
    /**
     * Written into each card's layout params on every bind, so a change only affects cards bound
     * afterwards.
     */
    var cardWidth = 150
    /**
     * -2 means no pending focus request: adapterPosition is -1 or above, so -2 never matches any
     * row.
     */
    var focused = -2

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        val layoutParams = helper.getView<CardView>(R.id.vod_item).layoutParams
        layoutParams.width = cardWidth

        // Both listeners are registered on the card view itself, so the adapter's child click and
        // long-click handlers receive clicks on it.
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)
        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val image: ImageView = helper.getView(R.id.vod_image)
        // The icon URL doubles as the transition name, so two items with the same icon share one
        // name.
        image.transitionName = item.streamIcon
        Glide.with(mContext)
            .load(item.streamIcon)
            .apply(options)
            .into(image)

        val linear: View = helper.getView(R.id.linear)
        val name: TextView = helper.getView(R.id.vod_name)

        val vodItem: View = helper.getView(R.id.vod_item)
        val vodType: TextView = helper.getView(R.id.vod_type)
        vodType.text = mContext.resources.getString(R.string.movies)
        setAnimation(mContext, helper.getView(R.id.vod_item)) {
            onFocusChangeListener?.invoke(it, item)


            // When focused, the overlay is hidden, the name is put in the selected state and the
            // accent background is applied; losing focus reverses all three.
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



        // Example: the caller sets focused = 3 and rebinds; when row 3 binds, its card requests
        // focus and focused returns to -2, so later rebinds of row 3 don't take focus again.
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
            focused = -2
        }
    }


}
