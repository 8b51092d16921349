/*
 * Binds MoviesModel items to item_vod_phone rows in a list of similar titles. For each row,
 * convert sets the name and loads the poster from streamIcon through Glide. It shows the favourite
 * badge only when favorite equals 1. It registers vod_item for click and long-click so the host's
 * child-click listeners receive both events.
 */
package com.zalveTor.app.ui.phone.movies.moviesDetails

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

class SimilarItemsAdapter :
    BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_phone) {


    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)

        // The ids are gathered in a list and spread into the vararg calls; only vod_item is
        // registered here.
        val list = mutableListOf<Int>()
        list.add(R.id.vod_item)
        helper.addOnClickListener(*list.toIntArray())
        helper.addOnLongClickListener(*list.toIntArray())

        vodName.text = item.name

        // Crop to fill the view, show the default icon while loading, cache source and transformed
        // images on disk, and load at high priority.
        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val imageView = helper.getView<ImageView>(R.id.vod_image)

        // The poster URL doubles as the shared-element transition name, so the destination view
        // must use the same string.
        imageView.transitionName = item.streamIcon

        Glide.with(mContext)
            .load(item.streamIcon)
            .apply(options)
            .into(imageView)

        // Any other value, including 0, hides the badge with GONE so it takes no layout space.
        if (item.favorite == 1) {
            vodFav.visibility = View.VISIBLE
        } else {
            vodFav.visibility = View.GONE
        }
    }
}
