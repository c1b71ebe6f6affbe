/*
 * Shows two single-entry spinners filled from stored names, and connects the header buttons and
 * the feedback button to navigation.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentFeedbackBinding
import com.cydezo.eservices.utils.UserPreferences

/**
 * The feedback screen: shows the category and subcategory chosen on the report screen (kept in
 * preferences) and leads to the feedback form, which sends them.
 */
class FeedbackFragment : Fragment() {

    private lateinit var binding: FragmentFeedbackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        // A new UserPreferences is made on each view creation, and the names are read from it
        // once, so later changes show only when the view is rebuilt.
        val userPreferences = UserPreferences(requireActivity())
        binding.spinnerCategory.tvLabel.text = getString(R.string.category)
        // A one-item list, so the spinner can show nothing but the stored category name.
        binding.spinnerCategory.spinner.adapter = ArrayAdapter(
            requireActivity(), R.layout.adapter_item, R.id.spinner_item_text, listOf(userPreferences.getStringInPref("cat_name"))
        )
        binding.spinnerSubcategory.tvLabel.text = getString(R.string.subcategory)
        // Likewise a single entry, holding the stored subcategory name.
        binding.spinnerSubcategory.spinner.adapter = ArrayAdapter(
            requireActivity(), R.layout.adapter_item, R.id.spinner_item_text, listOf(userPreferences.getStringInPref("subcat_name"))
        )
        // Back pops the current destination.
        binding.rlMenu.back.setOnClickListener { findNavController().popBackStack() }
        // Menu follows the graph's global action to the side menu.
        binding.rlMenu.menu.setOnClickListener { findNavController().navigate(FeedbackFragmentDirections.actionMenufragment()) }
        // Navigates by destination id, so no arguments travel to the form.
        binding.clickFeedback.setOnClickListener { findNavController().navigate(R.id.feedbackformfragment) }
        return binding.root
    }
}
