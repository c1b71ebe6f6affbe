/*
 * Wraps four calls on the injected ApiServiceImpl, each passed as a lambda to safeApiCall from the
 * SafeApiCall interface, so callers receive a NetworkResult rather than the raw response. The
 * class keeps no state of its own, and every argument goes to the service unchanged.
 */
package com.demo.basecode.repository

import com.demo.basecode.networking.ApiServiceImpl
import com.demo.basecode.networking.SafeApiCall
import com.demo.basecode.response.AuthResponse
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.ConfigureResponse
import com.cydezo.eservices.response.GSTNResponse
import javax.inject.Inject

class GstnSearchRepo @Inject constructor(private val apiServiceImpl: ApiServiceImpl) : SafeApiCall {

    suspend fun getSearchData(gstin: String): NetworkResult<GSTNResponse> =
        safeApiCall {
            apiServiceImpl.search(gstin)
        }

    /**
     * Arguments are forwarded by position as (gstntin, fy, action), so their order must match the
     * parameters of getgstnReturn.
     */
    suspend fun getReturnData(
        gstntin: String,
        fy: String,
        action: String
    ): NetworkResult<GSTNResponse> =
        safeApiCall {
            apiServiceImpl.getgstnReturn(gstntin, fy, action)
        }

    suspend fun getAuthData(): NetworkResult<AuthResponse> =
        safeApiCall {
            apiServiceImpl.getauthenticate()
        }

    suspend fun getConfigureData(timeStamp: String): NetworkResult<ConfigureResponse> =
        safeApiCall {
            apiServiceImpl.getConfigData(timeStamp)
        }
}
