/*
 * Wraps a SearchDao for search history, moving most suspend writes onto the IO dispatcher.
 * getAllItems deletes entries older than the retention window and only then streams the DAO's
 * list, so each new collection prunes once first. Favourite changes read the row by query text,
 * copy it with the new flag and write it back.
 */
package com.cydezo.eservices.repository

import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.database.SearchDao
import com.cydezo.eservices.database.SearchQueryEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class SearchRepository @Inject constructor(private val searchDao: SearchDao) {
    suspend fun insertSearchQuery(searchQueryEntity: SearchQueryEntity) {
        withContext(Dispatchers.IO) {
            searchDao.insertSearchQuery(searchQueryEntity)
        }
    }

    suspend fun isDataPresent(searchQuery: String): Int {
        // The !! throws NullPointerException if the DAO returns null, and this runs on the
        // caller's dispatcher.
        return searchDao.isDataPresent(searchQuery)!!
    }

    // Removes queries older than the retention period, then streams the remaining ones.
    fun getAllItems(historyRetentionDays: Int): Flow<List<SearchQueryEntity>> {
        return flow {
            // The delete finishes before emitAll starts, so even the first emitted list leaves out
            // pruned rows.
            withContext(Dispatchers.IO) {
                val cutoffDate = AppConstants.getDaysOldDate(
                    historyRetentionDays)
                searchDao.deleteOldSearchQueries(cutoffDate)
            }
            emitAll(searchDao.getAllISearchquery())
        }
    }
    fun updateFavSearchStatus(searchQuery:String,isFav:String){
        // Neither this method nor getFavouriteStatusSearch switches dispatcher, so this lookup and
        // update run on the calling thread; with no matching row nothing changes.
        val searchQueryEntity= searchDao.getSearchQueryByResult(searchQuery)
        if (searchQueryEntity != null) {
            searchDao.updateSearchQuery(searchQueryEntity.copy(favourite = isFav))
        }
    }
    fun getFavouriteStatusSearch(searchQuery: String): Flow<SearchQueryEntity?> {
        return searchDao.getFavoriteStatus(searchQuery)
    }


    suspend fun deleteSearchQuery(searchQueryEntity: SearchQueryEntity) {
        withContext(Dispatchers.IO) {
            searchDao.deleteSearchQuery(searchQueryEntity)
        }
    }

    suspend fun deleteduplicate() {
        withContext(Dispatchers.IO) {
            searchDao.deleteDuplicatesearchQuery()
        }
    }

    suspend fun updateSearchQuery(searchQueryEntity: SearchQueryEntity) {
        withContext(Dispatchers.IO) {
            searchDao.updateSearchQuery(searchQueryEntity)
        }
    }
}
