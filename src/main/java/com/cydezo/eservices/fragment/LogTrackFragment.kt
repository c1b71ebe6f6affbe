/*
 * Shows a help-desk hub whose tiles open support screens or the phone dialer. When the view is
 * created it hides the host activity's bottom navigation and recolours the status bar. If the
 * shared Constants.BEARER_TOKEN is null or blank, it also shows a progress bar and asks
 * HelpdeskViewModel for bearer data. getBearerDataObserver collects the view model's bearerData
 * stream and writes a successful token into Constants.BEARER_TOKEN. The report-issue tile checks
 * that same field before it lets the user continue.
 */
package com.cydezo.eservices.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.MainActivity
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentLogTrackBinding
import com.cydezo.eservices.model.HelpdeskViewModel
import com.cydezo.eservices.utils.UserPreferences
import com.cydezo.eservices.utils.commonUtils.Constants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects userPreferences into this fragment before the click handlers that use it can run.
 */
@AndroidEntryPoint
class LogTrackFragment : Hilt_LogTrackFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentLogTrackBinding
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and outlives
     * configuration changes of it.
     */
    private lateinit var helpDeskViewModel: HelpdeskViewModel

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Hides the bottom navigation again once the view exists, on top of the same call in
     * onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).hideBottomNavigation()
    }

    override fun onCreateView(


        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentLogTrackBinding.inflate(layoutInflater, container, false)
        helpDeskViewModel =
            ViewModelProvider(this).get(HelpdeskViewModel::class.java)
        (requireActivity() as MainActivity).hideBottomNavigation()

        // The token is global, so it is requested only while it is null or blank. On a later visit
        // after a success, no request is made and no spinner appears.
        if(Constants.BEARER_TOKEN.isNullOrBlank()) {
            // Only the Success or Failure branch of the collector hides this spinner again.
            binding.progressBar.visibility = View.VISIBLE
        helpDeskViewModel.getBearerData(requireActivity())
        }
        activity?.let {
            // The status bar is recoloured only while the fragment is attached to its activity.
            if (isAdded) {
                AppConstants.changeStatusBarColor(it)
            }
        }
        // Collection runs in the view's lifecycleScope, so it stops when the view is destroyed.
        getBearerDataObserver() // bearer data

        binding.back.setOnClickListener {
            findNavController().popBackStack()

        }
        binding.laySuccess.setOnClickListener {
            findNavController().navigate(R.id.sucessfragment)

        }
        binding.layFeedback.setOnClickListener {
            findNavController().navigate(R.id.feedbackfragment)

        }
        binding.layFeedbackform.setOnClickListener {
            findNavController().navigate(R.id.feedbackformfragment)

        }
        binding.layGrievance.setOnClickListener {
            findNavController().navigate(R.id.grievancefragment)

        }
        binding.layQuickGuide.setOnClickListener {
            findNavController().navigate(R.id.quickguidefragment)

        }
        binding.layTicketStatus.setOnClickListener {
            findNavController().navigate(R.id.ticketstatusfragment)

        }
        binding.layCall.setOnClickListener {
            // ACTION_DIAL only fills in the dialer and needs no call permission. A device with no
            // dialer raises ActivityNotFoundException, which is turned into a toast here.
            try {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:18005550100")
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No dialer app found", Toast.LENGTH_SHORT).show()
            }

        }
        binding.layReportIssueFragment.setOnClickListener {
            // Reporting an issue needs a token. With none, because the fetch failed or has not
            // finished, the user sees the support-unavailable alert instead of navigating.
            if (!Constants.BEARER_TOKEN.isNullOrBlank()) {

                // Writes -1 under both category keys before navigating, replacing any values saved
                // earlier.
                userPreferences.saveStringInPref("cat_id" , "-1")
                userPreferences.saveStringInPref("subcat_id" , "-1")
                findNavController().navigate(R.id.reportfragment)
            } else {
                AppConstants.alertMessageShowforFragment(
                    getString(R.string.support_is_not_available),
                    requireActivity()
                )
            }

        }

        binding.layRegisterComplaintFragment.setOnClickListener {
            findNavController().navigate(R.id.registerfragment)

        }
        return binding.root

    }

    /**
     * Collects bearerData for as long as the view lives. Loading is ignored because the spinner
     * was already shown when the fetch started.
     */
    private fun getBearerDataObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            helpDeskViewModel.bearerData.collect { result ->

                when (result) {
                    is NetworkResult.Loading -> {}
                    is NetworkResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // Stores the token globally, so later checks in this and other screens see
                        // it.
                        Constants.BEARER_TOKEN = result.value.bearerToken!!

                    }

                    is NetworkResult.Failure -> {
                        // On failure BEARER_TOKEN stays unset, so the report tile keeps showing
                        // the same alert until a later fetch succeeds.
                        binding.progressBar.visibility = View.GONE
                        AppConstants.alertMessageShowforFragment(
                            getString(R.string.support_is_not_available),
                            requireActivity()
                        )
                    }


                }
            }
        }
    }
}
