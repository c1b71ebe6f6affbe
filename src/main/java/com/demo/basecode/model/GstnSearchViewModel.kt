/*
 * A ViewModel that runs GSTIN, PAN, IRN, return, auth-token and configure lookups in
 * viewModelScope and exposes each kind of result as its own flow read from a private-ish channel.
 * Most public get methods just launch a coroutine and hand the activity and input to a loader or
 * helper function. The auth-token and configure methods do the work inline: they check
 * connectivity, show a toast and stop when offline, and otherwise collect the data source's flow
 * and forward each NetworkResult into the matching channel.
 */
package com.demo.basecode.model

import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.demo.basecode.datasource.GstnSearchDataSource
import com.demo.basecode.response.AuthResponse
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.R
import com.cydezo.eservices.response.ConfigureResponse
import com.cydezo.eservices.response.GSTNResponse

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GstnSearchViewModel @Inject constructor(var gstnsearchDataSource: GstnSearchDataSource) :ViewModel(){

     /**
      * Channel() with default capacity is a rendezvous channel, so send suspends until a collector
      * of gstnData takes the item. receiveAsFlow hands each item to only one collector even if
      * several are active. The same holds for every channel below.
      */
     internal val _gstnsearchDataResponse = Channel<NetworkResult<GSTNResponse>>()
     val gstnData = _gstnsearchDataResponse.receiveAsFlow()

    internal val _gstnhistoryDataResponse = Channel<NetworkResult<GSTNResponse>>()
    val gstnhistoryData = _gstnhistoryDataResponse.receiveAsFlow()

    internal val _gstnScanDataResponse = Channel<NetworkResult<GSTNResponse>>()
    val gstnScanData = _gstnScanDataResponse.receiveAsFlow()

    internal val _gstnPanDataResponse = Channel<NetworkResult<GSTNResponse>>()
    val gstnPanData = _gstnPanDataResponse.receiveAsFlow()

    internal val _gstnscantextdataResponse = Channel<NetworkResult<GSTNResponse>>()
    val gstnScantextData = _gstnscantextdataResponse.receiveAsFlow()
    //pan
    internal val _pansearchDataResponse = Channel<NetworkResult<GSTNResponse>>()
    val panData = _pansearchDataResponse.receiveAsFlow()

    internal val _panhistoryDataResponse = Channel<NetworkResult<GSTNResponse>>()
    val panhistoryData = _panhistoryDataResponse.receiveAsFlow()

    internal val _tpDataResponse = Channel<NetworkResult<GSTNResponse>>()
    val tpData = _tpDataResponse.receiveAsFlow()

    //IRN

    internal val _IRNDataResponse = Channel<NetworkResult<GSTNResponse>>()
    val IRNData = _IRNDataResponse.receiveAsFlow()

    internal val _IRNDataScanResponse = Channel<NetworkResult<GSTNResponse>>()
    val IRNScanData = _IRNDataScanResponse.receiveAsFlow()

    //GSTRN RETURN
    internal val _gstnReturnDataResponse = Channel<NetworkResult<GSTNResponse>>()
    val gstnreturnData = _gstnReturnDataResponse.receiveAsFlow()

    //authTokenresponse
    internal val _authtokenesponse = Channel<NetworkResult<AuthResponse>>()
    val authData = _authtokenesponse.receiveAsFlow()

    //configure response
    internal val _gstnConfigureresponse = Channel<NetworkResult<ConfigureResponse>>()
    val configureData = _gstnConfigureresponse.receiveAsFlow()

    //fetch GSTIN details
    fun getGstnSearchData(gstin:String,mainActivity: FragmentActivity)= viewModelScope.launch {
        searchGstnData(mainActivity,gstin)

    }

    //history
    fun getGstnHistoryData(gstin:String,mainActivity: FragmentActivity)=viewModelScope.launch {
        // Unlike searchGstnData, the history loader is given this ViewModel as well as the
        // activity and GSTIN.
        GstnHistoryDataLoader(mainActivity,this@GstnSearchViewModel,gstin).load()

    }

    //scan
    fun getGstnScanSearchData(gstin: String,mainActivity: FragmentActivity)=viewModelScope.launch {
        loadScanSearchData(mainActivity,gstin)
    }

    fun getGstnScanTextSearchData(gstin: String,mainActivity: FragmentActivity)=viewModelScope.launch {
        searchGstnScanTextData(mainActivity,gstin)

    }

    //pan data
    fun getGstnPanSearchData(gstin: String,mainActivity: FragmentActivity)=viewModelScope.launch {
        GstnPanSearchLoader(mainActivity,this@GstnSearchViewModel,gstin).load()

    }

    //Pan
    fun getPanSearchData(pan:String,mainActivity: FragmentActivity) =viewModelScope.launch {
        // Both PAN methods pass this ViewModel along with the PAN, like the history and PAN-search
        // loaders above.
        loadPanSearch(mainActivity,this@GstnSearchViewModel,pan)
    }

    fun getPanHistoryData(pan: String,mainActivity: FragmentActivity)=viewModelScope.launch {
        loadPanHistory(mainActivity,this@GstnSearchViewModel,pan)
    }

    //irn
    fun getIRNData(irn:String,mainActivity: FragmentActivity)=viewModelScope.launch {
        searchIrnData(mainActivity,irn)
    }
    fun getScanIRNData(irn:String,mainActivity: FragmentActivity)=viewModelScope.launch {
        scanIrnFetch(mainActivity,irn)
    }

    //irn return onclickScan
    fun getScanCLickIRNData(irn:String,mainActivity: FragmentActivity)=viewModelScope.launch {
        loadScanIrnData(mainActivity,this@GstnSearchViewModel,irn)
    }

    //return
    fun getGstnReturnData(gstin: String, fy:String,action:String,mainActivity: FragmentActivity) =viewModelScope.launch {
        loadReturnData(mainActivity,gstin, fy, action)
    }

    //getAuthTokenResponse
    fun getAuthToken(mainActivity: FragmentActivity)= viewModelScope.launch {
        // With no network the coroutine returns after the toast, so nothing is sent to authData
        // and a collector gets no value for this call.
        if(!AppConstants.isNetworkAvailable(mainActivity.applicationContext)){
            Toast.makeText(mainActivity,mainActivity.getString(R.string.internet_connection_message), Toast.LENGTH_SHORT).show()
            return@launch
        }
        // The catch block only logs the error, so a failed request also sends nothing to authData.
        // Because the rendezvous send suspends inside collectLatest, a newer emission cancels that
        // pending send, so the earlier response is lost if nobody collects in time.
        gstnsearchDataSource.getAuthData().catch { error->
            Log.e("TAG", "error ${error.message}")

        }.collectLatest { response->

            _authtokenesponse.send(response)
        }
    }

    //get Configure Data
    fun getConfigureData(mainActivity: FragmentActivity, timestamp:String) = viewModelScope.launch {
        // Same offline guard as getAuthToken: a toast is shown and configureData receives nothing.
        if(!AppConstants.isNetworkAvailable(mainActivity.applicationContext)){
            Toast.makeText(mainActivity,mainActivity.getString(R.string.internet_connection_message), Toast.LENGTH_SHORT).show()
            return@launch
        }
        // The timestamp goes straight to the data source. Errors are logged and not sent on, and
        // each response waits on the rendezvous channel exactly as in getAuthToken.
        gstnsearchDataSource.getConfigureData(timestamp).catch { error->
            Log.e("TAG", "error ${error.message}")

        }.collectLatest { response->

            _gstnConfigureresponse.send(response)
        }
    }

}
