/*
 * Handles bearer token results for ReportIssueFragment. A successful token is stored in the shared
 * Constants.BEARER_TOKEN before any category request is made, and a toast is shown while loading.
 */
package com.cydezo.eservices.fragment

import android.widget.Toast
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.BearerResponse
import com.cydezo.eservices.utils.commonUtils.Constants
import kotlinx.coroutines.flow.FlowCollector

internal class BearerDataObserver(private val fragment: ReportIssueFragment) :
	FlowCollector<NetworkResult<BearerResponse>> {
	override suspend fun emit(value: NetworkResult<BearerResponse>) {
		if (value is NetworkResult.Success) {
			Constants.BEARER_TOKEN = value.value.bearerToken!!
			// This runs only after the token is saved, so the category call can read
			// Constants.BEARER_TOKEN. A null token throws on the line above and the call is
			// skipped.
			fragment.helpDeskViewModel.getcategoryData(2, fragment.requireActivity())

		} else if (value is NetworkResult.Loading) {
			Toast.makeText(fragment.requireActivity(), "Loading", Toast.LENGTH_SHORT).show()
		} else if (value is NetworkResult.Failure) {

		}
	}
}
