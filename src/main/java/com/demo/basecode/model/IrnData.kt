/*
 * Runs an IRN search through the same getSearchData call that the GSTIN searches use, behind the
 * same connectivity toast, and forwards each result to the _tpDataResponse channel.
 */
package com.demo.basecode.model

import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun GstnSearchViewModel.searchIrnData(mainActivity: FragmentActivity, irn: String) {

    if (!AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
        Toast.makeText(
            mainActivity,
            mainActivity.getString(R.string.internet_connection_message),
            Toast.LENGTH_SHORT
        ).show()
        return
    }
    // The irn string goes to the data source unchanged; errors are logged and end the flow with no
    // emission.
    gstnsearchDataSource.getSearchData(irn)
        .catch{ e -> Log.e("TAG", "error " + e.message)
        }

        .collectLatest {

            _tpDataResponse.send(it)
        }
}
