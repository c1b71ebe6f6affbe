/*
 * Runs a GSTIN search: if the network check passes, it collects the data source's search flow and
 * sends each emitted response into the view model's _gstnsearchDataResponse channel.
 */
package com.demo.basecode.model

import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun GstnSearchViewModel.searchGstnData(mainActivity: FragmentActivity, gstin: String) {

    // With no connection, a short toast is shown and the function returns before any request is
    // made.
    if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
        Toast.makeText(
            mainActivity,
            mainActivity.getString(R.string.internet_connection_message),
            Toast.LENGTH_SHORT
        ).show()
        return
    }
    gstnsearchDataSource.getSearchData(gstin)
        .catch{ e -> Log.e("TAG", "error " + e.message)
        }
        .collectLatest {

            // collectLatest cancels this send if it is still suspended when a newer value arrives.
            _gstnsearchDataResponse.send(it)

        }
}
