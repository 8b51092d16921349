/*
 * Keeps the local database copy of series and series categories in step with the remote API, using
 * credentials held in preferences. Refresh methods fetch first, then wipe and re-insert rows while
 * carrying favorites, episode progress and locked categories over; the other methods only read
 * stored rows.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.LiveData
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class SeriesRepo @Inject constructor(
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao,
) {

    /**
     * Runs the refresh through safeApiCall; the series list, when non-empty, replaces the stored
     * favorites once the new rows are in.
     */
    suspend fun getSeries(series:List<Int>?): DataResource<Boolean> {
        return safeApiCall {
            seriesCall(series)
        }
    }

    private suspend fun seriesCall(favList:List<Int>?): Boolean {
        val playerApi = preferencesHelper.playerApi
        val userName = preferencesHelper.userName
        val password = preferencesHelper.password

            // The fetch sits outside the try, so a network failure reaches safeApiCall before any
            // row is touched; errors in the database steps are caught and true is still returned.
            val result = retrofitApiService.getSeries(playerApi, userName, password)
            try {
                // keep favorite flag and watch progress across the refresh
                val favoriteSeries = db.favoriteSeries() + db.seriesByFavourite(1)
                db.clearSeries()
                db.insertSeries(result)
                db.clearEmptySeriesCategories()
                // Both lists can hold the same series, which is then just written twice; a null
                // seriesId throws and skips the rest of the loop.
                for (f in favoriteSeries){
                    db.updateSeries(f.seriesId!!,f.favorite,f.selectedEpisod,f.updatedAt)
                }
                // A null or empty list keeps the flags restored above.
                if (!favList.isNullOrEmpty()){
                    db.clearFavoriteSeries()
                    db.updateFavoriteSeries(favList)
                }
            } catch (e:Exception){}
        return true
    }



    fun getStoredSeries(catID: String): LiveData<List<SeriesModel>> {
        return db.getListSeriesByCategoryId(catID)
    }

    fun getStoredSmilairSeries(catID: String): LiveData<List<SeriesModel>> {
        return db.getSimilarSeriesByCategoryId(catID)
    }

    fun getStoredSeriesList(catID: String): List<SeriesModel> {
        return db.getList2SeriesByCategoryId(catID)
    }

    suspend fun getSeriesCategories(): DataResource<Boolean> {
        return safeApiCall {
            seriesCategoriesCall(
            )
        }
    }

    private suspend fun seriesCategoriesCall(): Boolean {
        val playerApi = preferencesHelper.playerApi
        val userName = preferencesHelper.userName
        val password = preferencesHelper.password

        val result = retrofitApiService.getSeriesCategories(playerApi, userName, password)
        // locked categories are kept and re-inserted after the refresh
        val lockCats = db.getSeriesLockCategories()
        // Locked categories must be read before this clear and inserted after it; these steps have
        // no try, so a database error reaches safeApiCall.
        db.clearSeriesCategories()
        db.insertSeriesCategory(result)
        db.insertSeriesCategory(lockCats)
        return true
    }


    fun getStoredSeriesCategories(): LiveData<List<SeriesCategoriesModel>> {
        return db.seriesCategories()
    }
}
