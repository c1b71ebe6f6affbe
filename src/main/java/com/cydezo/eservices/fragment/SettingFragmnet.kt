/*
 * Shows a settings screen with a back button and one switch that reflects the stored sound
 * preference and saves it to UserPreferences as the strings "enable" or "disable". The switch is
 * set from the stored value before its listener is attached.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.databinding.FragmentSettingFragmnetBinding
import com.cydezo.eservices.utils.UserPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingFragmnet : Hilt_SettingFragmnet() {
    private lateinit var binding: FragmentSettingFragmnetBinding

    @Inject
    lateinit var userPreferences: UserPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingFragmnetBinding.inflate(layoutInflater, container, false)
        AppConstants.changeStatusBarColor(requireActivity())
        userPreferences = UserPreferences(requireActivity())

        // Only the exact string "enable" turns the switch on; any other stored value shows it as
        // off.
        binding.switchcase.isChecked = userPreferences.getSoundCheck()!! == "enable"

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        // The listener is attached after the initial isChecked assignment above; reversing the
        // order would make that assignment write the stored value back on every screen open.
        binding.switchcase.setOnCheckedChangeListener { buttonView, isChecked ->
            // Persist the sound preference
            if (isChecked) {
                userPreferences.saveSoundCheck("enable")
            } else {
                userPreferences.saveSoundCheck("disable")
            }
        }

        return binding.root
    }


}
