/*
 * Collects FAQ detail results. It sets the shared AppConstants.URL_WEB to the first entry's link,
 * or to an empty string, and then hands the entries to the fragment to display.
 */
package com.cydezo.eservices.fragment

import android.widget.Toast
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.FAQDetailResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FaqDetailsDataObserver(
	private val
	fragment: ReportIssueFragment
) : FlowCollector<NetworkResult<FAQDetailResponse>> {
	override suspend fun emit(value: NetworkResult<FAQDetailResponse>) {
		if (value is NetworkResult.Success) {
			// An empty data list, a null link and a blank link all leave URL_WEB empty, and the
			// detail list is still shown.
			try {
				if (value.value.data[0].faqLink!!.isNotBlank()) {
					AppConstants.URL_WEB = value.value.data[0].faqLink!!

				} else {

					AppConstants.URL_WEB = ""
				}
			} catch (e: Exception) {
				AppConstants.URL_WEB = ""
			}
			fragment.showFaqDetail(value.value.data)

		} else if (value is NetworkResult.Loading) {
			Toast.makeText(fragment.requireActivity(), "Loading", Toast.LENGTH_SHORT).show()
		} else if (value is NetworkResult.Failure) {
			// On failure the link is cleared, so no earlier URL stays set while an empty list is
			// shown.
			AppConstants.URL_WEB = ""
			fragment.showFaqDetail(emptyList())
		}
	}
}
