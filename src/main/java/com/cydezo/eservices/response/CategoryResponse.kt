package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

/**
 * A helpdesk category; its id is the value that asks Categories/list for the subcategories.
 */
data class CategoryResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
)
