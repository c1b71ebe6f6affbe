/*
 * Fetches configure data for the given timestamp and passes each emitted item to the view model's
 * configure channel, or shows a no-connection toast when offline. Errors are only logged and end
 * the flow, so nothing is sent for them.
 */
package com.demo.basecode.model

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class ConfigureDataLoader(
    private val mainActivity: FragmentActivity,
    private val model:  GstnSearchViewModel,
    private val timestamp: String
) {
    suspend fun load() {
        if (AppConstants.isNetworkAvailable(mainActivity.applicationContext)) {
            model.gstnsearchDataSource.getConfigureData(timestamp).catch { e->
                Log.e("TAG", "error ${e.message}")
            }.collectLatest {
                // Under collectLatest, a send still suspended here is cancelled once a newer item
                // arrives.
                model._gstnConfigureresponse.send(it)
            }
        } else {
            Toast.makeText(mainActivity, mainActivity.getString(R.string.internet_connection_message),Toast.LENGTH_SHORT).show()
        }
    }
}
