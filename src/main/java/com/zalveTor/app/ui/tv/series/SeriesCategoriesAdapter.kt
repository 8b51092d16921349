/*
 * Lists series categories, inflating a phone row when getDeviceType returns 0 and a TV row
 * otherwise. setList replaces the whole list. A click passes the category and its bound position
 * to onCategoryClickListener, which must be set before any row is clicked. Assigning
 * currentCategoryPosition scrolls the attached RecyclerView to that row and rebinds all rows, so
 * the chosen row gets the white border and focus. The setter dereferences the layout manager with
 * !!, so onAttachedToRecyclerView must have run and the RecyclerView must have a layout manager
 * first.
 */
package com.zalveTor.app.ui.tv.series

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.utils.getDeviceType

class SeriesCategoriesAdapter : RecyclerView.Adapter<SeriesCategoriesAdapter.CategoryViewHolder>() {


    private var mList: ArrayList<SeriesCategoriesModel> = ArrayList()
    /**
     * The value -2 matches no position, so this field moves focus to no row until a caller sets
     * it.
     */
    var focused: Int = -2
    var mRecyclerView: RecyclerView? = null
    var currentCategoryPosition = 0
        set(value) {
            field = value
            mRecyclerView?.layoutManager!!.scrollToPosition(value)
            notifyDataSetChanged()
        }

    var onCategoryClickListener: ((SeriesCategoriesModel, Int) -> Unit)? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return when {
            getDeviceType(parent.context) == 0 -> CategoryViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_category_phone, parent, false
                )
            )
            else -> CategoryViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_category_tv, parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.categoryName!!.text = mList[position].categoryName
        holder.itemView.setOnClickListener {
            // The position is captured at bind time. Every list change in this adapter calls
            // notifyDataSetChanged, which rebinds the rows, so the captured index stays in step
            // with mList.
            onCategoryClickListener!!.invoke(mList[position], position)
        }

        // The current category gets the white border and focus; other rows get their plain
        // background back, since holders are reused, and white text.
        if (currentCategoryPosition == position)
            holder.run {
                categoryItem?.background = ContextCompat.getDrawable(
                    categoryName!!.context, R.drawable.item_border_focus_auth_white
                )
                categoryName?.requestFocus()
            }
        else {
            holder.categoryItem?.background = ContextCompat.getDrawable(
                holder.categoryName!!.context, R.drawable.tv_item_focus
            )
            holder.categoryName!!.setTextColor(
                ContextCompat.getColor(
                    holder.categoryName!!.context, R.color.colorWhite
                )
            )
        }


        if (holder.adapterPosition == focused)
            holder.categoryItem?.requestFocus()


    }

    /**
     * The caller's list object is stored, not copied, so later changes the caller makes to it show
     * only after another notify call.
     */
    fun setList(mList: ArrayList<SeriesCategoriesModel>) {
        this.mList = mList
        notifyDataSetChanged()
    }


    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var categoryName: TextView? = null
        var categoryItem: LinearLayout? = null

        init {
            // Both layouts must contain these ids, because onBindViewHolder dereferences
            // categoryName with !! and would throw if it were missing.
            categoryName = itemView.findViewById(R.id.categoryName)
            categoryItem = itemView.findViewById(R.id.category_item)
        }
    }
}
