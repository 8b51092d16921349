/*
 * Holds the series screen state: the stored category list, the selected category id in
 * seriesTrigger, and the series list derived from that id. Favourite changes update the item
 * object at once, then write it to the local database and report it through homeRepo in a
 * coroutine.
 */
package com.zalveTor.app.ui.tv.series

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.SeriesRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeriesViewModel @Inject constructor(
    private val repository: SeriesRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao
) : ViewModel() {


    var storedSeriesCategoriesLiveData: LiveData<List<SeriesCategoriesModel>> =
        repository.getStoredSeriesCategories()


    /**
     * This starts empty, so storedSeriesLiveData emits nothing until a category id is set.
     */
    val seriesTrigger: MutableLiveData<String> = MutableLiveData()

    // Reloads the series list whenever the selected category changes
    val storedSeriesLiveData: LiveData<List<SeriesModel>> = Transformations.switchMap(seriesTrigger) {
        // switchMap drops the previous category's source, so only the latest selection's series
        // reach observers.
        repository.getStoredSeries(it)
    }

    fun addSeriesToFavorites(series: SeriesModel) {
        // This is set before the launch so the caller's redraw already sees the new value.
        series.favorite=1
        CoroutineScope(Dispatchers.Main).launch {
            // The local row is updated before setFavourites within the same coroutine.
            db.updateSeries(series)
            homeRepo.setFavourites("series",1,series.seriesId.toString())
        }

    }

    fun removeSeriesFromFavorites(series: SeriesModel) {
        // This mirrors the add path with the value 0.
        series.favorite=0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            homeRepo.setFavourites("series",0,series.seriesId.toString())
        }

    }

}
