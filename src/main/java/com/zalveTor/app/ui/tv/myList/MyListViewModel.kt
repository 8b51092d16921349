/*
 * Exposes the repository's stored favourite and keep-watching lists of movies and series as
 * LiveData, and clears the favourite mark on a single movie or series. Each removal sets favorite
 * to 0 on the passed object, then, in a coroutine on the main dispatcher, writes that object
 * through the DAO and reports the change to HomeRepo with a "movie" or "series" type and the id as
 * a string.
 */
package com.zalveTor.app.ui.tv.myList

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.MyListRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyListViewModel
@Inject constructor(
    private val repository: MyListRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao
) : ViewModel() {
    var storedFavMoviesLiveData: LiveData<List<MoviesModel>> = repository.storedFavMovies
    var storedFavSeriesLiveData: LiveData<List<SeriesModel>> = repository.storedFavSeries

    var storedKeepWatchMoviesLiveData: LiveData<List<MoviesModel>> = repository.storedKeepWatchMovies
    var storedKeepWatchSeriesLiveData: LiveData<List<SeriesModel>> = repository.storedKeepWatchSeries

    var isOpen: Boolean = false

    fun removeMovieFromFavorites(movie: MoviesModel) {
        // The flag changes on the caller's instance right away, before the coroutine runs the
        // database update.
        movie.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateMovies(movie)
            homeRepo.setFavourites("movie", 0, movie.streamId.toString())
        }
    }

    fun removeSeriesFromFavorites(series: SeriesModel) {
        series.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            homeRepo.setFavourites("series", 0, series.seriesId.toString())
        }
    }
}
