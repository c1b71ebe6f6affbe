/*
 * Declares the suspend Retrofit helpdesk calls: listing categories, fetching a bearer response,
 * checking ticket status and creating an interaction.
 */
package com.cydezo.eservices.networking

import com.cydezo.eservices.response.BearerResponse
import com.cydezo.eservices.response.CategoryResponse
import com.cydezo.eservices.response.CreateIntereactionRequest
import com.cydezo.eservices.response.RegisterComplaintResponse
import com.cydezo.eservices.response.SubcategoryResponse
import com.cydezo.eservices.response.TicketStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiServiceshelpdesk {

    /**
     * This and subcategory hit the same path with the same value and differ only in the element
     * type the response list is decoded into.
     */
    @GET("Categories/list/{value}")
    suspend fun categorySubcategory(@Path("value") value: Int): ArrayList<CategoryResponse>

    @GET("Categories/list/{value}")
    suspend fun subcategory(@Path("value") value: Int): ArrayList<SubcategoryResponse>

    /**
     * Posts a string map to Authentication and decodes the reply as a BearerResponse.
     */
    @POST("Authentication")
    suspend fun bearer(
        @Body hashMap: HashMap<String, String>
    ): BearerResponse

    /**
     * The value is sent as a query parameter, for example abc becomes ?InteractionId=abc.
     */
    @GET("MobileApp/GetInteractionStatus")
    suspend fun ticketStatus(@Query(value = "InteractionId") value: String): TicketStatusResponse

    /**
     * The body is a typed CreateIntereactionRequest object rather than a map.
     */
    @POST("MobileApp/CreateInteraction")
    suspend fun registerComplaint(
        @Body createIntereactionRequest: CreateIntereactionRequest
    ): RegisterComplaintResponse

}
