/*
 * Gives callers one place for home data: network calls run inside safeApiCall and come back as
 * DataResource values, while stored last-update lists are read straight from AppDao as LiveData.
 * The user name, password and active code come from PreferencesHelper at call time, not from
 * parameters. getLastUpdates is the only method that writes to the database, so the getStored and
 * random readers show whatever it last saved.
 */
package com.zalveTor.app.repository

import androidx.lifecycle.LiveData

import com.zalveTor.app.data.model.FavouriteModel
import com.zalveTor.app.data.model.LastUpdateModel
import com.zalveTor.app.data.model.SettingsResponse
import com.zalveTor.app.data.model.TrailerModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.safeApiCall

import javax.inject.Inject

class HomeRepo @Inject constructor(
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao
) {

    suspend fun getLastUpdates(): DataResource<Boolean> = safeApiCall { lastUpdatesCall() }

    /**
     * Runs the request first and touches the DAO only after it returns, so a request that throws
     * leaves the previously stored rows in place.
     */
    private suspend fun lastUpdatesCall(): Boolean {
        val response = retrofitApiService.lastUpdate(
            Constants.lastUpdateBase,
            preferencesHelper.userName,
            preferencesHelper.password
        )
        // Clearing before inserting keeps only this response's rows instead of mixing them with
        // rows from earlier fetches.
        db.clearLastUpdate()
        db.insertLastUpdate(response)
        // The Boolean only marks completion; the data is read back through the LiveData getters.
        return true
    }

    fun getStoredLastMoviesAndSeriesUpdate(): LiveData<List<LastUpdateModel>> =
        db.getLastMoviesAndSeriesUpdates()
    
    fun getStoredLastMoviesUpdate(): LiveData<List<LastUpdateModel>> =
        db.getLastMoviesUpdates()
    
    fun getStoredLastSeriesUpdate(): LiveData<List<LastUpdateModel>> =
        db.getLastSeriesUpdates()
    
    fun getRandomLastUpdate(): LiveData<List<LastUpdateModel>> = db.getRandomLastUpdates()

    fun getStoredLastUpdate(): LiveData<List<LastUpdateModel>> = db.getLastUpdate()

    suspend fun getFavourites(): DataResource<FavouriteModel> = safeApiCall { favouritesCall() }

    /**
     * activeCode must be set beforehand: if it is null, the !! throws inside the safeApiCall block
     * and no request is sent.
     */
    private suspend fun favouritesCall(): FavouriteModel {
        return retrofitApiService.getFavourites(
            Constants.favUrl,
            preferencesHelper.activeCode!!
        )
    }

    suspend fun setFavourites(type: String?, isFav: Int, id: String?): DataResource<Boolean> =
        safeApiCall { setFavouritesCall(type, isFav, id) }

    /**
     * The server's reply is discarded, so success means only that the call returned without
     * throwing.
     */
    private suspend fun setFavouritesCall(type: String?, isFav: Int, id: String?): Boolean {
        retrofitApiService.setFavourites(
            Constants.setFavUrl(),
            preferencesHelper.activeCode!!,
            type,
            isFav,
            id
        )
        return true
    }

    suspend fun getYoutubeTrailer(id: String?): DataResource<TrailerModel> =
        safeApiCall { getYoutubeTrailerCall(id) }

    private suspend fun getYoutubeTrailerCall(id: String?): TrailerModel =
        retrofitApiService.getYoutubeTrailer(Constants.youtubeTrailerUrl, id)

    suspend fun setSettings(): DataResource<SettingsResponse> = safeApiCall { setSettingsCall() }

    /**
     * Pushes the locally stored auto-play, category password and language to the server;
     * activeCode is passed without !!, so a null value goes through as is.
     */
    private suspend fun setSettingsCall(): SettingsResponse {
        return retrofitApiService.setSettings(
            Constants.setSettingsUrl(),
            preferencesHelper.activeCode,
            preferencesHelper.autoPlay,
            preferencesHelper.categoryPassword,
            preferencesHelper.language
        )
    }
}
