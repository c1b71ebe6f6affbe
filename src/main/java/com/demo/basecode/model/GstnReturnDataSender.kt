/*
 * Passes each return-data result to _gstnReturnDataResponse through a suspending send, keeping the
 * order in which results were collected.
 */
package com.demo.basecode.model

import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.response.GSTNResponse

internal suspend fun GstnSearchViewModel.sendReturnData(result: NetworkResult<GSTNResponse>) {
    _gstnReturnDataResponse.send(result)
}
