/*
 * Holds one support ticket's status record as Gson reads it from JSON, binding each property to
 * the key named in its SerializedName. Renaming a Kotlin property therefore leaves the JSON
 * mapping unchanged.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so any key absent from the JSON stays null.
 * The creation timestamp is kept as unparsed text.
 */
data class TicketStatusResponse(
    @SerializedName("interactionId")
    var interactionId: String? = null,

    @SerializedName("gstn")
    var gstn: String? = null,

    @SerializedName("subject")
    var subject: String? = null,

    @SerializedName("createdDateTime")
    var createdDateTime: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("subStatus")
    var subStatus: String? = null,

    @SerializedName("agentRemark")
    var agentRemark: String? = null,

    @SerializedName("categoryName")
    var categoryName: String? = null,

    @SerializedName("subCategoryName")
    var subCategoryName: String? = null,

    @SerializedName("problemReported")
    var problemReported: String? = null,

    @SerializedName("resolutionComments")
    var resolutionComments: String? = null
)
