/*
 * Loads helpdesk data (categories, subcategories, a bearer response, ticket status, complaint
 * registration, FAQ detail and feedback updates) from HelpdeskDataSource and hands each
 * NetworkResult to the UI. Every fetch method runs the same way: it launches a coroutine in
 * viewModelScope, checks connectivity, then collects the data source's flow and forwards each
 * emission into a private Channel. The UI reads these results from the matching public Flow.
 * Because send suspends until someone receives, a screen must be collecting the public flow before
 * or while it triggers a fetch.
 */
package com.cydezo.eservices.model

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.R
import com.cydezo.eservices.datasource.HelpdeskDataSource
import com.cydezo.eservices.response.BearerResponse
import com.cydezo.eservices.response.CategoryResponse
import com.cydezo.eservices.response.CreateIntereactionRequest
import com.cydezo.eservices.response.FAQDetailResponse
import com.cydezo.eservices.response.RegisterComplaintResponse
import com.cydezo.eservices.response.SubcategoryResponse
import com.cydezo.eservices.response.TicketStatusResponse
import com.cydezo.eservices.response.UpdatefeedbackResponse
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HelpdeskViewModel @Inject constructor(
    var helpDeskDataSource: HelpdeskDataSource
) : ViewModel() {

    /**
     * Created with no capacity argument, so the channel is a rendezvous channel with no buffer.
     * Each send waits until a collector takes the value, and no value is kept for later
     * collectors.
     */
    private val _categoryDataResponse =
        Channel<NetworkResult<ArrayList<CategoryResponse>>>()

    /**
     * receiveAsFlow gives each element to exactly one collector. If two observers collect
     * categoryData, they split the results between them instead of both seeing every result.
     */
    val categoryData =
        _categoryDataResponse.receiveAsFlow()

    private val _bearerDataResponse =
        Channel<NetworkResult<BearerResponse>>()

    val bearerData =
        _bearerDataResponse.receiveAsFlow()


    private val _subcategoryDataResponse =
        Channel<NetworkResult<ArrayList<SubcategoryResponse>>>()

    val subcategoryData =
        _subcategoryDataResponse.receiveAsFlow()

    private val _ticketStatusDataResponse =
        Channel<NetworkResult<TicketStatusResponse>>()

    val ticketStatusData =
        _ticketStatusDataResponse.receiveAsFlow()

    private val _registerComplaintDataResponse =
        Channel<NetworkResult<RegisterComplaintResponse>>()

    val registerComplaintDataResponse =
        _registerComplaintDataResponse.receiveAsFlow()

    private val _faqDetailDataResponse =
        Channel<NetworkResult<FAQDetailResponse>>()

    val faqDetailDataResponse =
        _faqDetailDataResponse.receiveAsFlow()

    private val _updateFeedbackDataResponse =
        Channel<NetworkResult<UpdatefeedbackResponse>>()

    val updateFeedbackDataResponse =
        _updateFeedbackDataResponse.receiveAsFlow()

    /**
     * value is passed unchanged to getCategorySubCategoryData. The returned Job lets the caller
     * cancel the request, and viewModelScope cancels it when the ViewModel is cleared.
     */
    fun getcategoryData(value: Int, mainActivity: FragmentActivity) = viewModelScope.launch {
        // When the device is offline, only a Toast is shown. Nothing is sent on categoryData, so
        // an observer waiting for a loading or error NetworkResult sees no change.
        if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
            Toast.makeText(
                mainActivity,
                mainActivity.getString(R.string.internet_connection_message),
                Toast.LENGTH_SHORT
            ).show()
            return@launch
        }
        // catch only handles exceptions thrown upstream by the data source flow. It logs the
        // message and ends the flow quietly, so a failure that is thrown rather than emitted as a
        // NetworkResult never reaches the UI.
        helpDeskDataSource.getCategorySubCategoryData(value)
            .catch { e ->
                Log.e("TAG", "error " + e.message)
            }.collectLatest {
                // collectLatest cancels this block when a newer value arrives. Because the
                // rendezvous send may still be waiting for a collector at that point, an earlier
                // result, such as a loading state, can be dropped in favour of the next one.
                _categoryDataResponse.send(it)
            }

    }

    /**
     * Uses the same offline check, logging and forwarding as getcategoryData, but results go to
     * subcategoryData.
     */
    fun getSubcategoryData(value: Int, mainActivity: FragmentActivity) = viewModelScope.launch {
        if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
            Toast.makeText(
                mainActivity, mainActivity.getString(R.string.internet_connection_message),
                Toast.LENGTH_SHORT
            ).show()
            return@launch
        }

        helpDeskDataSource.getSubCategoryData(value)
            .catch { e ->
                Log.e("TAG", "error " + e.message)
            }.collectLatest {
                _subcategoryDataResponse.send(it)
            }
    }

    /**
     * Takes no request input. The activity is used only for the connectivity check and the offline
     * Toast.
     */
    fun getBearerData(mainActivity: FragmentActivity) = viewModelScope.launch {
        if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
            Toast.makeText(
                mainActivity, mainActivity.getString(R.string.internet_connection_message),
                Toast.LENGTH_SHORT
            ).show()
            return@launch
        }
        helpDeskDataSource.getBearerData()
            .catch { e ->
                Log.e("TAG", "error " + e.message)
            }.collectLatest {
                _bearerDataResponse.send(it)
            }
    }


    /**
     * trn is passed unchanged to getTicketStatusData, and each result is forwarded to
     * ticketStatusData.
     */
    fun getTicketStatusData(trn: String, mainActivity: FragmentActivity) =
        viewModelScope.launch {
            if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
                Toast.makeText(
                    mainActivity, mainActivity.getString(R.string.internet_connection_message),
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }
            helpDeskDataSource.getTicketStatusData(trn)
                .catch { e ->
                    Log.e("TAG", "error " + e.message)
                }.collectLatest {
                    _ticketStatusDataResponse.send(it)
                }
        }

    /**
     * The request object goes straight to getRegisterComplaintData without being checked. Calling
     * this twice starts two independent submissions, because earlier Jobs are not cancelled.
     */
    fun getRegisterComplaintDataResponseData(
        createInteractionrequest: CreateIntereactionRequest,
        mainActivity: FragmentActivity
    ) =
        viewModelScope.launch {
            if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
                Toast.makeText(
                    mainActivity, mainActivity.getString(R.string.internet_connection_message),
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }
            helpDeskDataSource.getRegisterComplaintData(createInteractionrequest)
                .catch { e ->
                    Log.e("TAG", "error " + e.message)
                }.collectLatest {
                    _registerComplaintDataResponse.send(it)
                }
        }

    /**
     * data is passed as given to getFAQdetailData, and each result is forwarded to
     * faqDetailDataResponse.
     */
    fun getFAQdetailDataResponseData(data: String, mainActivity: FragmentActivity) =
        viewModelScope.launch {
            if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
                Toast.makeText(
                    mainActivity, mainActivity.getString(R.string.internet_connection_message),
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }
            helpDeskDataSource.getFAQdetailData(data)
                .catch { e ->
                    Log.e("TAG", "error " + e.message)
                }.collectLatest {
                    _faqDetailDataResponse.send(it)
                }
        }

    /**
     * keyword and id are passed to getUpdateFeedback in that order, and each result is sent to
     * updateFeedbackDataResponse.
     */
    fun getUpdateFeedbackDataResponseData(
        keyword: String,
        id: Int,
        mainActivity: FragmentActivity
    ) =
        viewModelScope.launch {
            if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
                Toast.makeText(
                    mainActivity, mainActivity.getString(R.string.internet_connection_message),
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }
            helpDeskDataSource.getUpdateFeedback(keyword, id)
                .catch { e ->
                    Log.e("TAG", "error " + e.message)
                }.collectLatest {
                    _updateFeedbackDataResponse.send(it)
                }
        }
}
