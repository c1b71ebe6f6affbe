/*
 * Looks up an IRN through the view model's data source when the network is up and forwards each
 * emitted result into the _IRNDataResponse channel; offline, it shows a toast and returns without
 * calling the data source.
 */
package com.demo.basecode.model

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun GstnSearchViewModel.scanIrnFetch(
    mainActivity: FragmentActivity,
    irn: String
) {
    if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
        Toast.makeText(
            mainActivity,
            mainActivity.getString(R.string.internet_connection_message),
            Toast.LENGTH_SHORT
        ).show()
        return
    }
    gstnsearchDataSource.getSearchData(irn)
        .catch {
            Log.e("TAG", "error ${it.message}")
        }
        .collectLatest {
            _IRNDataResponse.send(it)
        }
}
