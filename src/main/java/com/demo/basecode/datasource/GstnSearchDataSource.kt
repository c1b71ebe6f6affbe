/*
 * Wraps each repository call in a cold flow that emits one NetworkResult, so callers collect
 * results while the call itself runs on the IO dispatcher.
 */
package com.demo.basecode.datasource

import com.demo.basecode.repository.GstnSearchRepo
import com.demo.basecode.response.AuthResponse
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.ConfigureResponse
import com.cydezo.eservices.response.GSTNResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state beyond the injected repository, and every method hands its arguments straight to
 * it.
 */
class GstnSearchDataSource @Inject constructor(
    private val gstnSearchRepo: GstnSearchRepo
) {

    /**
     * The repository call runs only when the flow is collected, and again on each new collection;
     * flowOn moves only that work to IO.
     */
    suspend fun getSearchData(gstntin: String): Flow<NetworkResult<GSTNResponse>> = flow {
        emit(gstnSearchRepo.getSearchData(gstntin))
    }.flowOn(Dispatchers.IO)

    suspend fun getReturnData(gstntin: String, fy: String, action: String): Flow<NetworkResult<GSTNResponse>> = flow {
        emit(gstnSearchRepo.getReturnData(gstntin, fy, action))
    }.flowOn(Dispatchers.IO)

    suspend fun getAuthData(): Flow<NetworkResult<AuthResponse>> = flow {
        emit(gstnSearchRepo.getAuthData())
    }.flowOn(Dispatchers.IO)

    suspend fun getConfigureData(timestamp: String): Flow<NetworkResult<ConfigureResponse>> = flow {
        emit(gstnSearchRepo.getConfigureData(timestamp))
    }.flowOn(Dispatchers.IO)
}
