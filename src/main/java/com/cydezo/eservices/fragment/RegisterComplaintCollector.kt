/*
 * Maps each emitted submission result onto the given fragment's UI. The fragment collects its view
 * model's flow with this object, so emit runs once per result. Success hides the progress bar,
 * then either stores the interaction id and opens the success screen or shows an alert. Failure
 * hides the bar and shows an alert, and loading only shows a toast.
 */
package com.cydezo.eservices.fragment

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.R
import com.cydezo.eservices.response.RegisterComplaintResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterComplaintCollector(private val fragment: RegisterComplaintFragment) :
    FlowCollector<NetworkResult<RegisterComplaintResponse>> {
    override suspend fun emit(value: NetworkResult<RegisterComplaintResponse>) {
        if (value is NetworkResult.Success) {
            fragment.binding.progressBar.visibility = View.GONE
            val complaintResponse : RegisterComplaintResponse=value.value
            // A null or blank id is treated as a failed submission, so the id is stored and
            // navigation happens only when an id is present.
            if(!complaintResponse.interactionId.isNullOrBlank()){
                fragment.userPreferences.saveStringInPref("ticket_number",complaintResponse.interactionId!!)
                fragment.findNavController().navigate(R.id.sucessfragment)
            }else{
                AppConstants.alertMessageShowforFragment("Please try Again", fragment.requireActivity())
            }

        } else if (value is NetworkResult.Loading) {
            Toast.makeText(fragment.requireActivity(), "Loading", Toast.LENGTH_SHORT)
                .show()
        } else if (value is NetworkResult.Failure) {
            fragment.binding.progressBar.visibility = View.GONE
            AppConstants.alertMessageShowforFragment("Please try Again",fragment.requireActivity())

        }
    }

}
