/*
 * Runs a GSTIN search for the scan-text path: if the device has a connection, it collects the data
 * source's search flow for the given string and passes each result to sendScanTextSearchData;
 * otherwise it shows a toast.
 */
package com.demo.basecode.model

import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun GstnSearchViewModel.searchGstnScanTextData(mainActivity: FragmentActivity, gstin: String) {

    if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
        Toast.makeText(
            mainActivity,
            mainActivity.getString(R.string.internet_connection_message),
            Toast.LENGTH_SHORT
        ).show()
        return
    }
    // Upstream failures are only logged and end the flow, so the caller gets no result and no
    // error signal.
    gstnsearchDataSource.getSearchData(gstin)
        .catch{ e -> Log.e("TAG", "error " + e.message)
        }
        .collectLatest {

            sendScanTextSearchData(it)
        }
}
