/*
 * Backs the live-TV category list with a plain RecyclerView adapter over a list passed in through
 * setList. currentCategoryPosition marks the selected category: setting it scrolls the attached
 * list to that row and rebinds every row. onBindViewHolder then gives the selected row a white
 * focus border and focus, and gives the other rows a gradient background. The adapter learns its
 * RecyclerView in onAttachedToRecyclerView, and that must happen before currentCategoryPosition is
 * set.
 */
package com.zalveTor.app.ui.tv.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.LiveCategoriesModel

class LiveCategoriesAdapter : RecyclerView.Adapter<LiveCategoriesAdapter.CategoryViewHolder>() {
    var onCategoryClickListener: ((item: LiveCategoriesModel, position: Int) -> Unit)? = null
    private var mList = ArrayList<LiveCategoriesModel>()
    var mRecyclerView: RecyclerView? = null
    // -2 means no item is waiting to take focus
    var focused = -2

    /**
     * Setting this needs an attached RecyclerView that has a layout manager, because the !! throws
     * if either is missing. For example, setting 3 scrolls row 3 into view and then rebinds so row
     * 3 gets the border.
     */
    var currentCategoryPosition = 0
        set(value) {
            field = value
            mRecyclerView?.layoutManager!!.scrollToPosition(value)
            notifyDataSetChanged()
        }

    /**
     * Looks up the name text and the row container once, when the view is created, so later binds
     * reuse them.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var categoryName: TextView? = null
        var categoryItem: LinearLayout? = null

        init {
            categoryName = itemView.findViewById(R.id.categoryName)
            categoryItem = itemView.findViewById(R.id.category_item)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_category_tv, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.categoryName!!.text = mList[position].categoryName
        holder.itemView.setOnClickListener {
            // onCategoryClickListener must be set before any row is clicked, because it is called
            // with !!. It receives the item and the position the row was bound at.
            onCategoryClickListener!!.invoke(mList[position], position)
        }
        // With currentCategoryPosition = 3, row 3 gets the white border and its name requests
        // focus. Every other row gets the gradient, which also clears a border left on a recycled
        // view.
        if (currentCategoryPosition == position) {

            holder.categoryItem?.background =
                ContextCompat.getDrawable(holder.categoryName!!.context, R.drawable.item_border_focus_auth_white)
            holder.categoryName?.requestFocus()

        } else {
            holder.categoryItem?.background =
                ContextCompat.getDrawable(holder.categoryName!!.context, R.drawable.grediant_bg)
        }

        // When focused is set, this can move focus to another row's container after the selected
        // row has asked for it.
        if (holder.adapterPosition == focused) {
            holder.categoryItem?.requestFocus()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The given list is kept rather than copied, so later edits by the caller appear only after
     * another notify.
     */
    fun setList(mList: ArrayList<LiveCategoriesModel>) {
        this.mList = mList
        notifyDataSetChanged()
    }
}
