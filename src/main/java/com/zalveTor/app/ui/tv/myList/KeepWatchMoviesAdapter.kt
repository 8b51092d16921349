/*
 * Binds movie entries into cards for a TV row, loading each poster through Glide and showing
 * watched time against full length once playback has started. Each bind sets the card width from
 * cardWidth and registers click and long-click on the card for the base adapter's listeners. It
 * also hooks a focus animation that swaps the card's colours and reports focus through
 * onFocusChangeListener. The focused field is a one-shot request: it holds an adapter position,
 * that card takes focus when bound, then the field resets to -2.
 */
package com.zalveTor.app.ui.tv.myList

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mckrpk.animatedprogressbar.AnimatedProgressBar
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.utils.getMovieFormatTime
import com.zalveTor.app.utils.setAnimation

class KeepWatchMoviesAdapter : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_tv2) {
    /**
     * Invoked on every focus gain and loss of a card, before the card's own colours and visibility
     * change.
     */
    var onFocusChangeListener: ((Boolean, MoviesModel) -> Unit)? = null
    /**
     * Applied on each bind, so a new value affects only cards bound afterwards.
     */
    var cardWidth = 150
    /**
     * -2 matches no real adapter position, so it means no pending focus request.
     */
    var focused = -2
    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        val card: CardView = helper.getView(R.id.vod_item)
        card.layoutParams.width = cardWidth
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)
        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val img: ImageView = helper.getView(R.id.vod_image)
        // The poster URL doubles as the transition name, so a shared-element transition can match
        // this image by that value.
        img.transitionName = item.streamIcon
        Glide.with(mContext).load(item.streamIcon).apply(options).into(img)

        val linear: View = helper.getView(R.id.linear)
        val vodName: TextView = helper.getView(R.id.vod_name)
        val vodItem: View = helper.getView(R.id.vod_item)
        val vodType: TextView = helper.getView(R.id.vod_type)

        val vodTimeLayout: LinearLayout = helper.getView(R.id.vod_time_layout)
        val vodTime: TextView = helper.getView(R.id.vod_time_txt)
        val vodTimeProgress: AnimatedProgressBar = helper.getView(R.id.vod_time_progress)
        vodType.text=mContext.resources.getString(R.string.movies)

        mContext.setAnimation(helper.getView(R.id.vod_item)) { hasFocus ->
            onFocusChangeListener?.invoke(hasFocus, item)
            if (hasFocus) {
                linear.visibility = View.GONE
                vodName.isSelected = true
                vodItem.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorAccentTransparent
                    )
                )
            } else {
                linear.visibility = View.VISIBLE
                vodName.isSelected = false
                vodItem.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )

            }
        }

        // Clearing back to -2 stops later rebinds of the same position from taking focus again.
        if (helper.adapterPosition == focused) {
            vodItem.requestFocus()
            focused = -2
        }


        // Times are milliseconds, e.g. playerTime 1,800,000 and fullTime 5,400,000 give progress
        // 30 of max 90. Integer division truncates, so 89,999 ms counts as 1 minute.
        if (item.playerTime > 0) {
            vodTimeLayout.visibility = View.VISIBLE
            vodTime.text =
                getMovieFormatTime(
                    mContext, item.playerTime
                ) + " / " + getMovieFormatTime(mContext, item.fullTime)
            // progress bar works in whole minutes
            vodTimeProgress.progress = item.playerTime / 1000 / 60
            vodTimeProgress.max = item.fullTime / 1000 / 60
        } else {
            vodTimeLayout.visibility = View.GONE
        }


    }
}
