/*
 * Fetches update information from the address given by Constants.updatesUrl() and hands it back
 * wrapped in the DataResource that safeApiCall produces, with no local storage involved.
 */
package com.zalveTor.app.repository

import com.zalveTor.app.data.model.UpdateModel
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class UpdateRepo @Inject constructor(private val retrofitApiService: RetrofitApiService) {
    suspend fun getUpdates(): DataResource<UpdateModel> {
        return safeApiCall {
            updatesCall(
            )
        }
    }

    private suspend fun updatesCall(): UpdateModel {
        return retrofitApiService.getUpdates(Constants.updatesUrl())
    }

}
