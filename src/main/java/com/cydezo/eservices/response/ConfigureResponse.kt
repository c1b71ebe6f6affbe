/*
 * Gson maps this reply into two nullable Int status codes and a data payload kept as an unparsed
 * String.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class ConfigureResponse(
    @SerializedName("status_cd") var statusCd: Int? = null,
    @SerializedName("status_data_change") var statusDataChange: Int? = null,
    @SerializedName("data") var data: String? = null
)
