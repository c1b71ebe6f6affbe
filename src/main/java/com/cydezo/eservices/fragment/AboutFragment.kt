/*
 * Shows the about screen: it inflates the layout, recolors the status bar while attached to an
 * activity, sets a fixed version label, and pops back to the previous destination when back is
 * tapped.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.databinding.FragmentAboutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {
    private lateinit var binding: FragmentAboutBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAboutBinding.inflate(layoutInflater, container, false)
        // The status bar is recolored only when a host activity exists and the fragment is added.
        activity?.let {
            if (isAdded) AppConstants.changeStatusBarColor(it)
        }
        binding.version.text = "v 1.3.0"
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }
}
