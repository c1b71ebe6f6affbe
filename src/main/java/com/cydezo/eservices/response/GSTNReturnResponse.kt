/*
 * Gson reads a top-level "EFiledlist" array into a list of entries, each describing one filed
 * return through string fields. The month and year grouping responses reuse the nested entry type.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GSTNReturnResponse(
        @SerializedName("EFiledlist")
        var EFiledlis : ArrayList<EFiledlist> = ArrayList()
) : Serializable {
    /**
     * Each field stays the nullable string as received, because no date or period parsing happens
     * here.
     */
    data class EFiledlist(
            @SerializedName("valid")
            var valid: String? = null,
            @SerializedName("mof")
            var mof: String? = null,
            @SerializedName("dof")
            var dof: String? = null,
            @SerializedName("rtntype")
            var rtntype: String? = null,
            @SerializedName("ret_prd")
            var retPrd: String? = null,
            @SerializedName("arn")
            var arn: String? = null,
            @SerializedName("status")
            var status: String? = null
    ) : Serializable
}
