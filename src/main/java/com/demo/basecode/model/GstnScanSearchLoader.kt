/*
 * Checks connectivity, then fetches search data for one gstin and passes each result on to the
 * view model's scan-search output.
 */
package com.demo.basecode.model

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

 suspend fun GstnSearchViewModel.loadScanSearchData(
     mainActivity: FragmentActivity,
    gstin: String
) {

    // Offline and online are separate branches, so no request is made when the toast is shown.
    if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
        Toast.makeText(
            mainActivity,
            mainActivity.getString(R.string.internet_connection_message),
            Toast.LENGTH_SHORT
        ).show()
    }else{
        // Upstream failures are logged and end the flow quietly. collectLatest drops the handling
        // of an older result when a newer one arrives.
        gstnsearchDataSource.getSearchData(gstin)
            .catch { error -> logScanSearchError(error) }
            .collectLatest { response ->
                sendScanSearchData(response)
            }

    }

}
