/*
 * Binds each episode to a row of item_episode_phone. Each row shows the episode number and title,
 * and, when the episode carries info, its duration and a poster loaded through Glide with a
 * placeholder. When some playback time has been recorded, the row also shows watched time against
 * full time, with a progress bar counted in minutes. Without recorded time, that strip is hidden.
 * Taps on the episode_item view are reported as child clicks, so the hosting screen handles them
 * through its item-child click listener.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.sessions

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
import com.zalveTor.app.data.model.series.EpisodeModel
import com.zalveTor.app.utils.getMovieFormatTime

class EpisodesPhoneAdapter :
    BaseQuickAdapter<EpisodeModel, BaseViewHolder>(R.layout.item_episode_phone) {

    override fun convert(helper: BaseViewHolder, item: EpisodeModel) {
        val vodTimeLayout = helper.getView<LinearLayout>(R.id.vod_time_layout)
        val vodTimeTxt = helper.getView<TextView>(R.id.vod_time_txt)
        val vodTimeProgress = helper.getView<AnimatedProgressBar>(R.id.vod_time_progress)

        // Registering this child id is what makes the host's setOnItemChildClickListener fire for
        // this row.
        helper.addOnClickListener(R.id.episode_item)
        helper.setText(R.id.episode_num, "Episode ${item.episodeNum}")
        helper.setText(R.id.episode_title, item.title)
        if (item.info != null) {
            helper.setText(R.id.episode_time, item.info!!.duration)
            // Full disk caching and high priority apply to the poster only. The placeholder shows
            // until the image arrives, and stays if loading fails.
            val options = RequestOptions().centerCrop().placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
            Glide.with(mContext).load(item.info!!.movieImage).apply(options)
                .into(helper.getView<ImageView>(R.id.episode_poster))
        } else {
            // A recycled row lets go of the duration and poster of the episode it showed before.
            helper.setText(R.id.episode_time, "")
            Glide.with(mContext).clear(helper.getView<ImageView>(R.id.episode_poster))
            helper.setImageResource(R.id.episode_poster, R.drawable.default_icon)
        }
        if (item.playerTime > 0){
            vodTimeLayout.visibility = View.VISIBLE
            vodTimeTxt.text = "${getMovieFormatTime(mContext, item.playerTime)} / ${
                getMovieFormatTime(mContext, item.fullTime)
            }"
            // Progress and max are both cut down to whole minutes by two divisions, so 95000 of
            // 3000000 becomes 1 of 50.
            vodTimeProgress.setProgress(item.playerTime/1000/60)
            vodTimeProgress.setMax(
                item.fullTime/1000/60
            )
        }
        else
            vodTimeLayout.visibility = View.INVISIBLE
        if (item.playerTime > 0){
            vodTimeLayout.visibility = View.VISIBLE
            vodTimeTxt.text = "${getMovieFormatTime(mContext, item.playerTime)} / ${
                getMovieFormatTime(mContext, item.fullTime)
            }"
            vodTimeProgress.setProgress(item.playerTime/1000/60)
            vodTimeProgress.setMax(
                item.fullTime/1000/60
            )
        }
        else
            vodTimeLayout.visibility = View.GONE
    }
}
