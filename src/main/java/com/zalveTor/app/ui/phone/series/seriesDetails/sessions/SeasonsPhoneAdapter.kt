/*
 * Shows season numbers as "Season N" rows and reports a tap with the season number and its row
 * position through onCategoryClickListener. setList replaces the whole list and redraws every row.
 */
package com.zalveTor.app.ui.phone.series.seriesDetails.sessions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalveTor.app.R

class SeasonsPhoneAdapter : RecyclerView.Adapter<SeasonsPhoneAdapter.CategoryViewHolder>() {
    private var mList = ArrayList<Int>()
    var onCategoryClickListener: ((title: Int, pos: Int) -> Unit)? = null

    fun setList(mList: ArrayList<Int>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_session_phone, parent, false)
        return CategoryViewHolder(v)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.sessionTitle!!.text = "Season " + mList[position]
        // The first row asks for focus each time it is bound, so focus lands on it after a new
        // list is shown.
        if (position == 0)
            holder.sessionItem!!.requestFocus()
        holder.sessionItem!!.setOnClickListener {
            // The position is the one captured at bind time, and setList redraws every row
            // whenever the list changes.
            onCategoryClickListener?.invoke(mList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var sessionTitle: TextView? = itemView.findViewById(R.id.session_title)
        var sessionItem: View? = itemView.findViewById(R.id.session_item)
    }
}
