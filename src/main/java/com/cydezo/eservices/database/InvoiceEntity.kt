/*
 * One row of the invoiceEntity table. Every column is text, so favourite is the string "false" by
 * default rather than a boolean.
 */
package com.cydezo.eservices.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "invoiceEntity",
    foreignKeys = [ForeignKey(
        entity = InvoiceDao::class,
        parentColumns = ["invoiceid"],
        childColumns = ["invoiceid"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * An invoiceid of 0 lets Room generate the key on insert. deleteOldInvoices compares currentDate
 * as text, so the format stored here must sort in date order.
 */
data class InvoiceEntity(
    @PrimaryKey(autoGenerate = true)
    var invoiceid: Int = 0,
    var supplierGSTIN: String = "",
    var recipientGSTIN: String = "",
    var documentNumber: String = "",
    var documentDate: String = "",
    var documentType: String = "",
    var totalInvoiceValue: String = "",
    var noOfLineItem: String = "",
    var mainHSNCode: String = "",
    var irn: String = "",
    var irnGenerationDate: String = "",
    var issuedBy: String = "",
    var type: String = "",
    var favourite: String = "false",
    var currentDate:String=""
)
