/*
 * Binds each SeriesModel to an item_vod_phone row: its name, a cover image loaded through Glide,
 * and a favourite marker. Taps on vod_item go to the adapter's child-click listener, which
 * MoreLikeSeriesFragment uses to open the details screen.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.moreLike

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
import com.zalveTor.app.data.model.series.SeriesModel

class MoreLikeSeriesAdapter : BaseQuickAdapter<SeriesModel, BaseViewHolder>(R.layout.item_vod_phone) {

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(helper: BaseViewHolder, item: SeriesModel) {
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodFav =   helper.getView<ImageView>(R.id.vod_fav)

        // Registering vod_item here is what lets setOnItemChildClickListener receive taps on the
        // row.
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)

        vodName.text = item.name
        val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)


        val vodImage = helper.getView<ImageView>(R.id.vod_image)
        // The cover URL doubles as the transition name, matching the shared-element extra
        // MoreLikeSeriesFragment builds from the same cover.
        vodImage.transitionName = item.cover
        Glide.with(mContext)
                .load(item.cover)
                .apply(options)
                .into(vodImage)

        // Only favorite == 1 shows the marker; both branches set visibility because a recycled row
        // may still carry the previous item's state.
        if (item.favorite == 1)
            vodFav.visibility = View.VISIBLE
        else
            vodFav.visibility = View.GONE
    }


}
