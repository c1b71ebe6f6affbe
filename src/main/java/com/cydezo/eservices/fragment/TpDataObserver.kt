/*
 * Collects the view model's tp data flow and reacts to each emitted result for the text
 * recognition screen. A success with status code "1" has its data passed through
 * AppConstants.Base64toJSON and handed to the irn destination as the "data" argument. Other
 * successes are sorted by error code: authentication and authorization failures show a retry alert
 * and request a new auth token, while the rest show an alert carrying the scanned text. Failures
 * and unmatched results hide the progress bar and show an alert.
 */
package com.cydezo.eservices.fragment

import android.widget.ProgressBar

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.demo.basecode.model.GstnSearchViewModel
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.R
import com.cydezo.eservices.response.GSTNResponse

import android.os.Bundle

import java.net.SocketTimeoutException

suspend fun observeTpData(datamodel: GstnSearchViewModel, proDialog: ProgressBar, navController: NavController, fragmentActivity: FragmentActivity, textResult: String, fragment: TextRecognitionFragment) {
    // Each emission is handled in order, and the calling coroutine stays suspended here until the
    // flow completes or the coroutine is cancelled.
    datamodel.tpData.collect {
        when (it) {
            is NetworkResult.Success -> {
                // The progress bar is hidden before any branching, so every Success outcome ends
                // the loading indicator.
                dismissProgressDialog(proDialog)
                if (it.value.statusCd.equals("1")) {

                    // A success must carry data, and the converted result must be non-null,
                    // because both are unwrapped with !!.
                    val tpData =
                        it.value.data!!.let { data ->
                            AppConstants.Base64toJSON(
                                data
                            )
                        }
                    val bundle = Bundle()
                    bundle.putString("data", tpData!!)
                    navController.navigate(R.id.irnfragment,bundle)
                } else {
                    // When the status is not "1", error and errorCd must be present. The branches
                    // for authentication and authorization failure codes each show an alert and
                    // then call getAuthToken.
                    if (it.value.error!!.errorCd!!.equals(AppConstants.ErrorCode.AuthenticationFailed.data)) {
                        AppConstants.alertMessageShow(
                            "Please Try Again",
                            "",
                            fragmentActivity,
                            navController
                        )
                        datamodel.getAuthToken(fragmentActivity)
                    } else if (it.value.error!!.errorCd!!.equals(AppConstants.ErrorCode.AuthenticationFailed.data)) {
                        AppConstants.alertMessageShow(
                            "Please Try Again",
                            "",
                            fragmentActivity,
                            navController
                        )
                        datamodel.getAuthToken(fragmentActivity)
                    } else if (it.value.error!!.errorCd!!.equals(AppConstants.ErrorCode.APIAuthorizationFailed.data)) {
                        AppConstants.alertMessageShow(
                            "Please Try Again",
                            "",
                            fragmentActivity,
                            navController
                        )
                        datamodel.getAuthToken(fragmentActivity)
                    } else if (it.value.error!!.errorCd!!.equals(AppConstants.ErrorCode.NoRecordFound.data)) {
                        AppConstants.alertMessageShow(
                            "No Data for IRN",
                            textResult,
                            fragmentActivity,
                            navController
                        )
                    } else if (it.value.error!!.errorCd!!.equals(AppConstants.ErrorCode.InvalidInput.data)) {
                        AppConstants.alertMessageShow(
                            "No Data for IRN",
                            textResult,
                            fragmentActivity,
                            navController
                        )
                    } else {
                        AppConstants.alertMessageShow("No Data for IRN", textResult, fragmentActivity, navController)
                        println("Nothing")
                    }
                }
            }
            is NetworkResult.Loading -> {
            }
            is NetworkResult.Failure -> {
                // A failure hides the progress bar and shows the try_again string, looked up
                // through the fragment's resources.
                dismissProgressDialog(proDialog)
                try
                {
                    val message =  fragment.getString(R.string.try_again)
                    AppConstants.alertMessageShow(message , "",fragmentActivity,navController)
                }catch (e:SocketTimeoutException){

                    val message =  fragmentActivity.getString(R.string.socket_timeout)
                    AppConstants.alertMessageShow(message , "",fragmentActivity,navController)
                }
            }
            else -> {
                dismissProgressDialog(proDialog)
                AppConstants.alertMessageShow("No Data for IRN", textResult, fragmentActivity, navController)

            }
        }
    }
}
