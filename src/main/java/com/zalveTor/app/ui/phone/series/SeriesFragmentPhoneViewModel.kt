/*
 * Holds the series screen's data. Stored categories from the repository are turned, through
 * switchMap, into one section per category, each paired with that category's stored series.
 * Favourite toggles change a series locally and then send the change to the home repository.
 */
package com.zalveTor.app.ui.phone.series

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

class SeriesFragmentPhoneViewModel @Inject constructor(
    private val repository: SeriesRepo,
    private val homeRepo: HomeRepo,
    private val db: AppDao
) : ViewModel() {

    var isOpened: Boolean = false

    var storedSeriesCategoriesLiveData : LiveData<List<SeriesCategoriesModel>> = repository.getStoredSeriesCategories()

    /**
     * Every new category list rebuilds all sections in category order. For example, categories
     * with 5 and 0 stored series give two sections, the second one empty.
     */
    val listOfSectionsSeriesLiveData: LiveData<List<SectionDataModel>> = Transformations.switchMap(
        storedSeriesCategoriesLiveData)
    {
        val sectionsBeanLiveData = MutableLiveData<List<SectionDataModel>>()

        val sectionsBeanList = arrayListOf<SectionDataModel>()

        for (seriesCategoriesModel in it){
            // Null series entries are dropped. The repository must return a list for every
            // category, because a null list makes the !! throw.
            val list = ArrayList(repository.getStoredSeriesList(seriesCategoriesModel.categoryId)!!.filterNotNull())
            sectionsBeanList.add(SectionDataModel(seriesCategoriesModel,list))
        }

        sectionsBeanLiveData.value = sectionsBeanList

        sectionsBeanLiveData
    }

    /**
     * The flag changes on the caller's object at once. The coroutine then saves the series to the
     * database and sends favourite 1 for type series, in that order.
     */
    fun addSeriesToFavorites(series: SeriesModel) {
        series.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            homeRepo.setFavourites("series",1,series.seriesId.toString())
        }
    }

    /**
     * This mirrors addSeriesToFavorites with the value 0.
     */
    fun removeSeriesFromFavorites(series: SeriesModel) {
        series.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            db.updateSeries(series)
            homeRepo.setFavourites("series",0,series.seriesId.toString())
        }
    }

}
