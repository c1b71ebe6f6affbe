package com.demo.basecode.utils.networkUtils

import okhttp3.ResponseBody

/**
 * The result of one API call as SafeApiCall hands it on: the parsed reply, or a failure with the
 * HTTP code and body (isNetworkError true when no HTTP reply came at all).
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val value: T) : NetworkResult<T>()
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ) : NetworkResult<Nothing>()
    object Loading : NetworkResult<Nothing>()
}
