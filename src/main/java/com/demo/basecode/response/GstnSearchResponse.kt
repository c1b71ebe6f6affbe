/*
 * Holds one response record mapped from JSON by Gson, with each property bound to the key in its
 * @SerializedName. Nested types model the address data: a list under adadr and a single object
 * under pradr, both built from the shared Addr. Every constructor parameter has a default, so
 * Kotlin also generates a no-arg constructor. Gson can then start from these defaults and
 * overwrite only the keys present in the JSON, while an explicit JSON null still replaces a
 * default.
 */
package com.demo.basecode.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Lists default to empty and pradr to an empty Pradr, so a payload missing those keys yields empty
 * values rather than null.
 */
data class GstnSearchResponse(
    @SerializedName("stjCd")
    var stjCd: String? = null,

    @SerializedName("stj")
    var stj: String? = null,

    @SerializedName("lgnm")
    var lgnm: String? = null,

    @SerializedName("dty")
    var dty: String? = null,

    @SerializedName("adadr")
    var adadr: ArrayList<Adadr> = arrayListOf(),

    @SerializedName("cxdt")
    var cxdt: String? = null,

    @SerializedName("gstin")
    var gstin: String? = null,

    @SerializedName("nba")
    var nba: ArrayList<String> = arrayListOf(),

    @SerializedName("lstupdt")
    var lstupdt: String? = null,

    @SerializedName("rgdt")
    var rgdt: String? = null,

    @SerializedName("ctb")
    var ctb: String? = null,

    @SerializedName("pradr")
    var pradr: Pradr? = Pradr(),

    @SerializedName("ctjCd")
    var ctjCd: String? = null,

    @SerializedName("tradeNam")
    var tradeNam: String? = null,

    @SerializedName("sts")
    var sts: String? = null,

    @SerializedName("ctj")
    var ctj: String? = null,

    @SerializedName("einvoiceStatus")
    var einvoiceStatus: String? = null

) : Serializable {
    /**
     * Each adadr entry pairs one Addr with an ntr string, the same shape as Pradr.
     */
    data class Adadr (

        @SerializedName("addr") var addr : Addr?  = Addr(),
        @SerializedName("ntr"  ) var ntr  : String? = null
    )
    /**
     * bno, dst and locality default to "" while the rest default to null, so a missing key reads
     * as an empty string for those three.
     */
    data class Addr (

        @SerializedName("bnm"         ) var bnm         : String? = null,
        @SerializedName("loc"         ) var loc         : String? = null,
        @SerializedName("st"          ) var st          : String? = null,
        @SerializedName("bno"         ) var bno         : String? = "",
        @SerializedName("dst"         ) var dst         : String? = "",
        @SerializedName("lt"          ) var lt          : String? = null,
        @SerializedName("locality"    ) var locality    : String? = "",
        @SerializedName("pncd"        ) var pncd        : String? = null,
        @SerializedName("landMark"    ) var landMark    : String? = null,
        @SerializedName("stcd"        ) var stcd        : String? = null,
        @SerializedName("geocodelvl"  ) var geocodelvl  : String? = null,
        @SerializedName("flno"        ) var flno        : String? = null,
        @SerializedName("lg"          ) var lg          : String? = null
    )
    /**
     * Appears once, under pradr, unlike the adadr list.
     */
    data class Pradr (

        @SerializedName("addr" ) var addr : Addr? = Addr(),
        @SerializedName("ntr"  ) var ntr  : String? = null
    )
}
