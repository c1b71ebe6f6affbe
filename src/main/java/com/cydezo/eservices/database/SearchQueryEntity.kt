/*
 * One search-history row whose columns are all text, including the favourite flag (default
 * "false") and the date read by deleteOldSearchQueries.
 */
package com.cydezo.eservices.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "searchQueryEntity",
    foreignKeys = [ForeignKey(
        entity = SearchDao::class,
        parentColumns = ["searchID"],
        childColumns = ["searchID"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * A searchID of 0 lets Room generate the key on insert.
 */
data class SearchQueryEntity(
    @PrimaryKey(autoGenerate = true)
    var searchID: Int = 0,
    var searchQuery: String = "",
    var type: String = "",
    var favourite: String = "false",
    var currentDate: String = ""


)
