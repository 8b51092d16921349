/*
 * Pairs one live category with the channels listed under it, forming one section row.
 */
package com.zalveTor.app.ui.phone.live

import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel

data class SectionDataModel(
    val category: LiveCategoriesModel,
    val list: ArrayList<ChannelModel>
)
