/*
 * Exposes stored invoices and search queries to the UI: it merges both tables into one history
 * list, wraps favourite lookups as LiveData, and runs favourite updates and inserts in
 * viewModelScope. Reads are collected lazily through asLiveData, and writes are fire-and-forget
 * with no result returned.
 */
package com.cydezo.eservices.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cydezo.eservices.database.InvoiceEntity
import com.cydezo.eservices.database.SearchQueryEntity
import com.cydezo.eservices.repository.InvoiceRepository
import com.cydezo.eservices.repository.SearchRepository
import com.cydezo.eservices.response.HistoryResponse
import com.cydezo.eservices.utils.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * userPreferences is not kept as a property; it is read only while historyList is initialised.
 */
class DatabaseViewModel @Inject constructor(private val repository: InvoiceRepository,
                                            private val searchRepository: SearchRepository,
                                            userPreferences: UserPreferences
) : ViewModel() {

    private val _invoiceData = MutableStateFlow<InvoiceEntity?>(null)
    val invoiceData: StateFlow<InvoiceEntity?> = _invoiceData.asStateFlow()

    private val _invoiceFavStatusData = MutableStateFlow<InvoiceEntity?>(null)
    val invoiceFavStatusData: StateFlow<InvoiceEntity?> = _invoiceFavStatusData.asStateFlow()

    private val _searchFavStatusData = MutableLiveData<SearchQueryEntity?>()
    val searchFavStatusData: LiveData<SearchQueryEntity?> = _searchFavStatusData

    private val _searchFavStatusDatalist= MutableStateFlow<LiveData<List<SearchQueryEntity>>?>(null)

    val searchFavStatuslistData: StateFlow<LiveData<List<SearchQueryEntity>>?> = _searchFavStatusDatalist.asStateFlow()


    /**
     * The retention days are read once, at construction, so a later preference change is not
     * applied until a new ViewModel is built. combine emits only after both sources have emitted
     * once, then again whenever either one changes.
     */
    val historyList = combine(
        repository.getAllItems(userPreferences.getHistoryRetentionDaysConfigure()),
        searchRepository.getAllItems(userPreferences.getHistoryRetentionDaysConfigure())
    ) { invoiceList, searchList->
        val mergedList = mutableListOf<HistoryResponse>()
        // Invoices come first and searches after, with no sorting here. Invoice rows leave the
        // search-query slot empty.
        invoiceList.forEach { invoice ->
            mergedList.add(
                HistoryResponse(
                    invoice.supplierGSTIN,
                    invoice.recipientGSTIN,
                    invoice.documentDate,
                    invoice.totalInvoiceValue,
                    "",
                    invoice.type,
                    invoice.documentNumber,
                    invoice.invoiceid,
                    invoice.favourite,
                    invoice.currentDate
                )
            )
        }

        // Search rows fill only the query, type, id, favourite and date; every invoice field is an
        // empty string. The query is uppercased, so "abc" shows as "ABC".
        searchList.forEach { searchQuery ->
            mergedList.add(
                HistoryResponse(
                    "",
                    "",
                    "",
                    "",
                    searchQuery.searchQuery.uppercase(),
                    searchQuery.type,
                    "",
                    searchQuery.searchID,
                    searchQuery.favourite,
                    searchQuery.currentDate
                )
            )
        }

        // Return the merged list
        mergedList
    }.asLiveData()

    fun updateFavoriteSearchStatus(searchQuery: String, isFavorite: String){
        // This runs on Dispatchers.IO and is cancelled with viewModelScope, so a write still
        // pending when the ViewModel is cleared may not happen.
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.updateFavSearchStatus(searchQuery,isFavorite)
        }
    }

    /**
     * Each call wraps a new flow, so observing the result of repeated calls creates separate
     * collectors.
     */
    fun getFavoriteSearchStatus(searchQuery:String):LiveData<SearchQueryEntity?>{
        return searchRepository.getFavouriteStatusSearch(searchQuery).asLiveData()
    }
    fun getFavouriteInvoiceStatus(sellerGstn:String,recipientGstn:String,docno:String):LiveData<InvoiceEntity?>{
        return repository.getFavouriteStatusInvoice(sellerGstn,recipientGstn,docno).asLiveData()

    }

    /**
     * The repository takes isFavorite before docno, in the same order as this signature.
     */
    fun updateFavouriteInvoiceStatus(sellerGstn: String,recipientGstn:String,isFavorite:String,docno: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateFavInvoiceStatus(sellerGstn,recipientGstn,isFavorite,docno)
        }

    }


    fun insertNewInvoice(invoiceEntity: InvoiceEntity) {
        // No dispatcher is given here, unlike the update methods. The insert and deleteduplicate
        // run one after the other in the same coroutine, so the cleanup runs only after the new
        // row is written.
        viewModelScope.launch {
            repository.insertInvoice(invoiceEntity)
            repository.deleteduplicate()
        }
    }




    fun fetchInvoice(invoiceId: Int): LiveData<InvoiceEntity?> {
        // The LiveData may emit null for a missing id.
        return repository.getInvoiceIdData(invoiceId).asLiveData()
    }

    fun insertNewSearchQuery(searchQueryEntity: SearchQueryEntity) {
        viewModelScope.launch {
            searchRepository.insertSearchQuery(searchQueryEntity)
            // As with invoices, duplicate removal follows the insert in sequence.
            searchRepository.deleteduplicate()

        }
    }

}
