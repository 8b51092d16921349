/*
 * Binds each MoviesModel into an item_vod_tv row: it sets the name, loads the poster through
 * Glide, shows or hides the favourite icon, and draws a watch-progress bar when playback time is
 * stored. Focus changes on the row restyle it and are also passed to onFocusChangeListener with
 * the bound item. The row whose adapter position equals focused asks for focus while it is bound.
 */
package com.zalveTor.app.ui.tv.movies

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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
import com.zalveTor.app.utils.setImageViewColor

class MoviesAdapter : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_tv) {
    var onFocusChangeListener: ((Boolean, MoviesModel) -> Unit)? = null
    /**
     * Starts at -2, which no adapter position can equal because positions are zero or more and
     * RecyclerView uses -1 for "no position". No row takes focus on bind until a caller sets this.
     */
    var focused: Int = -2

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        val linear = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodItem = helper.getView<View>(R.id.vod_item)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)

        vodName.text = item.name

        val options: RequestOptions =
            RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
        val vodImage = helper.getView<ImageView>(R.id.vod_image)
        // The transition name is the icon URL, so rows that share one icon also share one
        // transition name.
        vodImage.transitionName = item.streamIcon
        Glide.with(mContext).load(item.streamIcon).apply(options).into(vodImage)

        // Both branches set the same four views, because holders are reused and a row must not
        // keep another item's focus styling.
        mContext.setAnimation(helper.getView(R.id.vod_item)) { hasFocus ->
            onFocusChangeListener?.invoke(hasFocus, item)
            if (hasFocus) {
                linear.visibility = View.GONE
                vodName.isSelected = true
                vodItem.setBackgroundResource(R.drawable.item_channel_style_focused)
                mContext.setImageViewColor(vodFav, hasFocus, R.color.white)

            } else {
                linear.visibility = View.VISIBLE
                vodName.isSelected = false
                vodItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlack))
                mContext.setImageViewColor(vodFav, hasFocus, R.color.colorAccent)
            }
        }

        // Only a favorite value of exactly 1 shows the icon; every other value hides it.
        if (item.favorite == 1) vodFav.visibility = View.VISIBLE else vodFav.visibility =
            View.GONE

        if (helper.getAdapterPosition() == focused) vodItem.requestFocus()

        val vodTimeLayout = helper.getView<LinearLayout>(R.id.vod_time_layout)
        val vodTimeTxt = helper.getView<TextView>(R.id.vod_time_txt)
        val vodTimeProgress = helper.getView<AnimatedProgressBar>(R.id.vod_time_progress)
        // Times are treated as milliseconds and reduced to whole minutes for the bar. For example,
        // playerTime 150000 gives progress 2 and fullTime 5400000 gives max 90. Anything under
        // 60000 ms gives progress 0 even though the text still shows a time.
        if (item.playerTime > 0) {
            vodTimeLayout.visibility = View.VISIBLE
            val currentTime: String = mContext.getMovieFormatTime(item.playerTime)
            val fullTime: String = mContext.getMovieFormatTime(item.fullTime)
            vodTimeTxt.text = "$currentTime / $fullTime"
            vodTimeProgress.setProgress(item.playerTime / 1000 / 60)
            vodTimeProgress.setMax(item.fullTime / 1000 / 60)
        } else {
            vodTimeLayout.visibility = View.GONE
        }
    }
}
