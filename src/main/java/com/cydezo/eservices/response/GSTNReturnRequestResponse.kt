/*
 * Gson fills a year label and a mutable ArrayList of filed-return entries of the shared entry
 * type.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class GSTNReturnRequestResponse(
        @SerializedName("year")
        var year: String? = null,
        @SerializedName("EFiledlist")
        var EFiledlist : ArrayList<GSTNReturnResponse.EFiledlist> = ArrayList()
)
