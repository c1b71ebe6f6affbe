/*
 * Declares the two core suspend endpoints: a POST to auth with a string map body that returns
 * AuthResponse, and a GET to config that returns ConfigureResponse.
 */
package com.demo.basecode.networking

import com.demo.basecode.response.AuthResponse
import com.cydezo.eservices.response.ConfigureResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiServices {
    @POST("auth")
suspend    fun  authenticate(
        @Body hashMap: HashMap<String, String>
    ): AuthResponse

    @GET("config?")
suspend    fun  configure(): ConfigureResponse
}
