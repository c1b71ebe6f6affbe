/*
 * Shows the grievance screen with a shared menu header. It inflates the layout, recolors the
 * status bar, and paints the header white. The header's menu button opens the menu destination,
 * and its back button pops the back stack.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentGrievanceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GrievanceFragment : Hilt_GrievanceFragment() {
    private lateinit var binding: FragmentGrievanceBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGrievanceBinding.inflate(layoutInflater, container, false)
        activity?.let {
            if (isAdded) AppConstants.changeStatusBarColor(it)
        }
        // ContextCompat.getColor resolves the color resource the same way across API levels,
        // unlike the deprecated Resources.getColor.
        binding.rlMenu.rlMenuItem.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        binding.rlMenu.menu.setOnClickListener {
            // Navigates by the global action id, the same action the Directions classes wrap.
            findNavController().navigate(R.id.action_menufragment)
        }
        binding.rlMenu.back.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }
}
