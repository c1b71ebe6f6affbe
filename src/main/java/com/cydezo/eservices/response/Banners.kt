/*
 * One banner as Gson reads it; absent fields stay null.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class Banners(
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("title")
    var title: String? = null
)
