/*
 * Binds one movie per row. It registers click and long-click on the row root so listeners set on
 * the adapter fire, then shows the name and loads the poster with Glide. Each image gets a
 * transition name, and the favourite marker is hidden in every bound row.
 */
package com.zalveTor.app.ui.phone.mylist.movies

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel

class FavMoviesAdapterPhone : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_phone){

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        // Without these registrations, child click and long-click listeners set on this adapter
        // would never receive events for vod_item.
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        helper.setText(R.id.vod_name, item.name)
        // Caches both the original and the transformed image, and shows the placeholder until
        // loading finishes.
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val vodImage = helper.getView<ImageView>(R.id.vod_image)
        // The icon string doubles as the shared-element transition name, so the same string must
        // be used when navigating.
        vodImage.transitionName = item.streamIcon
        Glide.with(mContext)
            .load(item.streamIcon)
            .apply(requestOptions)
            .into(vodImage)
        // Set on every bind, so a recycled view never keeps a visible marker.
        helper.getView<ImageView>(R.id.vod_fav).visibility = View.GONE
    }
}
