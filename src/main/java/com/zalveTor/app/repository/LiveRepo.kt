package com.zalveTor.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.util.Log
import com.zalveTor.app.data.model.Resource
import com.zalveTor.app.data.model.guide.Epg
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.safeApiCall
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Random
import javax.inject.Inject

class LiveRepo @Inject constructor(
    private val retrofitApiService: RetrofitApiService,
    private val preferencesHelper: PreferencesHelper,
    private val db: AppDao
) {

    suspend fun getLiveCategories(): DataResource<Boolean> {
        return safeApiCall { liveCategoriesCall() }
    }


    /**
     * Returns true only when the fetch and every database write finish; any failure throws before
     * the return is reached.
     */
    private suspend fun liveCategoriesCall(): Boolean {
        val serverUrl = preferencesHelper.playerApi
        val username = preferencesHelper.userName
        val password = preferencesHelper.password

        val number = getNumber()
        val categories = retrofitApiService.getLiveCategories(serverUrl, username, password, number)

        // Locked categories are kept and re-inserted after the refresh
        val list = db.getLiveLockCategories()

        // The table is cleared only after the remote call has returned, so a failed fetch leaves
        // the old categories in place.
        db.clearLiveCategories()
        db.insertLiveCategory(categories)

        // Must run after the clear, or the locked categories read above would be wiped again.
        db.insertLiveCategory(list)

        return true
    }

    fun getStoredLiveCategories(): LiveData<List<LiveCategoriesModel>> {
        return db.getLiveCategories()
    }


    suspend fun getChannels(favList: List<Int>): DataResource<Boolean> {
        return safeApiCall { channelsCall(favList) }
    }

    private suspend fun channelsCall(favList: List<Int>): Boolean {

        val serverUrl = preferencesHelper.playerApi
        val username = preferencesHelper.userName
        val password = preferencesHelper.password

        val number = getNumber()
        val channels = retrofitApiService.getChannels(serverUrl, username, password, number)

        // Clearing happens after the download succeeds, so a failed request keeps the stored
        // channels. Favourite channels are read first and marked again on the fresh rows.
        val favourites = db.getFavoriteList()
        db.clearChannels()

        db.insertChannel(channels)
        db.updateFavoriteChannels(favourites.map { it.streamId!! })
        // Runs after the new channels are inserted, so category emptiness is judged against the
        // fresh channel list.
        db.clearEmptyLiveCategories()
        return true
    }

    fun getStoredChannels(catID: String): LiveData<List<ChannelModel>> {
        Log.e("catID", catID)
        return db.getChannelsByCategoryId(catID)
    }

    fun getStoredChannelsList(catID: String): List<ChannelModel> {
        return db.getChannelsListByCategoryId(catID)
    }



    // Random value in the range 5..1000 sent along with each request
    private fun getNumber(): Int {
        val r = Random()
        return r.nextInt(1000 - 4) + 5
    }

    fun getChannelInfoLiveData(action: String, id: String): LiveData<Resource<Epg>> {
        val data = MutableLiveData<Resource<Epg>>()

        // Observers see loading first; the real result arrives later from the callback.
        data.value = Resource.loading(null)
        val call = retrofitApiService.getChannelDetails(
            preferencesHelper.playerApi,
            preferencesHelper.userName,
            preferencesHelper.password,
            action,
            id
        )
        call.enqueue(object : Callback<Epg> {
            override fun onResponse(call: Call<Epg>, response: Response<Epg>?) {
                val epg = response?.body()


                // A response without a body (an error status) posts the same error as a failure.
                if (epg != null) {
                    data.postValue(Resource.success(epg))
                } else {
                    data.postValue(Resource.error("Connection Error", null))
                }
            }

            override fun onFailure(call: Call<Epg>, t: Throwable) {
                data.postValue(Resource.error("Connection Error", null))

            }
        })
        // Returned before the request completes; the enqueued callback fills it in later (posted:
        // the callback may run on OkHttp's thread).
        return data
    }


}
