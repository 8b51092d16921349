/*
 * Gives callers one search call per catalogue type: each method passes the search text unchanged
 * to the AppDao query of the same name and returns that query's LiveData as is, for the caller to
 * observe.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.LiveData
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import javax.inject.Inject

/**
 * Name search over the stored catalogue (Room LIKE '%text%'); no network.
 */
class SearchRepo @Inject constructor(private val db: AppDao) {

    fun getChannelsSearch(searchText: String): LiveData<List<ChannelModel>> = db.getChannelsSearch(searchText)

    fun getMoviesSearch(searchText: String): LiveData<List<MoviesModel>> = db.getMoviesSearch(searchText)

    fun getSeriesSearch(searchText: String): LiveData<List<SeriesModel>> = db.getSeriesSearch(searchText)
}
