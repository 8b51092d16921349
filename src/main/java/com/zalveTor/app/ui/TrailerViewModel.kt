/*
 * Fetches trailer info for an id through HomeRepo and shows the outcome as UiStates on uiState,
 * keeping the returned video value in youtubeTrailer. getYoutubeTrailerInfo checks connectivity
 * and lets only one request run. launchJob posts Loading, then Success, Empty or Error.
 */
package com.zalveTor.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TrailerViewModel @Inject constructor(private val homeRepo: HomeRepo) : ViewModel() {

    private var job: Job? = null
    private val _uiState: MutableLiveData<UiStates> = MutableLiveData()
    val uiState: LiveData<UiStates> get() = _uiState
    /**
     * Written only on a usable result, so after Empty or Error it still holds the previous
     * trailer's value, or null.
     */
    var youtubeTrailer: String? = null

    fun getYoutubeTrailerInfo(id: String?) {
        if (NetworkUtils.isConnected()) {
            // The guard ignores the id: calling with "A" and then with "B" while A's request is
            // active drops B.
            if (job?.isActive == true) {
                return
            }
            job = launchJob(id)
        } else {
            _uiState.value = UiStates.NoConnection
        }

    }

    private fun launchJob(id: String?): Job {
        _uiState.value = UiStates.Loading
        return CoroutineScope(Dispatchers.Main).launch {
            when (val resource = homeRepo.getYoutubeTrailer(id)) {
                is DataResource.Success -> {
                    // A response whose data flag is true but whose video is null counts as Empty.
                    // youtubeTrailer is set before Success is posted, so observers that handle
                    // Success can already read it.
                    if (resource.value.data && resource.value.video != null) {
                        youtubeTrailer = resource.value.video
                        _uiState.value = UiStates.Success(resource.value)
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
