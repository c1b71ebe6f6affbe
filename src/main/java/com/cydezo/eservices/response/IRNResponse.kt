/*
 * Gson model for regtime, irn, regirp and status strings; a key missing from the JSON leaves its
 * field null.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class IRNResponse(
    @SerializedName("regtime")
    var regtime: String? = null,
    @SerializedName("irn")
    var irn: String? = null,
    @SerializedName("regirp")
    var regirp: String? = null,
    @SerializedName("status")
    var status: String? = null
) {
}
