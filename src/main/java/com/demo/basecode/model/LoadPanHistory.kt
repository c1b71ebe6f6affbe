package com.demo.basecode.model

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Offline, this shows a toast and returns without querying, so the history channel receives
 * nothing.
 */
suspend fun loadPanHistory(activity: FragmentActivity, model: GstnSearchViewModel, pan: String) {
    if (!AppConstants.isNetworkAvailable(activity.applicationContext)) {
        Toast.makeText(
            activity, activity.getString(R.string.internet_connection_message), Toast.LENGTH_SHORT
        ).show()
        return
    }
    // Trigger repository action to load the data
    // Upstream errors are only logged, ending the flow; a newer result cancels a send still
    // suspended on the previous one.
    model.gstnsearchDataSource
        .getSearchData(pan)
        .catch { Log.e("TAG", "error ${it.message}") }
        .collectLatest { model._panhistoryDataResponse.send(it) }
}
