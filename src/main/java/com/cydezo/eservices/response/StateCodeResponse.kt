/*
 * Gson model mapping the snake_case keys state_code and state_name onto camelCase nullable
 * properties.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class StateCodeResponse(
    @SerializedName("state_code")
    var stateCode: String?=null,

    @SerializedName("state_name")
    var stateName: String?=null
)
