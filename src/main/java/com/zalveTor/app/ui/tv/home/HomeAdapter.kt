/*
 * Binds LastUpdateModel items to TV grid cells. Each cell shows the item name, loads the item
 * image through Glide with a placeholder, and shows or hides a favourite marker. Clicks and long
 * clicks on the cell are registered with the base adapter, so its item listeners receive them.
 * Focus changes delivered through setAnimation are passed to onFocusChangeListener together with
 * the bound item, and they also switch the overlay visibility, the name marquee and the background
 * colour.
 */
package com.zalveTor.app.ui.tv.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.utils.setAnimation

class HomeAdapter : BaseQuickAdapter<LastUpdateModel, BaseViewHolder>(R.layout.item_vod_tv) {
    /**
     * Set by the hosting screen; it receives whether the cell gained focus and the item bound to
     * that cell.
     */
    var onFocusChangeListener: ((Boolean,LastUpdateModel) -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: LastUpdateModel) {
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)

        helper.setText(R.id.vod_name, item.name)

        // The image is cropped to fill the view, and DiskCacheStrategy.ALL caches both the source
        // and the transformed result on disk.
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH);

        Glide.with(mContext)
            .load(item.img)
            .apply(requestOptions)
            .into(helper.getView(R.id.vod_image))

        val linear = helper.getView<View>(R.id.linear)
        val vodName = helper.getView<TextView>(R.id.vod_name)
        val view = helper.getView<View>(R.id.vod_item)
        // Focus changes toggle the overlay, the marquee and the highlight colour
        mContext.setAnimation(view) {
            onFocusChangeListener?.invoke(it,item)
            if (it){
                linear.visibility = View.GONE
                // Selecting the TextView is what lets a marquee-ellipsized name scroll while the
                // cell has focus.
                vodName.isSelected = true
                view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccentTransparent))
            }else{
                linear.visibility = View.VISIBLE
                vodName.isSelected = false
                view.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorPrimary))
            }
        }

        // Both branches set the visibility explicitly because recycled views could otherwise keep
        // the previous item's favourite icon.
        if (item.favorite == 1) {
            val vodFav = helper.getView<ImageView>(R.id.vod_fav)
            vodFav.visibility = View.VISIBLE
        } else {
            val vodFav = helper.getView<ImageView>(R.id.vod_fav)
            vodFav.visibility = View.GONE
        }
    }
}
