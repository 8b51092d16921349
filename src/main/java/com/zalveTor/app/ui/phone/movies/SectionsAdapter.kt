/*
 * Renders each SectionDataModel as a titled row holding a nested horizontal list of movies. "More"
 * taps go to this adapter's child listeners, and movie taps are forwarded through
 * onVodItemClickListener.
 */
package com.zalveTor.app.ui.phone.movies

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel

class SectionsAdapter : BaseQuickAdapter<SectionDataModel,BaseViewHolder>(R.layout.recyclerview_item) {
    var onVodItemClickListener: ((View, MoviesModel) -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: SectionDataModel) {
        helper.addOnClickListener(R.id.more_btn)

        helper.setText(R.id.title,item.category.categoryName)
        val itemRecyclerView = helper.getView<RecyclerView>(R.id.itemsRv)

        // A new inner adapter is created on every bind. A movie tap reports the section row's
        // itemView together with the movie at that position in this inner adapter's data.
        val mAdapter = MoviesAdapter()
        mAdapter.setOnItemChildClickListener { _, _, position ->
            onVodItemClickListener?.invoke(helper.itemView, mAdapter.data[position])
        }
        mAdapter.replaceData(item.list)
        itemRecyclerView.setHasFixedSize(true)

        itemRecyclerView.adapter = mAdapter

        itemRecyclerView.isNestedScrollingEnabled = false
    }
}
