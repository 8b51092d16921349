package com.zalveTor.app.data.model.live

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The liveWatchHistoryList table: the channel columns (read back as ChannelModel by the DAO) plus
 * its own row key.
 */
@Entity(tableName = "liveWatchHistoryList")
class LiveWatchHistoryModel : ChannelModel(null, null, null, null, null, null, null, null, null, null, null) {
    @PrimaryKey
    var historyId: Int? = null
}
