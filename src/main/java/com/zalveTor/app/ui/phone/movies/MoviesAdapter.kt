/*
 * Binds one movie row: it sets the title, loads the poster with Glide, shows or hides the
 * favourite mark, and shows watch progress only for a movie already started. BaseQuickAdapter
 * recycles rows, so each branch sets visibility explicitly to clear what the previous movie left
 * behind.
 */
package com.zalveTor.app.ui.phone.movies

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
import com.mckrpk.animatedprogressbar.AnimatedProgressBar
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.utils.getMovieFormatTime

class MoviesAdapter :
    BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_phone_horizontal) {
    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val favIcon = helper.getView<ImageView>(R.id.vod_fav)
        // Click and long click on the whole row go to the adapter's item child listeners, not to
        // its plain item listener.
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        vodName.text = item.name
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val vodImage = helper.getView<ImageView>(R.id.vod_image)
        // The icon URL doubles as the shared-element name that the movies screen pairs with this
        // image, so a movie with no icon gets no name.
        vodImage.transitionName = item.streamIcon
        Glide.with(mContext)
            .load(item.streamIcon)
            .apply(options)
            .into(vodImage)
        // Only the value 1 shows the mark, and any other value hides it.
        if (item.favorite == 1) {
            favIcon.visibility = View.VISIBLE
        } else {
            favIcon.visibility = View.GONE
        }
        val layoutTime = helper.getView<LinearLayout>(R.id.vod_time_layout)
        val timeTxt = helper.getView<TextView>(R.id.vod_time_txt)
        val timeProgress = helper.getView<AnimatedProgressBar>(R.id.vod_time_progress)

        if (item.playerTime > 0) {
            layoutTime.visibility = View.VISIBLE
            val prsTime: String =
                mContext.getMovieFormatTime(item.playerTime) + " / " + mContext.getMovieFormatTime(
                    item.fullTime
                )
            timeTxt.text = prsTime
            // Progress and max count whole minutes, using integer division of milliseconds by 1000
            // and 60: 90,000 played and 5,400,000 total give 1 of 90.
            timeProgress.setProgress(item.playerTime / 1000 / 60)
            timeProgress.max = item.fullTime / 1000 / 60
        } else {
            layoutTime.visibility = View.GONE
        }
    }
}
