/*
 * Binds each LastUpdateModel into an item_vod_phone_horizontal row of a BaseQuickAdapter list,
 * showing its title, a Glide-loaded cover and a favorite marker. Clicks and long clicks on
 * vod_item are registered through the helper, so they reach the adapter's item-child listeners
 * rather than a listener set here.
 */
package com.zalveTor.app.ui.phone.home

import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LastUpdateModel

class LastUpdateAdapter : BaseQuickAdapter<LastUpdateModel, BaseViewHolder>(
    R.layout.item_vod_phone_horizontal
) {

    override fun convert(helper: BaseViewHolder, item: LastUpdateModel) {
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        vodName.text = item.name
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        val vodImage = helper.getView<ImageView>(R.id.vod_image)
        // The image URL serves as the transition name, so each card carries a name tied to its own
        // item for shared-element transitions.
        vodImage.transitionName = item.img
        Glide.with(mContext).load(item.img).apply(options).into(vodImage)

        // Only a favorite value of exactly 1 shows the marker, and any other value such as 0 or 2
        // hides it; both branches set visibility so a reused row drops the previous item's state.
        if (item.favorite == 1) {
            vodFav.isVisible = true
        } else {
            vodFav.isVisible = false
        }
    }

}
