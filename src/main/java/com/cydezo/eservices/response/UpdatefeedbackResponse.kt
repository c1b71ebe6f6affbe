/*
 * Holds Gson's reading of a feedback-update reply: a numeric status plus text fields, each left
 * null when its key is absent.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class UpdatefeedbackResponse(
    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("statusText")
    var statusText: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("message")
    var message: String? = null
)
