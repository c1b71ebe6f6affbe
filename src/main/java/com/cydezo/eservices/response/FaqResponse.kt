/*
 * Gson maps the JSON keys "Q" and "A" to a nullable question and answer.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class FaqResponse(
        @SerializedName("Q")
        var question: String? = null,
        @SerializedName("A")
        var answer: String? = null
)
