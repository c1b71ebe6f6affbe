/*
 * Writes the message of a failed scan-search flow to the Android error log, and emits nothing
 * downstream.
 */
package com.demo.basecode.model

import android.util.Log

import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.GSTNResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<GSTNResponse>>.logScanSearchError(e: Throwable) {
    Log.e("TAG", "error " + e.message)
}
