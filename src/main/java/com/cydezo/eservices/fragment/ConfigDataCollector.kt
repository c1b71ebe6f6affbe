/*
 * Handles configuration results for HomeFragment. A success whose statusCd and statusDataChange
 * are both 1 is decrypted from Base64/AES and parsed into a ConfigureDataDecryptedResponse. Its
 * feature flags, retention days, timestamp and banners are copied onto the fragment, the whole set
 * is saved through userPreferences, and fetchBanners is then called. Other success codes and
 * failures only print to stdout, and Loading shows a short toast.
 */
package com.cydezo.eservices.fragment

import android.util.Log
import android.widget.Toast

import com.demo.basecode.utils.networkUtils.NetworkResult
import com.google.gson.Gson
import com.cydezo.eservices.response.ConfigureDataDecryptedResponse
import com.cydezo.eservices.response.ConfigureResponse
import com.cydezo.eservices.utils.commonUtils.Constants

import kotlinx.coroutines.flow.FlowCollector

internal class ConfigDataCollector(
    private val fragment: HomeFragment
) : FlowCollector<NetworkResult<ConfigureResponse>> {

    override suspend fun emit(value: NetworkResult<ConfigureResponse>) {
        if (value is NetworkResult.Success) {
            // If either status is not 1, the fragment's current settings and stored preferences
            // stay as they are; for example, statusCd 1 with statusDataChange 0 only prints.
            if (value.value.statusCd != 1) {
                println("Nothing")
            } else if (value.value.statusDataChange != 1) {
                println("Nothing")
            } else {
                // data is turned into text with toString before decryption, so a null data is
                // passed on as the text "null".
                val decryptedString =
                    Constants.decryptBase64DataWithAES((value.value.data).toString())
                val decryptedResponse = Gson().fromJson(decryptedString, ConfigureDataDecryptedResponse::class.java)
                fragment.panConfigure = decryptedResponse.searchByPAN!!
                fragment.showBannerConfigure = decryptedResponse.showBanner!!
                fragment.searchGSTINConfigure = decryptedResponse.searchByGSTIN!!
                fragment.gstinReturnConfigure = decryptedResponse.viewAndTrackReturns!!
                fragment.scanQrcodeConfigure = decryptedResponse.eInvoiceQrVerify!!
                fragment.irnConfigure = decryptedResponse.searchByIRN!!
                fragment.historyRetentionDays = decryptedResponse.historyRetentionDays!!
                fragment.timeStampConfigureresponse = decryptedResponse.dataChangedTimeStamp!!
                // This value is kept only as a local; unlike the others it is not placed on the
                // fragment and is only passed to saveConfigureResponse.
                val showReturnsConfigure = decryptedResponse.showReturnsForYears!!
                // store banners on the fragment and serialize them, falling back to an empty list
                try {
                    val banners = decryptedResponse.banners ?: arrayListOf()
                    fragment.banners = banners
                    fragment.bannerListsonfigure = Gson().toJson(fragment.banners)
                } catch (e: Exception) {
                    Log.e("ConfigParse", "Failed to parse and serialize banners", e)
                    fragment.bannerListsonfigure = "[]"
                }
                // Covers a serialization result that is null or empty, so the value saved below is
                // never null or empty.
                if (fragment.bannerListsonfigure.isNullOrEmpty()) {
                    fragment.bannerListsonfigure = "[]"
                }
                // The arguments are positional, so their order has to match the parameters of
                // saveConfigureResponse.
                fragment.userPreferences.saveConfigureResponse(
                    fragment.panConfigure,
                    fragment.searchGSTINConfigure,
                    fragment.gstinReturnConfigure,
                    fragment.scanQrcodeConfigure,
                    fragment.irnConfigure,
                    fragment.timeStampConfigureresponse,
                    showReturnsConfigure,
                    fragment.showBannerConfigure,
                    fragment.historyRetentionDays,
                    fragment.bannerListsonfigure
                )
                // reload banners after saving config
                fragment.fetchBanners()

            }
        } else if (value is NetworkResult.Loading) {
            Toast.makeText(fragment.requireActivity(), "Loading", Toast.LENGTH_SHORT).show()
        } else if (value is NetworkResult.Failure) {
            println("Failure")
        }
    }

}
