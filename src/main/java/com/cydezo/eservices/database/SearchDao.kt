/*
 * Reads and writes search-history rows in searchQueryEntity. The Flow queries emit again whenever
 * the table changes, while the other calls run once and block their caller, so they must run off
 * the main thread.
 */
package com.cydezo.eservices.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchDao {

    /**
     * The comparison is on text, so only a currentDate format that sorts in date order removes
     * exactly the rows dated on or before cutoffDate.
     */
    @Query("DELETE FROM searchQueryEntity WHERE currentDate <= :cutoffDate")
    fun deleteOldSearchQueries(cutoffDate: String)

    /**
     * A searchID of 0 gets a fresh key, so inserting the same query text twice stores two rows.
     * deleteDuplicatesearchQuery later keeps only the oldest of them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchQuery(item: SearchQueryEntity)

    @Query("SELECT * FROM searchQueryEntity")
    fun getAllISearchquery(): Flow<List<SearchQueryEntity>>

    @Query("SELECT * FROM searchQueryEntity WHERE searchQuery = :searchQuery")
    fun isDataPresent(searchQuery: String): Int?

    @Query("SELECT * FROM searchQueryEntity WHERE searchID = :searchId")
    fun getSearchById(searchId: Int): SearchQueryEntity


    /**
     * When duplicates exist, there is no ORDER BY, so which matching row LIMIT 1 returns is not
     * fixed.
     */
    @Query("SELECT * FROM searchQueryEntity WHERE searchQuery = :searchQuery LIMIT 1")
    fun getSearchQueryByResult(searchQuery: String): SearchQueryEntity

    @Query("SELECT * FROM searchQueryEntity WHERE searchQuery = :result LIMIT 1")
    fun getFavoriteStatus(result: String): Flow<SearchQueryEntity?>


    @Delete
    fun deleteSearchQuery(searchQueryEntity: SearchQueryEntity)

    @Query("DELETE FROM searchQueryEntity")
    fun deleteAllSearchQuery()

    // Keeps only the oldest row for each search query
    @Query("DELETE FROM searchQueryEntity WHERE searchID NOT IN (SELECT MIN(searchID) FROM searchQueryEntity GROUP BY searchQuery)")
    fun deleteDuplicatesearchQuery()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSearchQuery(searchQueryEntity: SearchQueryEntity)


}
