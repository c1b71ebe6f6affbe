/*
 * Checks connectivity, then fetches return data for a gstin, fy and action and passes each result
 * to the view model's return-data output.
 */
package com.demo.basecode.model

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

 suspend fun GstnSearchViewModel.loadReturnData(
    mainActivity: FragmentActivity,
    gstin: String,
    fy: String,
    action: String
) {

    // When offline, a short toast is shown and the function returns without making any request.
    if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
        Toast.makeText(mainActivity, mainActivity.getString(R.string.internet_connection_message), Toast.LENGTH_SHORT).show()

        return
    }

    // catch only handles errors thrown upstream of it, so an exception thrown in sendReturnData
    // still propagates. collectLatest cancels the handling of an older result when a newer one
    // arrives.
    gstnsearchDataSource.getReturnData(gstin, fy, action)
        .catch { error -> logReturnDataError(error) }
        .collectLatest { response ->
            sendReturnData(response)
        }
}
