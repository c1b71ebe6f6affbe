/*
 * A reply holding a bearer token, null when the JSON has none.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class BearerResponse(
    @SerializedName("bearerToken")
    var bearerToken: String? = null
)
