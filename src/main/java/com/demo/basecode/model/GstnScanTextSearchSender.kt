/*
 * Passes each scan-text-search result to _gstnscantextdataResponse through a suspending send,
 * keeping the order in which results arrive.
 */
package com.demo.basecode.model

import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.GSTNResponse

internal suspend fun GstnSearchViewModel.sendScanTextSearchData(result: NetworkResult<GSTNResponse>) {
    _gstnscantextdataResponse.send(result)
}
