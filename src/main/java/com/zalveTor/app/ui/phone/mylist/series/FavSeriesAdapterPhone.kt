/*
 * Binds each series row in a favourites list. It takes the name from the series model and loads
 * the cover with Glide into the row's image, cropped, with a placeholder and full disk caching. It
 * also hides the row's favourite marker.
 */
package com.zalveTor.app.ui.phone.mylist.series

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel

class FavSeriesAdapterPhone  :
    BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_phone) {
    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        // Click and long click are registered on the row's vod_item child view, so they reach the
        // item-child listeners rather than the whole-row ones.
        helper.addOnClickListener(R.id.vod_item)
            .addOnLongClickListener(R.id.vod_item)
            .setText(R.id.vod_name, item.name)

        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val coverUrl = item.cover
        // The image's transition name is the cover URL, so a shared-element transition can pair
        // this view with a target view of the same name.
        helper.getView<ImageView>(R.id.vod_image).transitionName = coverUrl
        Glide.with(mContext)
            .load(coverUrl)
            .apply(options)
            .into(helper.getView(R.id.vod_image))

        // The favourite marker is hidden on every row this adapter binds.
        helper.getView<ImageView>(R.id.vod_fav).visibility = View.GONE
    }
}
