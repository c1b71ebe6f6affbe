/*
 * Handles each result of the PAN search flow for TextRecognitionFragment in the same way as the
 * GSTIN handler. In place of the GSTIN values it uses the PAN number, the "pan" search type, the
 * PAN result screen and "No Data for PAN" alerts. On statusCd "1" it stores the upper-cased PAN in
 * search history and navigates with a Bundle of data, type and number. Other outcomes hide the
 * progress bar and show an alert, and the auth-related codes also call getAuthToken.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.demo.basecode.model.GstnSearchViewModel
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.google.gson.Gson
import com.cydezo.eservices.R
import com.cydezo.eservices.database.SearchQueryEntity
import com.cydezo.eservices.model.DatabaseViewModel
import com.cydezo.eservices.response.GSTNResponse
import com.cydezo.eservices.response.PanResponse
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the same GSTNResponse envelope as the GSTIN handler; only the decoded payload is parsed
 * as PanResponse.
 */
internal class PanResultCollector(
    private val proDialog: ProgressBar,
    private val textFragment: TextRecognitionFragment,
    private val textResult: String,
    private val searchQueryModel: DatabaseViewModel,
    private val navController: NavController,
    private val fragmentActivity: FragmentActivity,
    private val datamodel: GstnSearchViewModel
) : FlowCollector<NetworkResult<GSTNResponse>> {
    override suspend fun emit(value: NetworkResult<GSTNResponse>) {
        when (value) {
            is NetworkResult.Success -> {

                dismissProgressDialog(proDialog)
                if (value.value.statusCd.equals("1")) {
                    var jsonStringData = AppConstants.Base64toJSON(value.value.data!!)!!
                    var bundle = Bundle()
                    // Set before the Bundle and the history row are built, because both read
                    // typesearch back from the fragment.
                    textFragment.typesearch = "pan"
                    bundle.putString("data", jsonStringData)
                    bundle.putString("type", textFragment.typesearch)
                    bundle.putString("number", textResult)
                    var panResponse = Gson().fromJson(jsonStringData, PanResponse::class.java)
                    // A null panNum throws. Otherwise " abcde1 " is stored as "ABCDE1".
                    var searchQuery = panResponse.panNum!!.trim().uppercase()
                    searchQueryModel.insertNewSearchQuery(
                        SearchQueryEntity(0, searchQuery, textFragment.typesearch, "false", AppConstants.currentDateTime())
                    )

                    navController.navigate(R.id.searchpanfragment, bundle)
                } else {
                    dismissProgressDialog(proDialog)
                    // The two auth-related codes get a retry alert with an empty detail plus a
                    // getAuthToken call. NoRecordFound, InvalidInput and unknown codes all share
                    // the no-data alert.
                    if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthenticationFailed.data || value.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthenticationFailed.data) {
                        AppConstants.alertMessageShow("Please Try Again", "", fragmentActivity, navController)
                        datamodel.getAuthToken(fragmentActivity)
                    } else if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.APIAuthorizationFailed.data) {
                        AppConstants.alertMessageShow("Please Try Again", "", fragmentActivity, navController)
                        datamodel.getAuthToken(fragmentActivity)
                    } else if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.NoRecordFound.data) {
                        AppConstants.alertMessageShow("No Data for PAN", textResult, fragmentActivity, navController)
                    } else if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.InvalidInput.data) {
                        AppConstants.alertMessageShow("No Data for PAN", textResult, fragmentActivity, navController)
                    } else {
                        AppConstants.alertMessageShow("No Data for PAN", textResult, fragmentActivity, navController)
                        println("Nothing")
                    }
                }
            }
            is NetworkResult.Loading -> {

            }
            is NetworkResult.Failure -> {
                dismissProgressDialog(proDialog)
                try {
                    // There is no isAdded check here, and Fragment.getString needs the fragment
                    // attached to a context, so this branch expects the fragment to still be
                    // attached.
                    AppConstants.alertMessageShow(textFragment.getString(R.string.try_again), "", fragmentActivity, navController)
                } catch (e: SocketTimeoutException) {
                    AppConstants.alertMessageShow(fragmentActivity.getString(R.string.socket_timeout), "", fragmentActivity, navController)
                }
            }
            else -> {
                // Covers any NetworkResult subtype other than Success, Loading or Failure.
                dismissProgressDialog(proDialog)
                AppConstants.alertMessageShow("No Data for PAN", textResult, fragmentActivity, navController)
            }
        }
    }
}
