/*
 * Feeds a ViewPager with one inflated page per LastUpdateModel in lasUpdate, each showing a
 * Glide-loaded image and a padded title. submitList replaces the list and notifies the pager,
 * which then asks for pages through getCount and instantiateItem and removes them through
 * destroyItem. Callers follow the pager through three optional lambdas: a click on the slidCard,
 * its focus changes, and a page becoming the primary one. Focus also swaps the title background
 * between the accent and primary colors.
 */
package com.zalveTor.app.ui.phone.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.zalveTor.app.R
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.utils.setTextViewDrawableColor

class LastUpdateSliderAdapter : PagerAdapter() {

    /**
     * Backing list that getCount and every page callback index by position; submitList refills it.
     */
    val lasUpdate = ArrayList<LastUpdateModel>()
    var onLastUpdateItemClicked: ((index: Int, lastUpdate: LastUpdateModel) -> Unit)? =
        null
    var onLastUpdateItemFocused: ((focused:Boolean, lastUpdate: LastUpdateModel) -> Unit)? =
        null
    var onLastUpdateItemSelected: ((lastUpdate: LastUpdateModel) -> Unit)? =
        null


    override fun isViewFromObject(view: View, page: Any): Boolean {

        // The page key is the root ConstraintLayout returned by instantiateItem, so key and view
        // are the same instance.
        return view == (page as ConstraintLayout)
    }

    override fun getCount(): Int {
        return lasUpdate.size
    }

    // Every page is made again after submitList, so none keeps an earlier item's image, title or
    // callbacks.
    override fun getItemPosition(page: Any): Int {
        return POSITION_NONE
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, onScreenView : Any) {
        val onScreenImageView = (onScreenView as View).findViewById<ImageView>(R.id.lastUpdateImage)
        // Runs each time the pager sets the current page, so the selection callback can see the
        // same item more than once.
        onLastUpdateItemSelected?.let { it(lasUpdate[position]) }
        super.setPrimaryItem(container, position, onScreenView)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, so the page is added to the container exactly once below
        // before it is returned as the key.
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.last_update_slider_item,container,false)
        val rootCl = itemView as ConstraintLayout

        val crossFadeFactory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

        container.addView(rootCl)
        val imageView = rootCl.findViewById<ImageView>(R.id.lastUpdateImage)
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        Glide.with(container.context)
            .load(lasUpdate[position].img)
            .apply(options)
            .into(imageView)
        // Reports the position captured when this page was built, together with that item.
        rootCl.findViewById<ConstraintLayout>(R.id.slidCard).setOnClickListener {
            onLastUpdateItemClicked?.let { listener ->
                listener(position, lasUpdate[position])
            }
        }

        val tv = rootCl.findViewById<TextView>(R.id.vod_name)
        // Spaces pad both sides of the name, so "Film" shows as " Film ".
        tv.text = " ${lasUpdate[position].name} "
        setTextViewDrawableColor(rootCl.context, tv, true)

        // On focus the title turns the accent color, and on losing focus it returns to the primary
        // color; the focus callback then gets the new state and this page's item.
        rootCl.findViewById<ConstraintLayout>(R.id.slidCard).setOnFocusChangeListener{ view, hasFocus ->

            if (hasFocus) {
                tv.setBackgroundColor(ContextCompat.getColor(tv.context, R.color.colorAccent));
            } else {
                tv.setBackgroundColor(ContextCompat.getColor(tv.context, R.color.colorPrimary));
            }

            onLastUpdateItemFocused?.let {
                it(hasFocus, lasUpdate[position])

            }
        }

        return rootCl
    }

    override fun destroyItem(container: ViewGroup, position: Int, onScreenView: Any) {
        // The object is the root view that instantiateItem added, so removing it undoes that add.
        container.removeView(onScreenView as View)
    }

    fun submitList(imagesList: ArrayList<LastUpdateModel>) {
        lasUpdate.clear()
        lasUpdate.addAll(imagesList)
        // This makes the pager recount, and with POSITION_NONE it rebuilds every page from the new
        // list.
        notifyDataSetChanged()
    }

}
