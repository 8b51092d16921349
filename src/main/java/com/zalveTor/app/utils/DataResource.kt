package com.zalveTor.app.utils

/**
 * The outcome of a repository call: the value, or the error it failed with.
 */
sealed class DataResource<out T> {
    data class Success<out T>(val value: T) : DataResource<T>()
    data class Error<out T>(val message: String?, val throwable: Throwable? = null) : DataResource<T>()
}

/**
 * Runs the call and wraps its result; any exception (network, parsing, a null the call met)
 * becomes DataResource.Error.
 */
suspend fun <T> safeApiCall(block: suspend () -> T): DataResource<T> {
    return try {
        DataResource.Success(block())
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        DataResource.Error(throwable.message, throwable)
    }
}
