/*
 * Gson model of one subcategory entry, linked to its parent through parentId.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so isEnabled may be null, not false, when its key is missing.
 */
data class SubcategoryResponse(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,

        @SerializedName("parentId")
        var parentId: Int? = null,

        @SerializedName("isEnabled")
        var isEnabled: Boolean? = null,

        @SerializedName("nIndex")
        var nIndex: Int? = null

        )
