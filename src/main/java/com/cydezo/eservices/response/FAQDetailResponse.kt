/*
 * Gson models of an FAQ reply: a "data" list whose entries carry an id, keyword, question and
 * link, each null when absent.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class FAQDetailResponse(
    @SerializedName("data")
    var data: List<FAQDetail> = emptyList()
)

data class FAQDetail(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("keyword")
    var keyword: String? = null,
    @SerializedName("question")
    var question: String? = null,
    @SerializedName("faqLink")
    var faqLink: String? = null
)
