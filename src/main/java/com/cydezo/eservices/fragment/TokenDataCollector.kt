/*
 * Handles auth-token results for HomeFragment by setting the shared AppConstants.TOKEN. A success
 * with statusCd "1" and a non-empty token stores that token both there and in userPreferences.
 * Every other outcome except Loading falls back to the stored access token, or to an empty string
 * when none is stored, and Loading shows a toast.
 */
package com.cydezo.eservices.fragment

import android.widget.Toast

import com.demo.basecode.response.AuthResponse
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class TokenDataCollector(
    private val fragment: HomeFragment
) : FlowCollector<NetworkResult<AuthResponse>> {

    override suspend fun emit(value: NetworkResult<AuthResponse>) {
        if (value is NetworkResult.Success) {
            if (value.value.statusCd == "1") { // success
                // A successful reply with an empty token falls back to the stored token, or to
                // none when nothing is stored.
                if (value.value.authToken.isNullOrEmpty()) {
                    AppConstants.TOKEN = fragment.userPreferences.getAccessToken().orEmpty()
                } else {
                    AppConstants.TOKEN = value.value.authToken!!
                    // Saving the token lets the fallback branches reuse it after a later failure
                    // or empty reply.
                    fragment.userPreferences.saveAccessTokens(value.value.authToken!!)
                }
            } else {
                AppConstants.TOKEN = fragment.userPreferences.getAccessToken().orEmpty()
                println("Token is null")
            }
        } else if (value is NetworkResult.Loading) {
            Toast.makeText(fragment.requireActivity(), "Loading", Toast.LENGTH_SHORT).show()
        } else if (value is NetworkResult.Failure) {
            AppConstants.TOKEN = fragment.userPreferences.getAccessToken().orEmpty()
        }
    }

}
