/*
 * Binds episodes to session rows and registers each row for the adapter's child click callback.
 */
package com.zalveTor.app.ui.tv.series

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.EpisodeModel

class EpisodesAdapterOld: BaseQuickAdapter<EpisodeModel, BaseViewHolder>(R.layout.item_session_tv) {

    override fun convert(helper: BaseViewHolder, item: EpisodeModel) {

        // The label comes from the adapter position alone, so position 0 shows "Episode 1"; the
        // EpisodeModel's fields are not read.
        helper.setText(R.id.session_title, "Episode " + (helper.adapterPosition+1))
        helper.addOnClickListener(R.id.session_item)
    }
}
