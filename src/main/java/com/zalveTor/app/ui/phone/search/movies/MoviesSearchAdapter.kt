/*
 * Binds each movie in the search results to an item_vod_phone row, filling in the title, a poster
 * loaded through Glide with a placeholder while it loads, and a favourite marker shown only when
 * favorite is 1. Click and long-click handling for the row is left to listeners that the fragment
 * sets.
 */
package com.zalveTor.app.ui.phone.search.movies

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

class MoviesSearchAdapter : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_phone) {

    override fun convert(holder: BaseViewHolder, item: MoviesModel) {
        val vodName: TextView = holder.getView(R.id.vod_name)
        val vodFav: ImageView = holder.getView(R.id.vod_fav)
        holder.addOnClickListener(R.id.vod_item)
        holder.addOnLongClickListener(R.id.vod_item)
        vodName.text = item.name
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        val imageView = holder.getView<ImageView>(R.id.vod_image)
        // The icon URL also serves as the shared-element transition name. The fragment pairs this
        // same string with the view when it navigates to the details screen, so the two must
        // match.
        imageView.transitionName = item.streamIcon
        Glide.with(mContext).load(item.streamIcon).apply(options).into(imageView)
        if (item.favorite == 1) {
            vodFav.visibility = View.VISIBLE
        } else
            vodFav.visibility = View.GONE

    }
}
