/*
 * Checks the invoice and search history stores on a fresh in-memory Room database, reached only
 * through InvoiceRepository and SearchRepository. Each test writes rows, reads the current list as
 * the first emission of the flow from getAllItems(30), and checks favourite toggling, the 30-day
 * cut-off and duplicate removal. Test bodies run in runBlocking on Dispatchers.IO, so repository
 * calls block the test until they finish.
 */
package com.cydezo.eservices

import androidx.room.Room
import com.cydezo.eservices.database.AppDatabase
import com.cydezo.eservices.database.InvoiceEntity
import com.cydezo.eservices.database.SearchQueryEntity
import com.cydezo.eservices.repository.InvoiceRepository
import com.cydezo.eservices.repository.SearchRepository
import com.demo.basecode.utils.constant.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The history store through the repositories and the committed DAO implementations. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val invoices = InvoiceRepository(database.invoiceDao())
    private val searches = SearchRepository(database.searchDao())

    @After
    fun close() = database.close()

    /**
     * Fixes supplier, recipient, value and type, so only the document number, date and favourite
     * differ between invoices; favourite is stored as the string "true" or "false", not a Boolean.
     */
    private fun invoice(docNo: String, date: String, favourite: String = "false") = InvoiceEntity(
        supplierGSTIN = "27AAFCT4821K1Z4", recipientGSTIN = "07BQRPS7315L1Z1", documentNumber = docNo,
        totalInvoiceValue = "1180.00", type = "QrDetails", favourite = favourite, currentDate = date
    )

    @Test
    fun storedRowsReadBackAndTheirFavouriteToggles() = runBlocking(Dispatchers.IO) {
        // A current timestamp keeps both rows inside the 30-day window that getAllItems(30)
        // applies.
        val now = AppConstants.currentDateTime()
        searches.insertSearchQuery(SearchQueryEntity(0, "27AAFCT4821K1Z4", "searchgstn", "false", now))
        invoices.insertInvoice(invoice("TT/26-27/0412", now))

        // single() also asserts that exactly one row came back, so a duplicate insert would fail
        // here.
        val search = searches.getAllItems(30).first().single()
        assertEquals(listOf("27AAFCT4821K1Z4", "searchgstn", "false", now),
            listOf(search.searchQuery, search.type, search.favourite, search.currentDate))
        assertEquals("TT/26-27/0412", invoices.getAllItems(30).first().single().documentNumber)

        // Search favourites are keyed by the query text alone; invoice favourites use supplier,
        // recipient and document number together.
        searches.updateFavSearchStatus("27AAFCT4821K1Z4", "true")
        invoices.updateFavInvoiceStatus("27AAFCT4821K1Z4", "07BQRPS7315L1Z1", "true", "TT/26-27/0412")
        assertEquals("true", searches.getFavouriteStatusSearch("27AAFCT4821K1Z4").first()!!.favourite)
        assertEquals("true", invoices.getFavouriteStatusInvoice("27AAFCT4821K1Z4", "07BQRPS7315L1Z1", "TT/26-27/0412").first()!!.favourite)
    }

    @Test
    fun purgeRemovesOnlyExpiredRowsThatAreNotFavourites() = runBlocking(Dispatchers.IO) {
        // With a 30-day window, 31 days is just outside and 29 just inside, so the test sits on
        // both sides of the boundary.
        val old = AppConstants.getDaysOldDate(31)
        val recent = AppConstants.getDaysOldDate(29)
        invoices.insertInvoice(invoice("OLD", old))
        invoices.insertInvoice(invoice("OLD-FAV", old, favourite = "true"))
        invoices.insertInvoice(invoice("RECENT", recent))
        searches.insertSearchQuery(SearchQueryEntity(0, "AAFCT4821K", "pan", "false", old))
        searches.insertSearchQuery(SearchQueryEntity(0, "07BQRPS7315L1Z1", "searchgstn", "false", recent))

        // The read with 30 drops the 31-day invoice and search but keeps the 31-day invoice marked
        // favourite, which shows that starring exempts a row from expiry.
        assertEquals(listOf("OLD-FAV", "RECENT"), invoices.getAllItems(30).first().map { it.documentNumber })
        assertEquals(listOf("07BQRPS7315L1Z1"), searches.getAllItems(30).first().map { it.searchQuery })
    }

    @Test
    fun duplicatesKeepTheOldestRow() = runBlocking(Dispatchers.IO) {
        // Same query and type twice: the older row is starred and the newer is not, so a surviving
        // "true" shows that deleteduplicate kept the older row.
        searches.insertSearchQuery(SearchQueryEntity(0, "AAFCT4821K", "pan", "true", AppConstants.getDaysOldDate(1)))
        searches.insertSearchQuery(SearchQueryEntity(0, "AAFCT4821K", "pan", "false", AppConstants.currentDateTime()))
        searches.deleteduplicate()
        invoices.insertInvoice(invoice("TT/26-27/0412", AppConstants.getDaysOldDate(1), favourite = "true"))
        invoices.insertInvoice(invoice("TT/26-27/0412", AppConstants.currentDateTime()))
        invoices.deleteduplicate()

        assertEquals(listOf("true"), searches.getAllItems(30).first().map { it.favourite })
        assertEquals(listOf("true"), invoices.getAllItems(30).first().map { it.favourite })
    }
}
