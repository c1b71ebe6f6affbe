/*
 * Passes each scan-search result to _gstnScanDataResponse through a suspending send, keeping the
 * order in which results were collected.
 */
package com.demo.basecode.model

import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.GSTNResponse

internal suspend fun GstnSearchViewModel.sendScanSearchData(result: NetworkResult<GSTNResponse>) {
    _gstnScanDataResponse.send(result)
}
