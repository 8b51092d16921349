/*
 * Runs the two login flows through the same loginAsync service method. Each call is wrapped in
 * safeApiCall, so callers get a DataResource instead of the raw LoginResponse.
 */
package com.zalveTor.app.repository

import com.zalveTor.app.data.model.login.LoginResponse
import com.zalveTor.app.data.storage.remote.RetrofitApiService
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.safeApiCall
import javax.inject.Inject

class AuthRepo @Inject constructor(
    private val retrofitApiService: RetrofitApiService,
) {

    suspend fun login(activeCode: String): DataResource<LoginResponse> =
        safeApiCall {
            loginCall(activeCode)
        }

    private suspend fun loginCall(activeCode: String): LoginResponse =
        retrofitApiService.loginAsync(Constants.base, activecode = activeCode)

    suspend fun loginUserAndPassword(userName: String, password: String): DataResource<LoginResponse> =
            safeApiCall {
                loginUserAndPasswordCall(userName, password)
            }

    /**
     * Differs from loginCall only in passing Constants.baseUserName and the credentials where
     * loginCall passes an active code.
     */
    private suspend fun loginUserAndPasswordCall(userName: String, password: String): LoginResponse =
            retrofitApiService.loginAsync(Constants.baseUserName, userName = userName, password = password)

}
