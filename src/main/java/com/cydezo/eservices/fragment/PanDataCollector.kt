/*
 * Collects the NetworkResult stream of GSTNResponse for a PAN search and updates HomeFragment on
 * each emission: Loading shows the progress bar, while Success and Failure hide it. A success with
 * statusCd "1" stores the converted payload on the fragment, records the search through insertData
 * and navigates to searchpanfragment. Any other status shows an alert chosen by error code, and
 * authentication failures also ask the view model for a new token. Every branch reads the
 * fragment's binding or calls requireActivity, so emissions are expected while the fragment is
 * attached.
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
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException

import kotlinx.coroutines.flow.FlowCollector

internal class PanDataCollector(private val homeFragment: HomeFragment) :
    FlowCollector<NetworkResult<GSTNResponse>> {
    override suspend fun emit(value: NetworkResult<GSTNResponse>) {
        if (value is NetworkResult.Success) {
            homeFragment.binding.progressBar.visibility = View.GONE
            // "1" is the only status treated as a found record; any other value is handled through
            // the error object.
            if (value.value.statusCd == "1") {
                // Both the response data and the converter's result are asserted with !!, so a
                // missing payload throws NullPointerException inside emit.
                homeFragment.decodedGstnSearchData =
                    AppConstants.Base64toJSON(value.value.data!!)!!
                // The destination receives the converted payload, the search kind "pan" and the
                // raw text from the search field.
                val bundle = Bundle()
                bundle.putString("data", homeFragment.decodedGstnSearchData)
                bundle.putString("type", "pan")
                bundle.putString(
                    "number",
                    homeFragment.binding.laySearch.etsearch.text.toString()
                )
                // The search is recorded before navigating, with the same text and type that go
                // into the bundle.
                homeFragment.insertData(
                    homeFragment.binding.laySearch.etsearch.text.toString(),
                    "pan"
                )
                homeFragment.findNavController()
                    .navigate(R.id.searchpanfragment, bundle)
            } else {
                // For these auth codes a new token is requested through the view model.
                if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthenticationFailed.data
                    || value.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthenticationFailed.data
                    ||
                    value.value.error!!.errorCd!! == AppConstants.ErrorCode.APIAuthorizationFailed.data
                ) {
                    // Shows the alert and then starts the token request; the failed search is not
                    // repeated in this method.
                    AppConstants.alertMessageShowforFragment(
                        "Please Try Again",
                        homeFragment.requireActivity()
                    )
                    homeFragment.gstnsearchViewModel.getAuthToken(homeFragment.requireActivity())
                } else if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.NoRecordFound.data || value.value.error!!.errorCd!! == AppConstants.ErrorCode.InvalidInput.data) {
                    AppConstants.alertMessageShowforFragment(
                        "No Data for PAN ${homeFragment.binding.laySearch.etsearch.text}",
                        homeFragment.requireActivity()
                    )

                } else {
                    AppConstants.alertMessageShowforFragment(
                        "No Data for PAN ${homeFragment.binding.laySearch.etsearch.text}",
                        homeFragment.requireActivity()
                    )

                }
            }
        } else if (value is NetworkResult.Loading) {
            // Loading only makes the spinner visible; it is hidden again by the Success or Failure
            // branch.
            homeFragment.binding.progressBar.visibility = View.VISIBLE
        } else if (value is NetworkResult.Failure) {
            homeFragment.binding.progressBar.visibility = View.GONE
            try {
                // The message comes from the try_again string resource. The catch blocks only
                // change the text if showing this alert throws one of those exceptions.
                AppConstants.alertMessageShowforFragment(
                    homeFragment.getString(R.string.try_again),
                    homeFragment.requireActivity()
                )
            } catch (e: SocketTimeoutException) {
                AppConstants.alertMessageShowforFragment(
                    "Socket Timeout !!",
                    homeFragment.requireActivity()
                )

            } catch (e: CertificateExpiredException) {
                AppConstants.alertMessageShowforFragment(
                    homeFragment.getString(R.string.try_again),
                    homeFragment.requireActivity()
                )

            } catch (e: CertificateNotYetValidException) {
                AppConstants.alertMessageShowforFragment(
                    homeFragment.getString(R.string.try_again),
                    homeFragment.requireActivity()
                )
            }

        } else {
            // Reached for any NetworkResult subtype other than Success, Loading and Failure, and
            // leaves the progress bar as it was.
            AppConstants.alertMessageShowforFragment(
                "No Data for PAN ${homeFragment.binding.laySearch.etsearch.text}",
                homeFragment.requireActivity()
            )
        }
    }
}
