/*
 * Gson model for panNum and a list of entries holding gstin, authStatus and stateCd strings.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * When the JSON has no gstinResList key, the list stays empty rather than null.
 */
data class PanResponse(
    @SerializedName("gstinResList")
    var gstinResList: ArrayList<GstinResList> = ArrayList(),
    @SerializedName("panNum")
    var panNum: String? = null
) : Serializable {


    /**
     * Also Serializable, since serializing the outer object serializes each list element.
     */
    data class GstinResList(
        @SerializedName("authStatus")
        var authStatus: String? = null,
        @SerializedName("stateCd")
        var stateCd: String? = null,
        @SerializedName("gstin")
        var gstin: String? = null
    ) : Serializable
}
