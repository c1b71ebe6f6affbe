/*
 * Collects category results for ReportIssueFragment. It appends successful results to the
 * fragment's category list and hides the progress bar on both success and failure.
 */
package com.cydezo.eservices.fragment

import android.view.View
import android.widget.Toast
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.CategoryResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryDataObserver(private val fragment: ReportIssueFragment) :
	FlowCollector<NetworkResult<ArrayList<CategoryResponse>>> {
	override suspend fun emit(value: NetworkResult<ArrayList<CategoryResponse>>) {
		if (value is NetworkResult.Success) {
			fragment.binding.progressBar.visibility = View.GONE
			// The list is not cleared before this append, so a repeated success adds every
			// category a second time.
			fragment.categoryArrayList.addAll(value.value)

		} else if (value is NetworkResult.Loading) {
			Toast.makeText(fragment.requireActivity(), "Loading", Toast.LENGTH_SHORT).show()
		} else if (value is NetworkResult.Failure) {
			fragment.binding.progressBar.visibility = View.GONE
		}
	}
}
