/*
 * Fetches search data for the given gstin and passes each emitted item to the view model's history
 * channel, or shows a no-connection toast when offline.
 */
package com.demo.basecode.model

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class GstnHistoryDataLoader(
    private val mainActivity: FragmentActivity,
    private val model: GstnSearchViewModel,
    private val gstin: String
) {
    suspend fun load() {
        if (AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
            // catch logs the error and completes the flow, so a failed request sends nothing to
            // _gstnhistoryDataResponse.
            model.gstnsearchDataSource.getSearchData(gstin).catch { e->
                Log.e("TAG", "error ${e.message}")
            }.collectLatest {
                model._gstnhistoryDataResponse.send(it)
            }
        } else {
            Toast.makeText(mainActivity, mainActivity.getString(R.string.internet_connection_message),Toast.LENGTH_SHORT).show()
        }
    }
}
