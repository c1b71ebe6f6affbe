/*
 * Wraps four service interfaces behind suspend methods, building request parameters before each
 * call. GSTN search and return lookups send an action code plus AES-encrypted data through the
 * user service. Authentication and config go to the core service. Ticket, category, bearer and
 * complaint calls go to the helpdesk service, and FAQ detail and feedback go to the FAQ service.
 * The class holds no mutable state of its own, and each method simply returns whatever its service
 * call returns.
 */
package com.demo.basecode.networking

import com.demo.basecode.response.AuthResponse
import com.demo.basecode.utils.constant.AppConstants
import com.google.gson.JsonObject
import com.cydezo.eservices.networking.ApiServicesFaqlike
import com.cydezo.eservices.networking.ApiServicesUser
import com.cydezo.eservices.networking.ApiServiceshelpdesk
import com.cydezo.eservices.response.BearerResponse
import com.cydezo.eservices.response.CategoryResponse
import com.cydezo.eservices.response.ConfigureResponse
import com.cydezo.eservices.response.CreateIntereactionRequest
import com.cydezo.eservices.response.FAQDetailResponse
import com.cydezo.eservices.response.GSTNResponse
import com.cydezo.eservices.response.RegisterComplaintResponse
import com.cydezo.eservices.response.SubcategoryResponse
import com.cydezo.eservices.response.TicketStatusResponse
import com.cydezo.eservices.response.UpdatefeedbackResponse
import com.cydezo.eservices.utils.commonUtils.Constants
import javax.inject.Inject

class ApiServiceImpl @Inject constructor(
    private val apiService: ApiServices,
    private val apiServiceuser: ApiServicesUser,
    private val apiServicehelpdesk: ApiServiceshelpdesk,
    private val apiServicesFaqlike: ApiServicesFaqlike
) {
    suspend fun search(number: String): GSTNResponse {
        val param = HashMap<String, String>()
        val action: String
        // The action follows the input length: 10 characters gives TPPAN, 15 gives TP, 64 gives
        // EINV, and any other length sends an empty action. For example, a 15-character number
        // maps to TP.
        action = when (number.length) {
            10 -> {
                "TPPAN"
            }
            15 -> {
                "TP"
            }
            64 -> {
                "EINV"
            }
            else -> {
                ""
            }
        }
        param["action"] = action
        // The raw number is encrypted with Constants.encryptDataUsingAES before it goes into the
        // data field.
        param["data"] = Constants.encryptDataUsingAES(number)
        return apiServiceuser.search(param)
    }

    suspend fun getgstnReturn(gstnin: String, fy: String, action: String): GSTNResponse {

        // gstin and fy are packed into one JSON object whose string form is encrypted and sent as
        // data, with action fixed to RETTRACK.
        val requestData = JsonObject()
        requestData.addProperty("gstin", gstnin)
        requestData.addProperty("fy", fy)
        val requestBody = Constants.encryptDataUsingAES(requestData.toString())

        val param = HashMap<String, String>()
        param["action"] = "RETTRACK"
        param["data"] = requestBody

        return apiServiceuser.gstnreturn(param)
    }

    suspend fun getConfigData(timeStamp: String): ConfigureResponse = apiService.configure()
    suspend fun getauthenticate(): AuthResponse {
        // Seconds since the epoch, truncated to Int, are joined with a fixed suffix and encrypted
        // to form the key field.
        val timestamp = (System.currentTimeMillis() / 1000).toInt()
        val hashMap = HashMap<String, String>()
        hashMap["platform"] = "Android"
        hashMap["subscriber"] = "rHPgstOzIVia5vpRDcQPVw==";
        hashMap["key"] = Constants.encryptDataUsingAES(timestamp.toString()+"NfqG2y3DfO1KmS76STbUxg==");
        return apiService.authenticate(hashMap)
    }
    suspend fun getTicketStatus(trn: String): TicketStatusResponse {
        return apiServicehelpdesk.ticketStatus(trn)
    }
    suspend fun getCategorySubCategory(value: Int): ArrayList<CategoryResponse> {
        return apiServicehelpdesk.categorySubcategory(value)
    }
    suspend fun getSubCategory(value: Int): ArrayList<SubcategoryResponse> {
        return apiServicehelpdesk.subcategory(value)
    }
    suspend fun getBearer(): BearerResponse {
        val hashMap = HashMap<String, String>()
        // userName and password come from fixed strings passed through AppConstants.Base64toJSON;
        // remoteIp, latitude and longitude are sent empty.
        hashMap["userName"] =AppConstants.Base64toJSON("bW9iaWxldXNlckBnbWFpbC5jb20") ;
        hashMap["password"] = AppConstants.Base64toJSON("VmrsdO1qPPEcTnP2");
        hashMap["remoteIp"] = "";
        hashMap["latitude"] ="";
        hashMap["longitude"] =""
        return apiServicehelpdesk.bearer(hashMap)
    }
    suspend fun getRegisterComplaint(createInteractionrequest: CreateIntereactionRequest): RegisterComplaintResponse {
        return apiServicehelpdesk.registerComplaint(createInteractionrequest)
    }

    suspend fun getUpdateFeedback(keyword: String, id: Int): UpdatefeedbackResponse {
        // A HashMap<String, Any> lets keyword stay a string and id stay an Int in the request
        // body.
        val hashMap = HashMap<String, Any>()
        hashMap["keyword"] =keyword ;
        hashMap["id"] = id;
        return apiServicesFaqlike.getUpdatefeedback(hashMap)
    }

    suspend fun getFAQdetail(keyword: String): FAQDetailResponse {
        val hashMap = HashMap<String, Any>()
        hashMap["keyword"] = keyword
        return apiServicesFaqlike.getFAQdetail(hashMap)
    }
}
