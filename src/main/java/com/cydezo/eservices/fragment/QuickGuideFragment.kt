/*
 * Shows the quick guide screen. When its view is created, it sets the status bar colour, colours
 * the included header light grey and hides the header's menu button. It also makes the header's
 * back button pop the navigation back stack.
 */
package com.cydezo.eservices.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentQuickGuideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuickGuideFragment : Hilt_QuickGuideFragment() {
    private lateinit var binding: FragmentQuickGuideBinding

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding = FragmentQuickGuideBinding.inflate(layoutInflater, container, false)
        // The status bar is coloured only when an activity is attached and the fragment is added.
        val mactivity: Activity? = activity
        if (mactivity != null && isAdded)
            AppConstants.changeStatusBarColor(mactivity)
        // The header row is reached through the included rlMenu layout, and its colour is resolved
        // against the host activity.
        binding.rlMenu.rlMenuItem.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.light_greyy
            )
        )
        // The shared header's menu button is hidden here, while its back button stays active.
        binding.rlMenu.menu.visibility = View.GONE
        binding.rlMenu.back.setOnClickListener {
            findNavController().popBackStack()

        }
        return binding.root
    }
}
