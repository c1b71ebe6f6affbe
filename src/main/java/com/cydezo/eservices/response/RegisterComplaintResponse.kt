/*
 * Gson model of one complaint record: its identifiers, category and subcategory names, status and
 * sub-status, agent and resolution remarks, and creation time, all kept as raw strings.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so a key missing from the JSON leaves
 * that field null; createdDateTime stays unparsed text.
 */
data class RegisterComplaintResponse(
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
        var resolutionComments: String? = null,

        @SerializedName("title")
        var title: String? = null


)
