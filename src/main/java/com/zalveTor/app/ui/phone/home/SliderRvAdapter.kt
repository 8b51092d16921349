/*
 * Binds LastUpdateModel items into item_vod_slider_phone rows with the same title, click,
 * transition-name and favorite-marker handling as the horizontal list. It loads the cover with
 * Glide's defaults, without the placeholder, crop or disk-cache options.
 */
package com.zalveTor.app.ui.phone.home

import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LastUpdateModel

class SliderRvAdapter : BaseQuickAdapter<LastUpdateModel, BaseViewHolder>(R.layout.item_vod_slider_phone) {

    override fun convert(helper: BaseViewHolder, item: LastUpdateModel) {
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val vodFav = helper.getView<ImageView>(R.id.vod_fav)
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)
        vodName.text = item.name
        val vodImage = helper.getView<ImageView>(R.id.vod_image)
        vodImage.transitionName = item.img
        Glide.with(mContext).load(item.img).into(vodImage)
        // Only favorite == 1 shows the marker; both branches set visibility, so a reused row never
        // keeps a stale state.
        if (item.favorite == 1) {
            vodFav.isVisible = true
        } else {
            vodFav.isVisible = false
        }
    }

}
