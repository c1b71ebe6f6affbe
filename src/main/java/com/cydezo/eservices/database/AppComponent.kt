/*
 * Dagger singleton component built from AppModule; it hands out the Application, the invoice DAO
 * and the Room database, and injects MainActivity's fields.
 */
package com.cydezo.eservices.database

import android.app.Application
import com.demo.basecode.di.AppModule
import com.google.android.datatransport.runtime.dagger.Component
import com.cydezo.eservices.MainActivity
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun application(): Application
    fun invoiceDao(): InvoiceDao
    fun appDatabase(): AppDatabase
    fun inject(activity: MainActivity)
}
