/*
 * Exposes favourite and keep-watching movies and series as LiveData read from AppDao; each getter
 * calls the DAO on every access instead of holding a stored value.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.LiveData
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import javax.inject.Inject

class MyListRepo @Inject constructor(private val db: AppDao) {

    val storedFavMovies: LiveData<List<MoviesModel>>
        get() {
        return db.getFavoriteMovies()
    }

    val storedFavSeries: LiveData<List<SeriesModel>>
        get() {
        return db.getFavoriteSeries()
    }

    val storedKeepWatchMovies: LiveData<List<MoviesModel>>
        get() {
        return db.getKeepWatchMovies()
    }

    val storedKeepWatchSeries: LiveData<List<SeriesModel>>
        get() {
        return db.getKeepWatchSeries()
    }

}
