package com.cydezo.eservices.response

import com.google.gson.annotations.SerializedName

//this model class for parse the history response api response data
data class HistoryResponse(
    @SerializedName("supplier_gstin")var supplier_gstin: String? = null,
    @SerializedName("recipient_gstin")
    val recipientGSTIN: String,
    @SerializedName("document_date")
    val documentDate: String,
    @SerializedName("total_invoice_value")
    val totalInvoiceValue: String,
    @SerializedName("search_query")
    val searchQuery: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("document_number")
    var documentNumber: String="",
    @SerializedName("id")
    val id: Int?,
    var favourite: String? = "false",
    @SerializedName("date")
    val currentDate: String?
)
