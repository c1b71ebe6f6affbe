/*
 * Gson-mapped authentication reply whose status code and token are null when absent.
 */
package com.demo.basecode.response

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("status_cd")
    var statusCd: String? = null,
    @SerializedName("auth_token")
    var authToken: String? = null
)
