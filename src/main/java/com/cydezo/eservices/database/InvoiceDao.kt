package com.cydezo.eservices.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface InvoiceDao {

    /**
     * Compares strings, not dates, so the cutoff and stored currentDate need one format that sorts
     * chronologically.
     */
    @Query("DELETE FROM invoiceEntity WHERE currentDate <= :cutoffDate")
    fun deleteOldInvoices(cutoffDate: String)

    /**
     * REPLACE deletes any row with the same invoiceid first; invoiceid 0 gets a newly generated
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInvoice(item: InvoiceEntity)

    @Query("SELECT * FROM invoiceEntity")
    fun getAllInvoices(): Flow<List<InvoiceEntity>>


    /**
     * The Flow emits again whenever invoiceEntity changes, null while no row has this id.
     */
    @Query("SELECT * FROM invoiceEntity WHERE invoiceid = :invoiceId")
    fun getInvoiceById(invoiceId: Int): Flow<InvoiceEntity?>


    @Query("SELECT * FROM invoiceEntity WHERE supplierGSTIN = :supplierGstin AND recipientGSTIN= :recipientGstin AND documentNumber= :documentNumber LIMIT 1")
    fun getInvoiceFavouriteStatus(
        supplierGstin: String,
        recipientGstin: String,
        documentNumber: String
    ): Flow<InvoiceEntity?>

    /**
     * Blocking variant without Flow; must run off the main thread. Null when the invoice is not stored.
     */
    @Query("SELECT * FROM invoiceEntity WHERE supplierGSTIN = :supplierGstin AND recipientGSTIN= :recipientGstin AND documentNumber= :documentNumber  LIMIT 1")
    fun getInvoiceFavouriteStatusBydocumentNumber(
        supplierGstin: String,
        recipientGstin: String,
        documentNumber: String
    ): InvoiceEntity?


    @Delete
    fun deleteInvoice(invoiceEntity: InvoiceEntity)

    @Query("DELETE FROM invoiceEntity")
    fun deleteAllInvoices()

    // Keeps only the oldest row for each supplier GSTIN and document number
    @Query("DELETE FROM invoiceEntity WHERE invoiceid NOT IN (SELECT MIN(invoiceid) FROM invoiceEntity GROUP BY supplierGSTIN,documentNumber)")
    fun deleteDuplicates()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateInvoice(invoiceEntity: InvoiceEntity)


}
