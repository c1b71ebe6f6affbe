/*
 * Checks connectivity, then fetches search data for an IRN through the view model's data source
 * and pushes each result into the view model's IRN scan channel; when offline, only a short toast
 * is shown.
 */
package com.demo.basecode.model

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun loadScanIrnData(
    activity: FragmentActivity,
    gstnSearchViewModel: GstnSearchViewModel,
    irn: String
) {
    if (!AppConstants.isNetworkAvailable(activity.applicationContext)) {
        Toast.makeText(
            activity, activity.getString(R.string.internet_connection_message), Toast.LENGTH_SHORT
        ).show()
        // Returning here leaves the channel untouched, so observers receive nothing for this IRN.
        return
    }

    // Trigger repository action to load the data
    // Upstream errors are only logged, ending the flow without sending anything.
    gstnSearchViewModel.gstnsearchDataSource
        .getSearchData(irn)
        .catch { Log.e("TAG", "error ${it.message}") }
        .collectLatest {
            gstnSearchViewModel._IRNDataScanResponse.send(it)
        }
}
