/*
 * Binds actor cards for a cast row. Each card gets a fixed width, a photo loaded through Glide
 * with an avatar placeholder, the character and actor names, and a focus animation. Each focus
 * change is passed to onFocusChangeListener with the card's adapter position, the actor and
 * whether the card gained focus.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.imdb.Actor
import com.zalveTor.app.utils.setAnimation

class CastAdapter : BaseQuickAdapter<Actor, BaseViewHolder>(R.layout.item_cast) {

    var onFocusChangeListener: ((Int, Actor, Boolean) -> Unit)? = null

    /**
     * Width in pixels applied to every card when it is bound. Change it before binding to resize
     * the cards.
     */
    var cardWidth = 250
    var focused: Int = -2

    override fun convert(helper: BaseViewHolder, item: Actor) {
        helper.getView<CardView>(R.id.actor_item).layoutParams.width = cardWidth

        val options = RequestOptions()
                .placeholder(R.drawable.avatar_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)

        helper.getView<ImageView>(R.id.actor_image).apply {
            // The image address also serves as the shared-element transition name for this photo.
            transitionName = item.image

            // One fixed no-picture address is replaced with null, so Glide shows the avatar
            // placeholder and does not download that image.
            val modifiedImage = if (item.image == "https://imdb-api.com/images/original/nopicture.jpg")
                null
            else
                item.image

            Glide.with(mContext)
                    .load(modifiedImage)
                    .apply(options)
                    .into(this)
        }


        helper.getView<TextView>(R.id.character_name).apply {
            text = item.asCharacter
        }
        helper.getView<TextView>(R.id.actor_name).apply {
            text = item.name
        }
        // setAnimation passes the focus state as it. The listener is optional and is skipped when
        // it is null.
        mContext.setAnimation(helper.getView(R.id.actor_item)) {
            onFocusChangeListener?.invoke(helper.adapterPosition, item, it)
        }
    }
}
