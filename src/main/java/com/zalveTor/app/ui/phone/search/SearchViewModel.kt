/*
 * Holds the search screen's state: one search string drives three result lists, and helper methods
 * switch the favorite flag on search results. Setting searchText makes each switchMap ask
 * SearchRepo for a new movies, series or channels query and pass on only that query's results.
 * Each favorite method first changes the flag on the model object, then writes that object to the
 * local database in a coroutine. Series and movie changes are also reported to HomeRepo after the
 * local write.
 */
package com.zalveTor.app.ui.phone.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.SearchRepo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(private val repository: SearchRepo, private val homeRepo: HomeRepo,  private val db: AppDao) : ViewModel() {
    val resultCountMovies = MutableLiveData<Int?>()
    val resultCountSeries = MutableLiveData<Int?>()
    val resultCountLive = MutableLiveData<Int?>()

    val searchText = MutableLiveData<String>()

    /**
     * switchMap drops the repository LiveData from the earlier query whenever searchText changes,
     * so a late result for old text never reaches observers; nothing is emitted until searchText
     * gets its first value.
     */
    val seriesLiveData: LiveData<List<SeriesModel>> = Transformations.switchMap(searchText) {
            text ->
        repository.getSeriesSearch(text)
    }

    val vodLiveData: LiveData<List<MoviesModel>> = Transformations.switchMap(searchText) {
            text ->
        repository.getMoviesSearch(text)
    }


    val channelsLiveData: LiveData<List<ChannelModel>> = Transformations.switchMap(searchText) {
            text ->
        repository.getChannelsSearch(text)
    }


    fun addSeriesToFavorites(series: SeriesModel) {
        // The flag is set synchronously before the launch, so the row written by updateSeries
        // already holds 1 when it is stored.
        series.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            // Runs only after updateSeries returns inside the same coroutine, so the local row is
            // written before HomeRepo gets "series" and 1.
            homeRepo.setFavourites("series",1,series.seriesId.toString())
        }
    }

    fun removeSeriesFromFavorites(series: SeriesModel) {
        series.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            homeRepo.setFavourites("series",0,series.seriesId.toString())
        }
    }


    fun addMovieToFavorites(movie: MoviesModel) {
        movie.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateMovies(movie)
            // Movies are reported by streamId, while series use seriesId.
            homeRepo.setFavourites("movie",1,movie.streamId.toString())

        }
    }

    fun removeMovieFromFavorites(movie: MoviesModel) {
        movie.favorite = 0

        CoroutineScope(Dispatchers.Main).launch {
            db.updateMovies(movie)
            homeRepo.setFavourites("movie",0,movie.streamId.toString())
        }

    }


    fun addChannelToFavorites(channelModel: ChannelModel) {
        // Channels are changed only in the local database; unlike series and movies, no HomeRepo
        // call follows.
        channelModel.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channelModel)
        }
    }

    fun removeChannelFromFavorites(channelModel: ChannelModel) {
        channelModel.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateChannel(channelModel)
        }

    }

}
