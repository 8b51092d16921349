package com.zalveTor.app.utils

/**
 * Progress of the update download: percent done, whether it finished, and whether it is still
 * running (TV code writes it as isDownloading, phone code as downloading: one field).
 */
class UpdateLauncherState {
    var progress: Int = 0
    var onSuccess: Boolean = false
    @JvmField var isDownloading: Boolean = false
    var downloading: Boolean
        get() = isDownloading
        set(value) { isDownloading = value }
}
