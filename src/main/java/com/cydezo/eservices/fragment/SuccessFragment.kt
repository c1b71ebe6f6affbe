/*
 * Shows a confirmation screen with the ticket number stored under "ticket_number", a share button
 * that captures the share layout as a screenshot, and a done button that opens home. Back presses
 * are intercepted while the view lives: the first press shows a toast, and a second press within
 * 2000 ms sends the user to the device home screen instead of popping back. The status bar colour
 * is set only while the fragment is attached, and the menu bar is hidden.
 */
package com.cydezo.eservices.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentSuccessBinding
import com.cydezo.eservices.utils.UserPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SuccessFragment: Hilt_SuccessFragment() {
    private lateinit var binding: FragmentSuccessBinding
    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Holds the time of the last back press that showed the toast; at 0 the sum 0 + 2000 is far
     * below the current time, so the first press always shows the toast.
     */
    private var backPressedTime: Long = 0
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Example: a press at t=10000 stores that time; a press at 11500 passes 12000 > 11500
            // and leaves, while one at 12500 fails, shows the toast again and resets the time.
            if (backPressedTime + 2000 > System.currentTimeMillis()) {
                // Starting the HOME category with NEW_TASK brings up the launcher; it does not
                // itself finish this activity.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                Toast.makeText(requireContext(), "Press again to exit", Toast.LENGTH_SHORT).show()
                backPressedTime = System.currentTimeMillis()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuccessBinding.inflate(layoutInflater, container, false)

        // Add the back press listener
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressHandler)

        activity?.takeIf {
            isAdded }?.let { AppConstants.changeStatusBarColor(it) }

        binding.rlMenu.root.visibility=View.GONE
        binding.rlMenu.rlMenuItem.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.light_greyy))
        binding.ticketNumber.text = userPreferences.getStringInPref("ticket_number")
        binding.rlShare.setOnClickListener {
            // The capture is posted 200 ms after the tap on the main looper rather than taken
            // inside the click handler.
            Handler(Looper.getMainLooper()).postDelayed({
                if (view == null) return@postDelayed // the screen was left before the capture
                takeScreenShot(binding.layShare)
            }, 200)
        }

        binding.rlDone.setOnClickListener {
            // Navigates straight to the home destination id instead of popping the back stack.
            findNavController().navigate(R.id.homefragment)
        }

        return binding.root
    }

    private fun takeScreenShot(view: View) {
        // Passes the captured view to AppConstants.shareScreenshot, tagged with the SUCCESSDETAILS
        // path type.
        AppConstants.shareScreenshot(view, requireActivity(), AppConstants.PATHIMAGETYPE.SUCCESSDETAILS.data)
    }
}
