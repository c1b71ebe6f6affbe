/*
 * Gson reads a response envelope holding a status code, a data string, rek and hmac strings, and a
 * nested error with its message and code. Both classes implement Serializable.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GSTNResponse(
        @SerializedName("status_cd")
        var statusCd: String? = null,
        @SerializedName("data")
        var data: String? = null,
        @SerializedName("rek")
        var rek: String? = null,
        @SerializedName("hmac")
        var hmac: String? = null,
        @SerializedName("error")
        var error: Error? = Error()) : Serializable {
    /**
     * error defaults to an empty Error, so it is non-null unless the JSON sets it to null.
     */
    data class Error(
            @SerializedName("message")
            var message: String? = null,
            @SerializedName("error_cd")
            var errorCd: String? = null
    ) : Serializable
}
