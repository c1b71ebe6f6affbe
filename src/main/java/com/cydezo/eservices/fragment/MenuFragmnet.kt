/*
 * Shows a menu screen whose rows open info, settings, tracking and web pages, or the phone dialer.
 * onCreateView wires every click listener, hides the host's bottom navigation and tints the status
 * bar. The FAQ row passes its address through the shared AppConstants.URL_WEB field, set just
 * before navigating. openLink hands any URL to an outside app and reports failure with a log entry
 * and a toast.
 */
package com.cydezo.eservices.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.MainActivity
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentMenuFragmnetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuFragmnet : Hilt_MenuFragmnet() {
    private lateinit var binding: FragmentMenuFragmnetBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).hideBottomNavigation()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMenuFragmnetBinding.inflate(layoutInflater, container, false)

        (requireActivity() as MainActivity).hideBottomNavigation()

        // Pops this screen off the back stack, returning to the previous destination.
        binding.cancel.setOnClickListener() {
            findNavController().popBackStack()
        }
        binding.layTnc.setOnClickListener() {
            findNavController().navigate(R.id.termscondition)
        }
        binding.layAbout.setOnClickListener() {
            findNavController().navigate(R.id.aboutfragment)
        }
        binding.layPrivacy.setOnClickListener() {
            findNavController().navigate(R.id.privacyfragment)
        }
        binding.laySetting.setOnClickListener() {
            findNavController().navigate(R.id.settingfragment)
        }
        binding.layTrack.setOnClickListener() {
            findNavController().navigate(R.id.logtrackfragment)
        }
        binding.layFaq.setOnClickListener() {
            // The web view destination gets its address from this shared field rather than a
            // navigation argument, so the field must be set before navigate runs.
            AppConstants.URL_WEB = "https://app.example/help/faq"
            findNavController().navigate(R.id.webviewfragment)
        }

        binding.layHelpdesk.setOnClickListener {
            // ACTION_DIAL needs no call permission. If no dialer app exists, a toast is shown
            // instead of the exception escaping.
            try {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:18005550100")
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No dialer app found", Toast.LENGTH_SHORT).show()
            }
        }

        changeStatusBarColor()

        return binding.root
    }


    /**
     * Paints the status bar border_blue. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
     * statusBarColor to have any effect.
     */
    private fun changeStatusBarColor() {
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = requireActivity().getColor(R.color.border_blue)
    }

    /**
     * Starts whichever app handles ACTION_VIEW for the link. Uri.parse does no validation, so a
     * link nothing can open fails only at startActivity, where it is logged and shown as a toast.
     */
    fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("MenuFragment", "Activity not found", e)
            Toast.makeText(context, "Could not open the link", Toast.LENGTH_SHORT).show()
        }
    }
}
