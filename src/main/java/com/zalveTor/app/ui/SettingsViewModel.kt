/*
 * Sends a settings request through HomeRepo and reports its progress as UiStates on uiState.
 * setSettings checks connectivity and lets only one request run at a time. launchJob posts
 * Loading, waits for the repository on the main dispatcher, then posts Success, Empty or Error. On
 * success, the returned password, autoplay flag and language are copied into PreferencesHelper.
 */
package com.zalveTor.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(private val homeRepo: HomeRepo, private  val helper: PreferencesHelper) : ViewModel() {

    private var job: Job? = null
    private val _uiState: MutableLiveData<UiStates> = MutableLiveData()
    val uiState: LiveData<UiStates> get() = _uiState


    fun setSettings(){
        if (NetworkUtils.isConnected()) {
            // A call made while the previous request is still active is dropped, so Loading is not
            // posted twice.
            if (job?.isActive == true) {
                return
            }
            job = launchJob()
        } else {
            _uiState.value = UiStates.NoConnection
        }

    }


    private fun launchJob(): Job {
        _uiState.value = UiStates.Loading
        return CoroutineScope(Dispatchers.Main).launch {
            when (val resource = homeRepo.setSettings()) {
                is DataResource.Success -> {
                    if (resource.value.data) {
                        _uiState.value = UiStates.Success(resource.value)
                        // Success is posted before the preferences are written. On the main
                        // thread, setValue notifies active observers at once, so an observer that
                        // reads PreferencesHelper inside its Success handler still sees the old
                        // values.
                        helper.categoryPassword = resource.value.settings?.password
                        helper.autoPlay = resource.value.settings?.autoplay!!
                        helper.language = resource.value.settings?.lang

                    } else {
                        _uiState.value = UiStates.Empty
                    }
                }
                is DataResource.Error -> {
                    _uiState.value = UiStates.Error(
                        MyApp.instance.getString(R.string.general_error)
                    )
                }
            }
        }

    }

}
