/*
 * Gson fills a month-year label and its filed-return entries, reusing
 * GSTNReturnResponse.EFiledlist.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class GSTNMonthResponse(
        @SerializedName("monthYear")
        var monthYear: String? = null,
        @SerializedName("EFiledlist")
        var EFiledlist: List<GSTNReturnResponse.EFiledlist> = ArrayList()
)
