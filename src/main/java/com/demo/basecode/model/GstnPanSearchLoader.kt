/*
 * Runs the same getSearchData request as the history loader for the given gstin, but routes each
 * emitted item into the view model's PAN channel; when offline it only shows a no-connection
 * toast.
 */
package com.demo.basecode.model

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class GstnPanSearchLoader(
    private val mainActivity: FragmentActivity,
    private val model: GstnSearchViewModel,
    private val gstin: String
) {
    suspend fun load() {
        if (AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
            // A failed request is only logged, leaving _gstnPanDataResponse without a value.
            model.gstnsearchDataSource.getSearchData(gstin).catch { e->
                Log.e("TAG", "error ${e.message}")
            }.collectLatest {
                // Under collectLatest, a send still suspended here is cancelled once a newer item
                // arrives.
                model._gstnPanDataResponse.send(it)
            }
        } else {
            Toast.makeText(mainActivity, mainActivity.getString(R.string.internet_connection_message),Toast.LENGTH_SHORT).show()
        }
    }
}
