/*
 * Handles bearer-token results for HomeFragment. A success hides the progress bar and stores the
 * returned token in the shared Constants.BEARER_TOKEN, a failure only hides the bar, and Loading
 * changes nothing.
 */
package com.cydezo.eservices.fragment

import android.view.View

import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.BearerResponse
import com.cydezo.eservices.utils.commonUtils.Constants

import kotlinx.coroutines.flow.FlowCollector

internal class BearerDataCollector(
    private val fragment: HomeFragment

) : FlowCollector<NetworkResult<BearerResponse>> {

    override suspend fun emit(value: NetworkResult<BearerResponse>) {

        if (value is NetworkResult.Success) {
            fragment.binding.progressBar.visibility = View.GONE
            // Code that reads Constants.BEARER_TOKEN sees the new value only after this success
            // arrives.
            Constants.BEARER_TOKEN = value.value.bearerToken!!

        } else if (value is NetworkResult.Failure) {
            fragment.binding.progressBar.visibility = View.GONE
        }
    }

}
