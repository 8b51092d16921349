/*
 * Runs the update check behind the app's update screen and holds the state around it. checkUpdates
 * first checks network connectivity, then starts at most one repository fetch at a time in
 * viewModelScope. The fetch moves uiState from Loading to Success, Empty or Error. A successful
 * result with a non-empty version is also kept as model. The version codes, APK details, download
 * id and download status are plain holders that callers read and write through the fields or the
 * accessors.
 */
package com.zalveTor.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.zalveTor.app.MyApp
import com.zalveTor.app.R
import com.zalveTor.app.data.model.UpdateModel
import com.zalveTor.app.repository.UpdateRepo
import com.zalveTor.app.utils.DataResource
import com.zalveTor.app.utils.UiStates
import com.zalveTor.app.utils.UpdateLauncherState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateViewModel @Inject constructor(private val updateRepo: UpdateRepo) :
    ViewModel() {
    private val _uiState = MutableLiveData<UiStates>()
    private var job: Job? = null
    private var model: UpdateModel? = null
    @JvmField var localVC: Int? = null
    @JvmField var remoteVC: Int? = null
    @JvmField var apkUrl: String? = null
    @JvmField var apkName: String? = null
    @JvmField var apk: File? = null
    @JvmField var downloadId: Long = 0
    @JvmField var downloadStatus = MutableLiveData<UpdateLauncherState>()

    val uiState: LiveData<UiStates>
        get() = _uiState

    fun getModel(): UpdateModel? {
        return model
    }

    fun setModel(model: UpdateModel?) {
        this.model = model
    }

    fun getLocalVC(): Int? {
        return localVC
    }

    fun setLocalVC(localVC: Int?) {
        this.localVC = localVC
    }

    fun getRemoteVC(): Int? {
        return remoteVC
    }

    fun setRemoteVC(remoteVC: Int?) {
        this.remoteVC = remoteVC
    }

    fun getApkUrl(): String? {
        return apkUrl
    }

    fun setApkUrl(apkUrl: String?) {
        this.apkUrl = apkUrl
    }

    fun getApkName(): String? {
        return apkName
    }

    fun setApkName(apkName: String?) {
        this.apkName = apkName
    }

    fun getApk(): File? {
        return apk
    }

    fun setApk(apk: File?) {
        this.apk = apk
    }

    fun getDownloadId(): Long {
        return downloadId
    }

    fun setDownloadId(downloadId: Long) {
        this.downloadId = downloadId
    }

    fun getDownloadStatus(): MutableLiveData<UpdateLauncherState> {
        return downloadStatus
    }

    /**
     * Observers registered on the previous LiveData instance stay attached to it and do not see
     * values posted to the new one.
     */
    fun setDownloadStatus(downloadStatus: MutableLiveData<UpdateLauncherState>) {
        this.downloadStatus = downloadStatus
    }

    fun checkUpdates() {
        if (NetworkUtils.isConnected()) {
            // A new fetch starts only when no job exists or the last one has finished, so repeated
            // calls during a fetch are ignored.
            if ((job == null || job?.isActive != true)) {
                job = launchJob()
            }
        } else {
            _uiState.value = UiStates.NoConnection
        }
    }

    private fun launchJob(): Job {
        // Loading is set synchronously before the coroutine starts, and LiveData.setValue requires
        // the main thread, so checkUpdates must be called from it.
        _uiState.value = UiStates.Loading
        return viewModelScope.launch(Dispatchers.Main) {
            when (val check = updateRepo.getUpdates()) {
                is DataResource.Success -> {
                    // An empty version string counts as no update: the state becomes Empty and
                    // model keeps its previous value.
                    if (check.value.version.isNotEmpty()) {
                        _uiState.value = UiStates.Success(check.value)
                        setModel(check.value)
                    } else _uiState.value = UiStates.Empty
                }

                is DataResource.Error -> _uiState.value =
                    UiStates.Error(MyApp.instance.getString(R.string.general_error))
            }
        }
    }
}
