/*
 * Shows season numbers as "Season N" items and, on a click, reports the season number together
 * with its position. setList swaps in a whole new list and redraws every row. The row at position
 * 0 requests focus each time it is bound, so a full refresh moves focus back to the first season.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalveTor.app.R

class SeasonsAdapter : RecyclerView.Adapter<SeasonsAdapter.SeasonViewHolder>() {
    private var mList: ArrayList<Int> = ArrayList()
    var onSeasonClickListener: ((season: Int, position: Int) -> Unit)? = null


    inner class SeasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var sessionTitle: TextView? = itemView.findViewById(R.id.session_title)
        var sessionItem: View? = itemView.findViewById(R.id.session_item)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_session_tv, parent, false)
        return SeasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        holder.sessionTitle!!.text = "Season " + mList[position]
        if (position == 0)
            holder.sessionItem!!.requestFocus()
        holder.sessionItem!!.setOnClickListener {
            // The season is looked up from mList when the click happens, using the position
            // captured at bind time.
            onSeasonClickListener?.invoke(mList[position], position)
        }


    }


    override fun getItemCount(): Int {
        return mList.size
    }


    fun setList(mList: ArrayList<Int>) {
        // The caller's list object is kept as it is, so later edits to it show only after another
        // refresh.
        this.mList = mList
        notifyDataSetChanged()
    }
}
