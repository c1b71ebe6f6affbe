/*
 * Room database at schema version 2 that holds the invoice and search-history tables and hands out
 * one DAO for each.
 */
package com.cydezo.eservices.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [(InvoiceEntity::class), (SearchQueryEntity::class)], version = 2)
abstract class AppDatabase : RoomDatabase() {
    abstract fun invoiceDao(): InvoiceDao
    abstract fun searchDao(): SearchDao
}
