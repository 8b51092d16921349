/*
 * Backs the series search screen and its favorite toggles. Each value posted to searchText makes
 * switchMap drop the previous repository query and expose the new query's results. The favorite
 * methods change the model in place, store it locally, then send the change to HomeRepo.
 */
package com.zalveTor.app.ui.tv.movies.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.SearchRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchSeriesViewModel @Inject constructor(
    private val repository: SearchRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao
) : ViewModel() {
    val searchText = MutableLiveData<String>()
    val seriesLiveData: LiveData<List<SeriesModel>> =
        Transformations.switchMap(searchText) { searchText ->
            repository.getSeriesSearch(searchText)
        }

    /**
     * The flag is set on the caller's object before the coroutine starts, so every holder of this
     * model sees 1 at once; updateSeries then runs before setFavourites sends 1 for this id.
     */
    fun addSeriesToFavorites(series: SeriesModel) {
        series.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            homeRepo.setFavourites("series", 1, series.seriesId.toString())
        }
    }


    /**
     * Mirrors the add path with 0, keeping the same order of local update then remote call.
     */
    fun removeSeriesFromFavorites(series: SeriesModel) {
        series.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            homeRepo.setFavourites("series", 0, series.seriesId.toString())
        }
    }
}
