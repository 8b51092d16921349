package com.zalveTor.app.utils

/**
 * What a screen shows for one request: loading, nothing, no network, the result or an error.
 */
abstract class UiStates {
    object Loading : UiStates()
    object Empty : UiStates()
    object NoConnection : UiStates()
    data class Success(val data: Any?) : UiStates()
    data class Error(val message: String?) : UiStates()
}
