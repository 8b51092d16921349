/*
 * Binds one movie into a horizontal card. The card shows its name and a Glide-loaded icon, a
 * favorite marker, and, for partly watched movies, elapsed/total time text with a progress bar.
 * Taps and long taps on the card go to the adapter's child click listeners.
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

class MoviesKeepWatchAdapter : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_phone_horizontal){

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        val itemName = helper.getView<TextView>(R.id.vod_name)
        val itemFav = helper.getView<ImageView>(R.id.vod_fav)
        val itemTimeLayout = helper.getView<LinearLayout>(R.id.vod_time_layout)
        val itemTimeTxt = helper.getView<TextView>(R.id.vod_time_txt)
        val itemPlayerTimeProgress = helper.getView<AnimatedProgressBar>(R.id.vod_time_progress)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)

        itemName.text = item.name

        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val itemImage = helper.getView<ImageView>(R.id.vod_image)
        // The icon string doubles as the shared-element transition name, so a transition can match
        // this image by that same value.
        itemImage.transitionName = item.streamIcon
        Glide.with(mContext).load(item.streamIcon).apply(options).into(itemImage)


        // Only favorite == 1 shows the marker; any other value hides it.
        if (item.favorite == 1){
            itemFav.visibility = View.VISIBLE
        }else{
            itemFav.visibility = View.GONE
        }
        // A playerTime of zero or less counts as not started, and the whole time row is hidden.
        if (item.playerTime > 0) {
            itemTimeLayout.visibility = View.VISIBLE

            val playerTime = getMovieFormatTime(mContext, item.playerTime)
            val fullTime = getMovieFormatTime(mContext, item.fullTime)

            itemTimeTxt.text = "$playerTime / $fullTime"
            // Progress and max are both playerTime and fullTime divided by 1000 and then 60 with
            // integer division. For example, playerTime 150000 gives 2 and fullTime 5400000 gives
            // 90, so anything under 60000 shows as 0.
            itemPlayerTimeProgress.progress = item.playerTime/1000/60
            itemPlayerTimeProgress.max = item.fullTime/1000/60
        }else{
            // Explicitly hiding the row matters because view holders are recycled. A holder that
            // last showed a resumed movie would otherwise keep its old time text and progress.
            itemTimeLayout.visibility = View.GONE
        }
    }

}
