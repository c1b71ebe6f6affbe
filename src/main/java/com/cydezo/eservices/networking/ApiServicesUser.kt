/*
 * Declares two suspend Retrofit POST calls, to the relative paths returns and search, that each
 * send a string map and decode a GSTNResponse.
 */
package com.cydezo.eservices.networking

import com.cydezo.eservices.response.GSTNResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiServicesUser {

    @POST("returns")
    suspend fun gstnreturn(
        @Body hashMap: HashMap<String, String>
    ): GSTNResponse

    @POST("search")
    suspend fun search(
        @Body hashMap: HashMap<String, String>
    ): GSTNResponse
}
