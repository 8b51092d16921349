/*
 * Fetches one video's details from the remote API with the stored server URL and credentials,
 * wrapped by safeApiCall, and exposes category-matched movies from the local database as LiveData.
 * The two paths share only the injected dependencies and need no call order.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.LiveData
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.model.vodInfo.VodInfo
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class MoviesInfoRepo @Inject constructor(
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao
) {

    suspend fun getVodInfo(vodId: String): DataResource<VodInfo> {
        return safeApiCall { vodInfoCall(vodId) }
    }

    private suspend fun vodInfoCall(vodId: String): VodInfo {
        return retrofitApiService.getVodInfo(
            preferencesHelper.playerApi, preferencesHelper.userName,
            preferencesHelper.password,
            vodId
        )

    }


    /**
     * Reads only the local database through the DAO, with no network request, so results follow
     * whatever was last stored.
     */
    fun getSimilarStoredMovies(catID: String): LiveData<List<MoviesModel>> {
        return db.getSimilarMoviesListByCategoryId(catID)

    }


}
