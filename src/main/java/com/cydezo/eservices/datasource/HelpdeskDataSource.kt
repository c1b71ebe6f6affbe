/*
 * Wraps each helpdesk repository call in a cold Flow that emits that call's NetworkResult exactly
 * once, with the work shifted onto the IO dispatcher. Every method has the same shape: build a
 * flow, emit one repository result, then apply flowOn. Nothing runs until a collector subscribes,
 * and each new collection repeats the repository call. The injected repository is the only shared
 * state.
 */
package com.cydezo.eservices.datasource

import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.repository.Helpdeskrepo
import com.cydezo.eservices.response.BearerResponse
import com.cydezo.eservices.response.CategoryResponse
import com.cydezo.eservices.response.CreateIntereactionRequest
import com.cydezo.eservices.response.FAQDetailResponse
import com.cydezo.eservices.response.RegisterComplaintResponse
import com.cydezo.eservices.response.SubcategoryResponse
import com.cydezo.eservices.response.TicketStatusResponse
import com.cydezo.eservices.response.UpdatefeedbackResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Receives the repository by injection; each method delegates to it without changing arguments or
 * results.
 */
class HelpdeskDataSource @Inject constructor(private val helpDeskrepo: Helpdeskrepo) {
    suspend fun getCategorySubCategoryData(value: Int): Flow<NetworkResult<ArrayList<CategoryResponse>>> {
        // Because of flowOn(Dispatchers.IO) below, this block and its repository call run on IO
        // threads, while the collector keeps its own context.
        return flow {
            emit(
                helpDeskrepo.getCategorySubCategory(value)
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getSubCategoryData(value: Int): Flow<NetworkResult<ArrayList<SubcategoryResponse>>> {
        return flow {
            emit(
                helpDeskrepo.getSubCategory(value)
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Takes no arguments and emits the single result of the repository's bearer call.
     */
    suspend fun getBearerData(): Flow<NetworkResult<BearerResponse>> {
        return flow {
            emit(
                helpDeskrepo.bearer()
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getTicketStatusData(trn: String): Flow<NetworkResult<TicketStatusResponse>> {
        return flow {
            emit(
                helpDeskrepo.getTicketStatus(trn)
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The request object is forwarded to the repository unchanged.
     */
    suspend fun getRegisterComplaintData(createInteractionrequest: CreateIntereactionRequest): Flow<NetworkResult<RegisterComplaintResponse>> {
        return flow {
            emit(
                helpDeskrepo.getRegisterComplaintData(createInteractionrequest)
            )
        }.flowOn(Dispatchers.IO)
    }


    suspend fun getFAQdetailData(data: String): Flow<NetworkResult<FAQDetailResponse>> {
        return flow {
            emit(
                 helpDeskrepo.getFAQdetail(data)
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Passes keyword and id to the repository in that same order.
     */
    suspend fun getUpdateFeedback(keyword: String,id:Int): Flow<NetworkResult<UpdatefeedbackResponse>> {
        return flow {
            emit(
                 helpDeskrepo.getUpdateFeedback(keyword,id)
            )
        }.flowOn(Dispatchers.IO)
    }




}
