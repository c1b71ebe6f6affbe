/*
 * Wraps InvoiceDao so callers run its suspend writes and the old-invoice purge on the IO
 * dispatcher, while Flow reads pass straight through. getAllItems first deletes invoices older
 * than a cutoff, then relays the DAO's invoice stream. The favourite update reads the matching
 * invoice, then writes back a copy with only the favourite field changed.
 */
package com.cydezo.eservices.repository

import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.database.InvoiceDao
import com.cydezo.eservices.database.InvoiceEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class InvoiceRepository @Inject constructor(private val invoiceDao: InvoiceDao) {

    /**
     * Suspends until the insert finishes, so a caller on the main thread is not blocked.
     */
    suspend fun insertInvoice(invoiceEntity: InvoiceEntity) {
        withContext(Dispatchers.IO) {
            invoiceDao.insertInvoice(invoiceEntity)
        }
    }

    suspend fun deleteInvoice(invoiceEntity: InvoiceEntity) {
        withContext(Dispatchers.IO) {
            invoiceDao.deleteInvoice(invoiceEntity)
        }
    }

    fun getAllItems(historyRetentionDays: Int): Flow<List<InvoiceEntity>> {
        return flow{
            // Purge invoices older than the retention period before emitting the stored ones
            withContext(Dispatchers.IO) {
                // The cutoff comes from historyRetentionDays, and the purge runs again every time
                // the returned flow is collected.
                var cutoffDate = AppConstants.getDaysOldDate(historyRetentionDays)
                invoiceDao.deleteOldInvoices(cutoffDate)
            }

            // emitAll relays each list the DAO flow produces, and nothing is emitted until the
            // purge above has finished.
            emitAll(invoiceDao.getAllInvoices())
        }
    }

    /**
     * Does nothing when no invoice matches; it runs on the calling thread because it neither
     * suspends nor switches dispatcher.
     */
    fun updateFavInvoiceStatus(sellerGstn: String, recipientGstn: String, isFav: String, documentNumber: String) {
        val existingInvoice = invoiceDao.getInvoiceFavouriteStatusBydocumentNumber(sellerGstn,recipientGstn,documentNumber)
        existingInvoice?.let {
            invoiceDao.updateInvoice(it.copy(favourite = isFav))
        }
    }

    fun getFavouriteStatusInvoice(sellerGstn: String, recipientGstn: String,docno: String): Flow<InvoiceEntity?> {
        return invoiceDao.getInvoiceFavouriteStatus(sellerGstn, recipientGstn,docno)

    }
    suspend fun deleteduplicate(){
        withContext(Dispatchers.IO) {
            invoiceDao.deleteDuplicates()
        }
    }
    fun getInvoiceIdData(invoiceId: Int): Flow<InvoiceEntity?> {
        return invoiceDao.getInvoiceById(invoiceId)
    }



}
