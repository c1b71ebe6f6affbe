/*
 * Shows the terms and conditions screen: each time its view is created, the fragment tints the
 * status bar, inflates its binding, wires the back button to the navigation back stack, and
 * restyles the status bar as the scroll view leaves or returns to its top. Both scroll branches
 * give rlShow the same light_greyy background, so only the status bar call differs between them.
 */
package com.cydezo.eservices.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentTermsConditionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsConditionFragment : Hilt_TermsConditionFragment() {
    /**
     * Assigned anew in onCreateView; reading it before the first view is created throws.
     */
    private lateinit var binding: FragmentTermsConditionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity is captured once and reused by the scroll listener
        val activity: Activity? = this.activity
        activity?.let {
            // isAdded skips the status bar change when the fragment is not attached to its
            // activity.
            if (isAdded) {
                AppConstants.changeStatusBarColor(it)
            }
        }
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentTermsConditionBinding.inflate(layoutInflater, container, false)
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        // The listener is set on each new view and goes with it; only scrollY decides the
        // styling.
        binding.scroolview.setOnScrollChangeListener({ _, _, _, _, _ ->
            if (binding.scroolview.scrollY == 0) {
                activity?.let {
                    if (isAdded) {
                        AppConstants.changeStatusBarColor(it)
                        binding.rlShow.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.light_greyy
                            )
                        )
                    }
                }
            } else {
                activity?.let {
                    if (isAdded) {
                        // Any scrollY above zero selects the light grey status bar variant.
                        AppConstants.changelightgreyStatusBarColor(it)
                        binding.rlShow.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.light_greyy
                            )
                        )
                    }
                }
            }
        })
        return binding.root
    }

}
