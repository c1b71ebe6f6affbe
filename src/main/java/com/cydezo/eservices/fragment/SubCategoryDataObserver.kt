/*
 * Collects subcategory results for ReportIssueFragment. Each successful result replaces the
 * fragment's subcategory list, and a toast is shown while loading.
 */
package com.cydezo.eservices.fragment

import android.widget.Toast
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.SubcategoryResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SubCategoryDataObserver(private val fragment: ReportIssueFragment) :
	FlowCollector<NetworkResult<ArrayList<SubcategoryResponse>>> {
	override suspend fun emit(value: NetworkResult<ArrayList<SubcategoryResponse>>) {
		if (value is NetworkResult.Success) {
			// Clearing first makes each success replace the list rather than extend it, so a
			// repeated response does not duplicate entries.
			fragment.subCategoryArrayList.clear()
			fragment.subCategoryArrayList.addAll(value.value)

		} else if (value is NetworkResult.Loading) {
			Toast.makeText(fragment.requireActivity(), "Loading", Toast.LENGTH_SHORT).show()
		} else if (value is NetworkResult.Failure) {

		}
	}
}
