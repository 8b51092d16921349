/*
 * Binds movie cards with a fixed width, the movie name, a poster loaded through Glide, click and
 * long-click forwarding, and focus styling. When a card gains focus, the linear strip hides, the
 * title is selected and the card gets the focused background. When it loses focus, these are
 * reversed. The focused field lets a caller move focus to one position on the next bind.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.utils.setAnimation

class LikeMoviesAdapter : BaseQuickAdapter<MoviesModel, BaseViewHolder>(R.layout.item_vod_tv2) {

    var onFocusChangeListener: ((Boolean, MoviesModel) -> Unit)? = null

    /**
     * Width in pixels applied to each card on every bind.
     */
    var cardWidth = 150
    var focused: Int = -2

    override fun convert(helper: BaseViewHolder, item: MoviesModel) {
        helper.getView<CardView>(R.id.vod_item).layoutParams.width = cardWidth

        // Registering the card as a child view lets the adapter's child click and long-click
        // listeners receive presses on it.
        helper.addOnClickListener(R.id.vod_item)
        helper.addOnLongClickListener(R.id.vod_item)

        helper.setText(R.id.vod_name, item.name)

        val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)

        helper.getView<ImageView>(R.id.vod_image).apply {
            transitionName = item.streamIcon
            Glide.with(mContext)
                    .load(item.streamIcon)
                    .apply(options)
                    .into(this)
        }

        val linear: View = helper.getView(R.id.linear)
        val title: TextView = helper.getView(R.id.vod_name)
        val root: View = helper.getView(R.id.vod_item)
        val movieType: TextView = helper.getView(R.id.vod_type)
        // The type label is always hidden in this list.
        movieType.visibility = View.GONE
        // The listener runs before the styling and receives the focus state and the movie.
        mContext.setAnimation(root) {
            onFocusChangeListener?.invoke(it, item)
            if (it) {
                linear.visibility = View.GONE
                title.isSelected = true
                root.setBackgroundResource(R.drawable.item_channel_style_focused)
            } else {
                linear.visibility = View.VISIBLE
                title.isSelected = false
                root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlack))
            }
        }

        // focused holds a target position. -2 never matches a real adapter position, so resetting
        // to it makes the focus request happen only once. For example, setting focused to 3 and
        // rebinding focuses the fourth card.
        if (helper.adapterPosition == focused) {
            root.requestFocus()
            focused = -2
        }
    }
}
