/*
 * Gson model pairing KID with a key read from the JSON name "Public key", which contains a space.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class IRPResponse(
    @SerializedName("KID")
    var KID: String? = null,
    @SerializedName("Public key")
    var Publickey: String? = null
) {
}
