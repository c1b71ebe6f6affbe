/*
 * Callbacks for taps on a history row or its favourite, with position.
 */
package com.cydezo.eservices.utils.commonUtils

import com.cydezo.eservices.response.HistoryResponse

interface OnitemclickHistory {
    fun onItemhistoryClicked(data: HistoryResponse)
    fun onFavoriteClicked(data: HistoryResponse, position: Int)
}
