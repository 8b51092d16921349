/*
 * Signs a user in for the TV screens, either with an activation code or with a user name and
 * password, and reports progress through uiState. Each public login first checks connectivity,
 * then ignores the call if an earlier job is still active, and otherwise starts a coroutine that
 * posts Loading, calls the repository and maps its result. A successful response with auth equal
 * to 1 stores the credentials, server URL and expiry date in preferencesHelper before Success is
 * posted; a server message, any other auth value or a repository error becomes Error. Both
 * overloads share one job field, so a running request of either kind blocks the other.
 */
package com.zalveTor.app.ui.tv.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.repository.AuthRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthViewModel @Inject constructor(
    private val repository: AuthRepo,
    private val preferencesHelper: PreferencesHelper,
) : ViewModel() {

    /**
     * While this is active, further calls to either login overload return without doing anything.
     */
    private var job: Job? = null
    private var _barcode = MutableLiveData<String>()

    /**
     * Returns the same mutable holder as _barcode, so observers can write to it directly as well
     * as through setBarcode.
     */
    val barcodeLiveData: MutableLiveData<String>
        get() = _barcode
    fun setBarcode(barcode: String) {
        // Assigns through value, so this must be called on the main thread.
        _barcode.value = barcode
    }

    private val _uiState = MutableLiveData<UiStates>()
    val uiState: LiveData<UiStates> get() = _uiState


    fun login(activeCode : String) {
        if (NetworkUtils.isConnected()) {
            // A completed job stays in the field but is no longer active, so a new request can
            // start.
            if (job != null) {
                if (job!!.isActive) return
            }
            job = launchJob(activeCode)
        } else {
            _uiState.value = UiStates.NoConnection
        }
    }

    private fun launchJob(activeCode : String): Job {
        // Loading is set synchronously before the coroutine starts, so observers see it even if
        // the request ends quickly.
        _uiState.value = UiStates.Loading
        // The coroutine runs on the main dispatcher, which lets it assign _uiState.value directly
        // after the suspending repository call.
        return CoroutineScope(Dispatchers.Main).launch {
            val result = repository.login(activeCode)
            if (result is DataResource.Success) {
                val response = result.value
                // A non-null server message takes priority over userInfo and is shown unchanged.
                if (response.message != null)
                    _uiState.value = UiStates.Error(response.message!!)
                else {
                    // If userInfo is null, this comparison is false and the invalid_data error is
                    // posted.
                    if (response.userInfo?.auth == 1) {
                        preferencesHelper.activeCode = activeCode

                        preferencesHelper.userName = response.userInfo!!.username

                        preferencesHelper.password = response.userInfo!!.password

                        preferencesHelper.url = "${response.serverInfo!!.serverProtocol}://${response.serverInfo!!.url}:${response.serverInfo!!.port}"

                        preferencesHelper.expireDate = response.userInfo!!.expDate
                        _uiState.value = UiStates.Success(response)
                    }else{
                        _uiState.value = UiStates.Error(MyApp.instance.getString(R.string.invalid_data))
                    }
                }
            } else if (result is DataResource.Error) {
                _uiState.value =
                    UiStates.Error(MyApp.instance.getString(R.string.general_error))

            }
        }
    }


    fun login(userName : String , password : String) {
        if (NetworkUtils.isConnected()) {
            if (job != null) {
                if (job!!.isActive) return
            }
            job = launchJob(userName,password)
        } else {
            _uiState.value = UiStates.NoConnection
        }
    }

    /**
     * Follows the same flow as the activation-code path, except that no activeCode is stored and a
     * failed auth check reports invalid_code.
     */
    private fun launchJob(userName : String , password : String): Job {
        _uiState.value = UiStates.Loading
        return CoroutineScope(Dispatchers.Main).launch {
            val result = repository.loginUserAndPassword(userName,password)
            if (result is DataResource.Success) {
                val response = result.value
                if (response.message != null)
                    _uiState.value = UiStates.Error(response.message!!)
                else {
                    if (response.userInfo?.auth == 1) {

                        preferencesHelper.userName = response.userInfo!!.username

                        preferencesHelper.password = response.userInfo!!.password

                        preferencesHelper.url = "${response.serverInfo!!.serverProtocol}://${response.serverInfo!!.url}:${response.serverInfo!!.port}"

                        preferencesHelper.expireDate = response.userInfo!!.expDate
                        _uiState.value = UiStates.Success(response)
                    }else{
                        _uiState.value = UiStates.Error(MyApp.instance.getString(R.string.invalid_code))
                    }
                }
            } else if (result is DataResource.Error) {
                _uiState.value =
                    UiStates.Error(MyApp.instance.getString(R.string.general_error))
            }
        }
    }

}
