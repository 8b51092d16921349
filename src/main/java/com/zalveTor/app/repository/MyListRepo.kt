package com.zalveTor.app.repository

import androidx.lifecycle.LiveData
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import javax.inject.Inject

/**
 * Read-only LiveData views straight from the DAO; nothing here calls the network, so data only
 * changes when other repos write it.
 */
class MyListRepo @Inject constructor(private val db: AppDao) {

    fun getStoredFavMovies(): LiveData<List<MoviesModel>> {
        return db.getFavoriteMovies()
    }

    fun getStoredFavSeries(): LiveData<List<SeriesModel>> {
        return db.getFavoriteSeries()
    }

    fun getStoredKeepWatchMovies(): LiveData<List<MoviesModel>> {
        return db.getKeepWatchMovies()
    }

    fun getStoredKeepWatchSeries(): LiveData<List<SeriesModel>> {
        return db.getKeepWatchSeries()
    }

}
