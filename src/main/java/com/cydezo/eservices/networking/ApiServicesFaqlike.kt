/*
 * Declares suspend Retrofit POST endpoints for fetching FAQ details and updating feedback, each
 * sending a caller-built map as its request body.
 */
package com.cydezo.eservices.networking

import com.cydezo.eservices.response.FAQDetailResponse
import com.cydezo.eservices.response.UpdatefeedbackResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiServicesFaqlike {

    @POST("api/Feedback/get-FAQ-detail")
    suspend fun getFAQdetail(@Body body: HashMap<String, Any>): FAQDetailResponse

    /**
     * Despite the get prefix, this posts to the update-feedback path.
     */
    @POST("api/Feedback/update-feedback")
    suspend fun getUpdatefeedback(@Body body: HashMap<String, Any>): UpdatefeedbackResponse

}
