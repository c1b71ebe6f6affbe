package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

/**
 * One State/UT of the complaint form: name shown, value sent as the state id.
 */
data class State(
    @SerializedName("name")
    var name: String,
    @SerializedName("value")
    var value: String
)
