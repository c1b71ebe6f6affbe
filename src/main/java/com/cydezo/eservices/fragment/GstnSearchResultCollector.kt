/*
 * Handles each result emitted by the GSTIN search flow for TextRecognitionFragment. When statusCd
 * is "1", the payload is converted to JSON, saved as a new search-history row through
 * DatabaseViewModel and passed to the GSTIN result screen in a navigation Bundle. Error codes and
 * failures end in an alert from AppConstants.alertMessageShow, and two auth-related codes also
 * call getAuthToken on GstnSearchViewModel. The progress bar is hidden on every result except
 * Loading, which leaves it as it is.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.demo.basecode.model.GstnSearchViewModel
import com.demo.basecode.response.GstnSearchResponse
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.google.gson.Gson
import com.cydezo.eservices.R
import com.cydezo.eservices.database.SearchQueryEntity
import com.cydezo.eservices.model.DatabaseViewModel
import com.cydezo.eservices.response.GSTNResponse
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds everything the handler needs so that one instance can be given to Flow.collect. textResult
 * is the recognised text that was searched, and it is sent on both as the "number" argument and as
 * the alert detail.
 */
internal class GstnSearchResultCollector(
                private val proDialog: ProgressBar,
                private val textFragment: TextRecognitionFragment,
                private val textResult: String,
                private val searchQueryModel: DatabaseViewModel,
                private val navController: NavController,
                private val fragmentActivity: FragmentActivity,
                private val datamodel: GstnSearchViewModel
) : FlowCollector<NetworkResult<GSTNResponse>> {
        /**
         * The flow calls this once per emission and delivers the next value only after it returns.
         */
        override suspend fun emit(value: NetworkResult<GSTNResponse>) {


                when (value) {
                        is NetworkResult.Success -> {
                                dismissProgressDialog(proDialog)

                                // Only statusCd "1" counts as success. Any other value goes
                                // through the error-code chain below, so "0" with NoRecordFound
                                // shows the "No Data for GSTIN" alert.
                                if (value.value.statusCd.equals("1")) {
                                        // Both the payload and the converted string must be
                                        // non-null. A null at either point throws
                                        // NullPointerException before anything is stored or
                                        // navigated.
                                        var jsonStringData = AppConstants.Base64toJSON(value.value.data!!)!!
                                        var bundle = Bundle()
                                        // typesearch is set first because the Bundle's "type"
                                        // entry and the history row both read it back from the
                                        // fragment.
                                        textFragment.typesearch = "searchgstn"
                                        bundle.putString("data", jsonStringData)
                                        bundle.putString("type", textFragment.typesearch)
                                        bundle.putString("number", textResult)
                                        // The JSON is parsed here only to read the GSTIN for the
                                        // history row; the destination receives the unparsed
                                        // string.
                                        var gstnSearchResponse = Gson().fromJson(jsonStringData, GstnSearchResponse::class.java)

                                        // A null gstin throws. Otherwise " ab12 " is stored as
                                        // "AB12", so spacing and case give one stored form.
                                        var searchQuery = gstnSearchResponse.gstin!!.trim().uppercase()
                                        searchQueryModel.insertNewSearchQuery(
                                                SearchQueryEntity(0, searchQuery, textFragment.typesearch, "false", AppConstants.currentDateTime())
                                        )
                                        navController.navigate(R.id.searchgstnfragment, bundle)

                                } else {
                                        dismissProgressDialog(proDialog)
                                        // The auth-related codes show a retry alert with an empty
                                        // detail and then call getAuthToken with the activity.
                                        if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthenticationFailed.data || value.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthenticationFailed.data) {
                                                AppConstants.alertMessageShow(
                                                        "Please Try Again", "", fragmentActivity, navController
                                                )
                                                datamodel.getAuthToken(fragmentActivity)
                                        } else if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.APIAuthorizationFailed.data) {
                                                AppConstants.alertMessageShow("Please Try Again", "", fragmentActivity, navController)
                                                datamodel.getAuthToken(fragmentActivity)
                                        } else if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.NoRecordFound.data) {
                                                AppConstants.alertMessageShow("No Data for GSTIN", textResult, fragmentActivity, navController)
                                        } else if (value.value.error!!.errorCd!! == AppConstants.ErrorCode.InvalidInput.data) {
                                                AppConstants.alertMessageShow("No Data for GSTIN", textResult, fragmentActivity, navController)
                                        } else {
                                                AppConstants.alertMessageShow("No Data for GSTIN", textResult, fragmentActivity, navController)
                                                println("Nothing")
                                        }
                                }
                        }
                        is NetworkResult.Loading -> {

                        }
                        is NetworkResult.Failure -> {
                                dismissProgressDialog(proDialog)
                                try {
                                        // The alert appears only while the fragment is added to
                                        // its activity, so a failure that arrives after leaving
                                        // the screen shows no dialog.
                                        if (textFragment.isAdded) {
                                                AppConstants.alertMessageShow(
                                                        fragmentActivity.getString(R.string.try_again), "", fragmentActivity, navController
                                                )
                                        }
                                } catch (e: SocketTimeoutException) {
                                        if (textFragment.isAdded) {
                                                AppConstants.alertMessageShow(fragmentActivity.getString(R.string.socket_timeout), "", fragmentActivity, navController)
                                        }
                                }
                        }
                        else -> {
                                // Covers any NetworkResult that is not Success, Loading or
                                // Failure.
                                dismissProgressDialog(proDialog)
                                AppConstants.alertMessageShow("No Data for GSTIN", textResult, fragmentActivity, navController)
                        }
                }



        }
}
