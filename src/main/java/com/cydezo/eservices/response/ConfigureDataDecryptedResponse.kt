/*
 * Gson maps the JSON keys named in each SerializedName annotation onto these fields. Keys absent
 * from the JSON keep their defaults: null for every Int and an empty list for banners.
 */
package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

data class ConfigureDataDecryptedResponse(
    @SerializedName("viewAndTrackReturns") var viewAndTrackReturns: Int? = null,
    @SerializedName("searchByPAN") var searchByPAN: Int? = null,
    @SerializedName("showBanner") var showBanner: Int? = null,
    @SerializedName("searchByIRN") var searchByIRN: Int? = null,
    @SerializedName("searchByGSTIN") var searchByGSTIN: Int? = null,
    @SerializedName("eInvoiceQrVerify") var eInvoiceQrVerify: Int? = null,
    @SerializedName("dataChangedTimeStamp") var dataChangedTimeStamp: Int? = null,
    @SerializedName("showReturnsForYears") var showReturnsForYears: Int? = null,
    @SerializedName("historyRetentionDays") var historyRetentionDays: Int? = null,
    @SerializedName("banners") var banners: ArrayList<Banners> = arrayListOf()
)
