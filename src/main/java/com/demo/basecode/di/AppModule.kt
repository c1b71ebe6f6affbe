package com.demo.basecode.di

import android.content.Context
import androidx.room.Room
import com.cydezo.eservices.database.AppDatabase
import com.cydezo.eservices.database.InvoiceDao
import com.cydezo.eservices.database.SearchDao
import com.cydezo.eservices.networking.ApiServicesFaqlike
import com.cydezo.eservices.networking.ApiServicesUser
import com.cydezo.eservices.networking.ApiServiceshelpdesk
import com.cydezo.eservices.utils.commonUtils.Constants
import com.demo.basecode.networking.ApiServices
import com.demo.basecode.utils.constant.AppConstants
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * The app's single instances: the database, its DAOs and the Retrofit services. The servers'
 * address is a setting, the system property "eservices.server" (default: port 8099 on this
 * machine); the GST API, the helpdesk and the self-service FAQ live under gst/, helpdesk/ and
 * selfservice/ there.
 */
@Module
object AppModule {

    private val server: String
        get() = System.getProperty("eservices.server", "http://localhost:8099/")

    @Provides
    fun providesBaseUrl(): String = server + "gst/"

    @Singleton
    @Provides
    fun prividesApiService(url: String): ApiServices =
        retrofit(url, "auth-token") { AppConstants.TOKEN }.create(ApiServices::class.java)

    @Singleton
    @Provides
    fun prividesApiServiceuser(url: String): ApiServicesUser =
        retrofit(url, "auth-token") { AppConstants.TOKEN }.create(ApiServicesUser::class.java)

    @Singleton
    @Provides
    fun prividesApiServiceHelpdesk(): ApiServiceshelpdesk =
        retrofit(server + "helpdesk/", "Authorization") { "Bearer " + Constants.BEARER_TOKEN }
            .create(ApiServiceshelpdesk::class.java)

    @Singleton
    @Provides
    fun prividesApiServiceFAQLikek(): ApiServicesFaqlike =
        retrofit(server + "selfservice/", null) { "" }.create(ApiServicesFaqlike::class.java)

    @Singleton
    @Provides
    fun provideDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "eservices.db")
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    fun provideInvoiceDao(database: AppDatabase): InvoiceDao = database.invoiceDao()

    @Provides
    fun provideSearchDao(database: AppDatabase): SearchDao = database.searchDao()

    /** A Retrofit client that sends the current token under the given header, if any. */
    private fun retrofit(url: String, header: String?, token: () -> String): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (header != null) request.header(header, token())
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
