/*
 * Binds each MoviesModel to one list row by setting the name, loading the poster with Glide,
 * showing or hiding the favourite icon and printing the rating. It also registers vod_item for
 * click and long-click events, which the fragment handles.
 */
package com.zalveTor.app.ui.phone.movies.moreMovies

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel

class MoreMoviesAdapter : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_more_vod_phone) {

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {

        val vodName: TextView = helper.getView(R.id.vod_name)
        val vodFav: ImageView = helper.getView(R.id.vod_fav)
        // Clicks on vod_item reach the child-click listener that MoreMoviesFragment sets on this
        // adapter, and that listener opens the details screen.
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)


        vodName.text = item.name

        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        helper.getView<ImageView>(R.id.vod_image).apply {
            // The poster URL is also the transition name, and it matches the shared-element name
            // the fragment passes when navigating.
            transitionName = item.streamIcon
            Glide.with(mContext).load(item.streamIcon).apply(requestOptions).into(this)
        }

        // Only a value of 1 shows the icon. Both branches set visibility because rows are reused
        // for other items.
        if (item.favorite == 1) vodFav.visibility = View.VISIBLE else vodFav.visibility = View.GONE

        // A rating of 7.5 is shown as "7.5/10 ", with the trailing space included.
        helper.setText(R.id.vod_rating, "${item.rating}/10 ")

    }


}
