/*
 * Collects the NetworkResult stream of GSTNResponse for an IRN search and updates HomeFragment to
 * match. Loading shows the progress bar, and Success and Failure hide it. A success with statusCd
 * "1" stores the converted payload on the fragment and navigates to irnfragment. Other statuses
 * show an alert chosen by error code, and authentication failures also request a new token through
 * the view model. It uses the fragment's binding and requireActivity, so values are expected while
 * the fragment is attached.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.R
import com.cydezo.eservices.response.GSTNResponse

import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.FlowCollector

internal class TpDataCollector(private val homeFragment: HomeFragment) :
    FlowCollector<NetworkResult<GSTNResponse>> {
    override suspend fun emit(value: NetworkResult<GSTNResponse>) {
        if (value is NetworkResult.Success) {
            homeFragment.binding.progressBar.visibility = View.GONE
            // Only the status "1" counts as success. The bundle then carries just the payload
            // under "data", with no type, no number and no insertData record.
            if (value.value.statusCd == "1") {
                // Both the response data and the converter's result are asserted with !!, so a
                // missing payload throws NullPointerException.
                homeFragment.decodedGstnSearchData =
                    AppConstants.Base64toJSON(value.value.data!!)!!
                val bundle = Bundle()
                bundle.putString("data", homeFragment.decodedGstnSearchData)
                homeFragment.findNavController()
                    .navigate(R.id.irnfragment, bundle)
            } else {
                // The error object and its code are read with !!, so a failed response without
                // them throws NullPointerException.
                if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthenticationFailed.data
                    || value.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthenticationFailed.data
                    ||
                    value.value.error!!.errorCd!! == AppConstants.ErrorCode.APIAuthorizationFailed.data
                ) {
                    AppConstants.alertMessageShowforFragment(
                        "Please Try Again",
                        homeFragment.requireActivity()
                    )
                    // Requests a new auth token after the alert.
                    homeFragment.gstnsearchViewModel.getAuthToken(homeFragment.requireActivity())
                } else if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.NoRecordFound.data || value.value.error!!.errorCd!! == AppConstants.ErrorCode.InvalidInput.data) {
                    // NoRecordFound and InvalidInput get the same message as every other unmatched
                    // code in the final else.
                    AppConstants.alertMessageShowforFragment(
                        "No Data for IRN ${homeFragment.binding.laySearch.etsearch.text}",
                        homeFragment.requireActivity()
                    )
                } else {
                    AppConstants.alertMessageShowforFragment(
                        "No Data for IRN ${homeFragment.binding.laySearch.etsearch.text}",
                        homeFragment.requireActivity()
                    )
                }
            }
        } else if (value is NetworkResult.Loading) {
            // Loading only shows the progress bar; the Success and Failure branches hide it again.
            homeFragment.binding.progressBar.visibility = View.VISIBLE
        } else if (value is NetworkResult.Failure) {
            try {
                AppConstants.alertMessageShowforFragment(
                    homeFragment.getString(R.string.try_again),
                    homeFragment.requireActivity()
                )
            } catch (e: SocketTimeoutException) {
                AppConstants.alertMessageShowforFragment(
                    "Socket Timeout !!",
                    homeFragment.requireActivity()
                )
            }
            // The progress bar is hidden only after the alert call returns, whereas Success hides
            // it before doing anything else.
            homeFragment.binding.progressBar.visibility = View.GONE
        } else {
            // Handles any NetworkResult subtype other than Success, Loading and Failure, and
            // leaves the progress bar unchanged.
            AppConstants.alertMessageShowforFragment(
                "No Data for IRN ${homeFragment.binding.laySearch.etsearch.text}",
                homeFragment.requireActivity()
            )
        }
    }
}
