/*
 * Forwards helpdesk, FAQ and feedback requests to the constructor-injected ApiServiceImpl. Each
 * method wraps its single call in safeApiCall, inherited from SafeApiCall, so callers receive what
 * safeApiCall returns rather than the raw response.
 */
package com.cydezo.eservices.repository

import com.demo.basecode.networking.ApiServiceImpl
import com.demo.basecode.networking.SafeApiCall
import com.cydezo.eservices.response.CreateIntereactionRequest
import javax.inject.Inject

class Helpdeskrepo @Inject constructor(
    private val apiServiceImpl: ApiServiceImpl
) : SafeApiCall {

    suspend fun getCategorySubCategory(value: Int) = safeApiCall {
        apiServiceImpl.getCategorySubCategory(value)
    }

    suspend fun getSubCategory(value: Int) = safeApiCall {
        apiServiceImpl.getSubCategory(value)
    }

    /**
     * Takes no arguments, so the request contents come entirely from ApiServiceImpl.getBearer.
     */
    suspend fun bearer() = safeApiCall {
        apiServiceImpl.getBearer()
    }

    /**
     * The trn string is handed to getTicketStatus without any change or checking.
     */
    suspend fun getTicketStatus(trn: String) = safeApiCall {
        apiServiceImpl.getTicketStatus(trn)
    }

    suspend fun getRegisterComplaintData(
        createInteractionrequest: CreateIntereactionRequest  ) = safeApiCall {
        apiServiceImpl.getRegisterComplaint(createInteractionrequest )
    }

    suspend fun getFAQdetail(data: String) = safeApiCall {
        apiServiceImpl.getFAQdetail(data)
    }

    /**
     * The keyword and id are forwarded unchanged, in that order.
     */
    suspend fun getUpdateFeedback(keyword: String, id: Int) = safeApiCall {
        apiServiceImpl.getUpdateFeedback(keyword, id)
    }
}
