/*
 * Handles GSTIN search results for HomeFragment. Loading shows the progress bar and a success
 * hides it. When statusCd is "1", the Base64 payload is decoded to JSON, the typed text is
 * recorded as a "searchgstn" entry through insertData, and the app navigates to the result screen
 * with data, type and number in a Bundle. Other status codes show an alert chosen by error code,
 * and a failure shows a retry alert and hides the bar.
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

internal class  GstnSearchDataCollector(
    private val fragment: HomeFragment

) : FlowCollector<NetworkResult<GSTNResponse>> {

    override suspend fun emit(value: NetworkResult<GSTNResponse>) {
        println("result : $value")
        if (value is NetworkResult.Success) {
            fragment.binding.progressBar.visibility = View.GONE
            // Here statusCd is compared as the string "1", while the configuration response
            // compares an integer.
            if (value.value.statusCd == "1") {
                // The decoded JSON is kept on the fragment and is also passed in the bundle under
                // "data".
                fragment.decodedGstnSearchData = AppConstants.Base64toJSON(
                    (value.value.data)!!
                )!!
                val bundle = Bundle()
                bundle.putString("data", fragment.decodedGstnSearchData)
                bundle.putString("type", "searchgstn")
                bundle.putString(
                    "number",
                    fragment.binding.laySearch.etsearch.text.toString()
                )
                // The field is read again here, so the recorded entry matches the bundle's
                // "number" value.
                fragment.insertData(
                    fragment.binding.laySearch.etsearch.text.toString(),
                    "searchgstn"
                )
                fragment.findNavController().navigate(R.id.searchgstnfragment, bundle)
            } else {
                // Authentication and authorization error codes show a retry prompt and request a
                // new auth token through gstnsearchViewModel; the search itself is not repeated
                // here.
                if (
                    value.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthenticationFailed.data
                    || value.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthenticationFailed.data ||
                    value.value.error!!.errorCd!! == AppConstants.ErrorCode.APIAuthorizationFailed.data
                ) {
                    AppConstants.alertMessageShowforFragment(
                        "Please Try Again",
                        fragment.requireActivity()
                    )
                    fragment.gstnsearchViewModel.getAuthToken(fragment.requireActivity())
                } else if (
                    value.value.error!!.errorCd!! == AppConstants.ErrorCode.NoRecordFound.data
                    || value.value.error!!.errorCd!! == AppConstants.ErrorCode.InvalidInput.data
                ) {
                    AppConstants.alertMessageShowforFragment(
                        "No Data for GSTIN ${fragment.binding.laySearch.etsearch.text}",
                        fragment.requireActivity()
                    )
                }
                else {
                    // Any other error code gets the same no-data message as the no-record and
                    // invalid-input branch, naming the text in the search field.
                    AppConstants.alertMessageShowforFragment(
                        "No Data for GSTIN ${fragment.binding.laySearch.etsearch.text}",
                        fragment.requireActivity()
                    )
                }
            }
        } else if (value is NetworkResult.Loading) {
            fragment.binding.progressBar.visibility = View.VISIBLE
        } else if (value is NetworkResult.Failure) {
            try {
                AppConstants.alertMessageShowforFragment(
                    fragment.getString(R.string.try_again),
                    fragment.requireActivity()
                )
            } catch (e: SocketTimeoutException) {
                AppConstants.alertMessageShowforFragment(
                    "Socket Timeout !!",
                    fragment.requireActivity()
                )
            }
            // The progress bar is hidden after the alert on both the normal path and the timeout
            // path.
            fragment.binding.progressBar.visibility = View.GONE
        }
    }

}
