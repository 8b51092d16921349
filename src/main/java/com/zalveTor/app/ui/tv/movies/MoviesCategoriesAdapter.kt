/*
 * Shows movie categories in a RecyclerView and inflates a phone or TV row layout depending on the
 * device type. Taps are passed to onCategoryClickListener with the category and its position.
 * currentCategoryPosition marks one row with a white border and gives it focus. Assigning that
 * property scrolls the attached RecyclerView and rebinds every row, so it may only be set after
 * the adapter is attached.
 */
package com.zalveTor.app.ui.tv.movies

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.utils.getDeviceType

class MoviesCategoriesAdapter : RecyclerView.Adapter<MoviesCategoriesAdapter.CategoryViewHolder>() {
    /**
     * Stays null until onAttachedToRecyclerView runs, and the currentCategoryPosition setter
     * depends on it.
     */
    var mRecyclerView: RecyclerView? = null

    var onCategoryClickListener: ((MoviesCategoriesModel, Int) -> Unit)? = null

    /**
     * Setting this before the adapter is attached, or before the RecyclerView has a layout
     * manager, throws at the !! calls. The full notifyDataSetChanged redraws both the old and the
     * new highlighted rows.
     */
    var currentCategoryPosition: Int = 0
        set(value) {
            field = value
            val layoutManager: RecyclerView.LayoutManager = mRecyclerView!!.layoutManager!!
            layoutManager.scrollToPosition(value)
            notifyDataSetChanged()
        }

    /**
     * setList stores the caller's list reference, so later changes the caller makes show up at the
     * next rebind.
     */
    private var mList: ArrayList<MoviesCategoriesModel> = arrayListOf()

    var focused: Int = -2

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.mRecyclerView = recyclerView
    }

    /**
     * Any device type other than 0 gets the TV layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // device type 0 is a phone
        if(parent.context.getDeviceType() == 0) {
            return CategoryViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_category_phone, parent, false)
            )
        }else {
            return CategoryViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_category_tv, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.categoryName!!.text = mList[position].categoryName

        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time. The listener must be assigned before any
            // tap, or the !! throws.
            this.onCategoryClickListener!!.invoke(mList[position], position)
        }

        if (this.currentCategoryPosition == position) {
            holder.categoryItem?.background = ContextCompat.getDrawable(
                holder.categoryName!!.context, R.drawable.item_border_focus_auth_white
            )
            holder.categoryName?.apply {
                requestFocus()
            }
        } else {
            // Holders are reused, so a row that was the current category gets its plain background
            // back.
            holder.categoryItem?.background = ContextCompat.getDrawable(
                holder.categoryName!!.context, R.drawable.tv_item_focus
            )
            holder.categoryName!!.setTextColor(
                ContextCompat.getColor(
                    holder.categoryName!!.context,
                    R.color.colorWhite
                )
            )
        }

        // With the default of -2, no row matches, so this only takes effect after focused is set.
        if (holder.getAdapterPosition() == focused) holder.categoryItem?.apply {
            requestFocus()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setList(mList: ArrayList<MoviesCategoriesModel>) {
        this.mList = mList
        this.notifyDataSetChanged()
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are nullable because findViewById returns null when the inflated layout has
         * no view with that id.
         */
        var categoryName: TextView? = itemView.findViewById(R.id.categoryName)
        var categoryItem: LinearLayout? = itemView.findViewById(R.id.category_item)
    }
}
