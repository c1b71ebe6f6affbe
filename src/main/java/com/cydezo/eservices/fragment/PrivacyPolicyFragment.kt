/*
 * Shows the privacy policy screen. It sets the status bar colour when the view is created and pops
 * the back stack when back is pressed. It also switches the status bar colour as the scroll view
 * leaves or returns to the top.
 */
package com.cydezo.eservices.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {
    private lateinit var binding: FragmentPrivacyPolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity is captured once here and reused by the scroll listener. Each use is
        // guarded by a null check and isAdded, so no colour change runs while the fragment is
        // detached.
        val mactivity: Activity? = activity
        if (mactivity != null && isAdded)
            AppConstants.changeStatusBarColor(mactivity)
        binding = FragmentPrivacyPolicyBinding.inflate(layoutInflater, container, false)

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        // Fires on every scroll change. A scrollY of 0 means the top and picks the normal status
        // bar; any larger value picks the light grey one. The header background is set to
        // light_greyy in both cases.
        binding.scroolview.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.scroolview.scrollY == 0) {
                // TOP of ScrollView reached
                if (mactivity != null && isAdded) {
                    AppConstants.changeStatusBarColor(mactivity)
                    binding.rlShow.setBackgroundColor(mactivity.resources.getColor(R.color.light_greyy))
                }
            } else {
                // Middle or BOTTOM reached
                if (mactivity != null && isAdded) {
                    AppConstants.changelightgreyStatusBarColor(mactivity)
                    binding.rlShow.setBackgroundColor(mactivity.resources.getColor(R.color.light_greyy))
                }
            }
        }

        return binding.root
    }
}
