/*
 * Displays one IRN lookup result that arrives as a JSON string navigation argument. onCreate
 * copies the string from the fragment arguments, and onCreateView runs afterwards to parse it with
 * Gson into IRNResponse and fill the result, registration time, regirp and status views. A status
 * equal to "ACT" shows Active in green with the active icon, and any other value shows Cancelled
 * with the inactive icon. The share button captures fullView and passes it to
 * AppConstants.shareScreenshot with the IRN image type.
 */
package com.cydezo.eservices.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentSearchIrnBinding
import com.cydezo.eservices.response.IRNResponse
import com.cydezo.eservices.utils.UserPreferences
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchIrnFragment : Hilt_SearchIrnFragment() {
    private lateinit var binding: FragmentSearchIrnBinding
    lateinit var irnResponse: IRNResponse

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Raw JSON for the IRN result. It stays empty until onCreate assigns it and is read only in
     * onCreateView.
     */
    var data: String = ""

    /**
     * Request code sent with both storage permissions, although only write access is checked
     * before asking.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSION_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = SearchIrnFragmentArgs.fromBundle(requireArguments()).data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val gson = Gson()
        AppConstants.changeStatusBarColor(requireActivity())
        binding = FragmentSearchIrnBinding.inflate(layoutInflater, container, false)
        // Runs every time the view is created. The request is not awaited, so the rest of the
        // setup continues whether or not access is granted.
        verifyStoragePermission()
        userPreferences.saveScanData("")

        binding.ivMenu.setOnClickListener {
            findNavController().navigate(R.id.action_menufragment)
        }

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.share.setOnClickListener {
            // Runs the capture on the main thread 200 ms after the tap instead of inside the click
            // callback.
            Handler(Looper.getMainLooper()).postDelayed({
                if (view == null) return@postDelayed // the screen was left before the capture
                takeScreenShot(binding.fullView)
            }, 200)
        }

        binding.tvUpdatedData.text = getString(R.string.status_fetched_at)+" "+ AppConstants.currentDateTime()
        // Needs a JSON object that matches IRNResponse, because its fields drive every result view
        // below.
        irnResponse = gson.fromJson(data, IRNResponse::class.java)

        println("irp : ${irnResponse.regirp}")
        binding.tvResult.text = irnResponse.irn
        // regtime must be present, because the !! throws NullPointerException when the parsed JSON
        // lacks it.
        binding.tvRegister.text = AppConstants.convertDatetoParticularDateFormat(irnResponse.regtime!!)
        binding.tvRegirp.text = irnResponse.regirp

        // The comparison is exact and case-sensitive, so values such as "act" or "ACTIVE" go to
        // the Cancelled branch.
        if (irnResponse.status.equals("ACT")) {
            binding.tvStatus.text = "Active"
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.text_green
                )
            )
            binding.ivStatus.setImageDrawable(requireActivity().getDrawable(R.drawable.active))
        } else {
            binding.tvStatus.text = "Cancelled"
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.top_bar_text_color
                )
            )
            binding.ivStatus.setImageDrawable(requireActivity().getDrawable(R.drawable.inactive))
        }

        return binding.root
    }

    private fun takeScreenShot(view: View) {
        AppConstants.shareScreenshot(view, requireActivity(), AppConstants.PATHIMAGETYPE.IRN.data)
    }

    fun verifyStoragePermission() {
        if (ActivityCompat.checkSelfPermission(requireActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), PERMISSION_STORAGE, REQUEST_EXTERNAL_STORAGE)
        }
    }
}
