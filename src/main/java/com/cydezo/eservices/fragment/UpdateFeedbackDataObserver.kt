/*
 * Collects feedback update results for ReportIssueFragment. It hides the progress bar on success
 * or failure, and on success it shows an alert built from the fragment's selectKeyword.
 */
package com.cydezo.eservices.fragment

import android.view.View
import android.widget.Toast
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.UpdatefeedbackResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateFeedbackDataObserver(private val fragment: ReportIssueFragment) :
	FlowCollector<NetworkResult<UpdatefeedbackResponse>> {
	override suspend fun emit(value: NetworkResult<UpdatefeedbackResponse>) {
		if (value is NetworkResult.Success) {
			fragment.binding.progressBar.visibility = View.GONE
			// The message is selectKeyword followed by " updated successfully.", so a keyword of
			// Feedback gives "Feedback updated successfully."
			AppConstants.alertMessageShowforFragment(
				fragment.selectKeyword + " updated successfully.",
				fragment.requireActivity()
			)

		} else if (value is NetworkResult.Loading) {
			Toast.makeText(fragment.requireActivity(), "Loading", Toast.LENGTH_SHORT).show()
		} else if (value is NetworkResult.Failure) {
			fragment.binding.progressBar.visibility = View.GONE
		}
	}
}
