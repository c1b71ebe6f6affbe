/*
 * Pairs a nullable name with a required Int image value for one category.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class SelectCategory(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("image")
    var image: Int)
