/*
 * Pairs a remote IMDb lookup, returned as a DataResource through safeApiCall, with a local query
 * for movies in a given category, read from AppDao as LiveData.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.LiveData

import com.zalveTor.app.data.model.imdb.ImdbResponse
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.safeApiCall

import javax.inject.Inject

class ImdbRepo @Inject constructor(
    private val retrofitApiService: RetrofitApiService,
    private val db: AppDao
) {

    suspend fun getVodImdb(title: String?, type: String?): DataResource<ImdbResponse> = safeApiCall { getVodImdbCall(title, type) }
    private suspend fun getVodImdbCall(title: String?, type: String?): ImdbResponse = retrofitApiService.getVodImdb(Constants.imdbData, title, type)

    /**
     * Reads only stored rows and makes no network request, so the list reflects whatever movies
     * were saved earlier.
     */
    fun getSimilarStoredMovies(catID: String): LiveData<List<MoviesModel>> = db.getSimilarMoviesListByCategoryId(catID)
}
