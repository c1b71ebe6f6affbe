/*
 * Runs a suspend API call on the IO dispatcher and turns its outcome into a NetworkResult, so
 * callers check a result value instead of catching exceptions.
 */
package com.demo.basecode.networking

import android.util.Log
import com.demo.basecode.utils.networkUtils.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

interface SafeApiCall {
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): NetworkResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                NetworkResult.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                // HTTP errors give Failure(false, status code, error body); any other throwable is
                // logged and gives Failure(true, null, null). For example, a 404 response yields
                // code 404.
                when (throwable) {
                    is HttpException -> {
                        NetworkResult.Failure(
                            false,
                            throwable.code(),
                            throwable.response()?.errorBody()
                        )
                    }

                    else -> {
                        Log.e(
                            "SafeApiCall",
                            "${throwable.message} ${throwable.localizedMessage}"
                        )
                        NetworkResult.Failure(true, null, null)
                    }
                }
            }
        }
    }
}
