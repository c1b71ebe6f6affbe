/*
 * Shows the details of one GST registration, which arrives as a JSON string in the navigation
 * arguments and is parsed once in onViewCreated into a GstnSearchResponse. That response fills the
 * address, names, pincode, state, SEZ and status views. The trimmed upper-case GSTIN is the key
 * for watching the stored search's favourite flag through the activity-scoped DatabaseViewModel,
 * and for writing the flag back when the star is tapped. onCreateView must run first, because
 * onViewCreated and every click handler read the binding it inflates.
 */
package com.cydezo.eservices.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.demo.basecode.response.GstnSearchResponse
import com.demo.basecode.utils.constant.AppConstants
import com.google.gson.Gson
import com.cydezo.eservices.MainActivity
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentSearchGstinBinding
import com.cydezo.eservices.model.DatabaseViewModel
import com.cydezo.eservices.utils.UserPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SearchGSTINFragment : Hilt_SearchGSTINFragment() {
    /**
     * Assigned in onCreateView; any use before that throws, since it is lateinit.
     */
    private lateinit var binding: FragmentSearchGstinBinding
    private lateinit var data: String
    /**
     * The database key; a GSTIN of " 29abc " becomes "29ABC".
     */
    private lateinit var number: String
    private lateinit var type: String
    private lateinit var searchQueryViewModel: DatabaseViewModel
    var searchID = 0
    /**
     * Kept as the text "true" or "false", the same form that updateFavoriteSearchStatus receives.
     * It stays "false" until the observer reports a stored row.
     */
    var isFavourite= "false"

    @Inject
    lateinit var userPreferences: UserPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the activity's store, so the same ViewModel instance is shared with other
        // fragments of that activity.
        searchQueryViewModel = ViewModelProvider(requireActivity()).get(DatabaseViewModel::class.java)
        val gson = Gson()
        data = SearchGSTINFragmentArgs.fromBundle(requireArguments()).data
        type = SearchGSTINFragmentArgs.fromBundle(requireArguments()).type
        (requireActivity() as MainActivity).hideBottomNavigation()
        userPreferences.saveScanData("")
        val gstnSearchResponse = gson.fromJson(data, GstnSearchResponse::class.java)

        // Locale.ROOT keeps the upper-casing independent of the device language, so the same GSTIN
        // always yields the same key.
        number = gstnSearchResponse.gstin!!.trim().toUpperCase(Locale.ROOT)

        // Runs on each emission while the view lives. With no stored row the star is hidden, so
        // only GSTINs already saved as searches can be marked favourite.
        searchQueryViewModel.getFavoriteSearchStatus(number).observe(viewLifecycleOwner) { searchEntity ->
            Log.d("DatabaseDebug", "Fetched entity: $number$searchEntity")
            if (searchEntity == null) {
                binding.ivFav.visibility = View.GONE
            } else {
                binding.ivFav.visibility = View.VISIBLE
                // A null favourite column is read as "false".
                isFavourite = searchEntity.favourite ?: "false"
                if(isFavourite == "false"){
                    binding.ivFav.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.icon_fav_empty))
                }else{
                    binding.ivFav.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.icon_fav_fill))
                }
    
            }
        }

        // The icon and the in-memory flag change at once; the new value is also written for the
        // same normalized number.
        binding.ivFav.setOnClickListener {
            if(isFavourite == "false"){
                binding.ivFav.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.icon_fav_fill))
                isFavourite = "true"
                searchQueryViewModel.updateFavoriteSearchStatus(number, isFavourite)
            }else{
                isFavourite = "false"
                searchQueryViewModel.updateFavoriteSearchStatus(number, isFavourite)
                binding.ivFav.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.icon_fav_empty))
            }
        }

        binding.share.setOnClickListener {
            binding.layShowTable.visibility = View.INVISIBLE
            binding.rlMenu.visibility = View.GONE
            // The 200 ms delay lets the layout redraw without the table and menu before it is
            // captured. Both are shown again right after the capture.
            Handler(Looper.getMainLooper()).postDelayed(
                {  // This method will be executed once the timer is over
                    if (this.view == null) return@postDelayed // the screen was left before the capture
                    takeScreenShot(binding.layview)
                    binding.layShowTable.visibility = View.VISIBLE
                    binding.rlMenu.visibility = View.VISIBLE
                },
                200
            )
        }
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        // Only a stored value of exactly 1 shows the return history button; any other value hides
        // it.
        if (userPreferences.getGSTINReturnConfigure() == 1) binding.btShowHistory.visibility =
            View.VISIBLE else binding.btShowHistory.visibility = View.GONE
        binding.btShowHistory.setOnClickListener {
            val gstnreturnbundle = Bundle()
            // The untrimmed GSTIN from the response goes under the "type" key, and "data" is an
            // empty string.
            gstnreturnbundle.putString("type", gstnSearchResponse.gstin)
            gstnreturnbundle.putString("data", "")
            findNavController().navigate(R.id.gstnreturnfragment, gstnreturnbundle)
        }
        verifyStoragePermission(requireActivity())
        binding.tvResult.text = gstnSearchResponse.gstin
        // The district is added after a comma only when it is present. With bno "12", locality "MG
        // Road" and dst "Pune" this gives "12 MG Road, Pune"; an empty district gives "12 MG
        // Road".
        if (!gstnSearchResponse.pradr!!.addr!!.dst.isNullOrEmpty())
            binding.tvAddress.text = gstnSearchResponse.pradr!!.addr!!.bno + " " + gstnSearchResponse.pradr!!.addr!!.locality + ", " + gstnSearchResponse.pradr!!.addr!!.dst else binding.tvAddress.text =
            gstnSearchResponse.pradr!!.addr!!.bno + " " + gstnSearchResponse.pradr!!.addr!!.locality

        binding.tvTrade.text = gstnSearchResponse.tradeNam
        binding.tvLegal.text = gstnSearchResponse.lgnm
        binding.tvPincode.text = gstnSearchResponse.pradr!!.addr!!.pncd
        binding.tvType.text = gstnSearchResponse.dty
        binding.tvState.text = gstnSearchResponse.pradr!!.addr!!.stcd

        // Matches "SEZ" anywhere in the registration type in any case, so "Sez Unit" gives "Yes".
        binding.tvIsesz.text = if (gstnSearchResponse.dty!!.uppercase().contains("SEZ")) "Yes" else "No"
        // Only a status equal to "ACTIVE", ignoring case, gets the active icon and color. Every
        // other value, including "Cancelled", gets the inactive pair.
        if (gstnSearchResponse.sts!!.uppercase() == "ACTIVE") {
            binding.ivStatus.setImageDrawable(requireActivity().getDrawable(R.drawable.active))
            binding.tvStatus.text = gstnSearchResponse.sts
            binding.tvStatus.setTextColor(Color.parseColor("#00A552"))
        } else {
            binding.tvStatus.text = gstnSearchResponse.sts
            binding.tvStatus.setTextColor(Color.parseColor("#D52736"))
            binding.ivStatus.setImageDrawable(requireActivity().getDrawable(R.drawable.inactive))
        }
        // The final text is this label followed by the current date and time.
        val prefix = getString(R.string.status_fetched_at)

// Create a SpannableStringBuilder
        val spannableStringBuilder = SpannableStringBuilder(prefix)

// Create a SpannableString for the dynamic text
        val boldText = SpannableString(AppConstants.currentDateTime())

// Apply bold formatting
        boldText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            boldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

// Apply black color
        // Both spans cover only the timestamp, so the prefix keeps its default style.
        boldText.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            boldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

// Append the formatted dynamic text to the prefix
        spannableStringBuilder.append(boldText)

// Set the text to TextView or other UI component
        binding.tvUpdatedData.text = spannableStringBuilder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AppConstants.changeStatusBarColor(requireActivity())
        binding = FragmentSearchGstinBinding.inflate(layoutInflater, container, false);
        (requireActivity() as MainActivity).hideBottomNavigation()
        return binding.root
    }


    /**
     * Passes the view to AppConstants.shareScreenshot together with the GSTNDETAILS image type.
     */
    private fun takeScreenShot(v: View) {
        AppConstants.shareScreenshot(
            v,
            requireActivity(),
            AppConstants.PATHIMAGETYPE.GSTNDETAILS.data
        )
    }


    /**
     * Request code sent along with the storage permission request.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSION_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Checks only the write permission. If it is not granted, both read and write are requested
     * together.
     */
    fun verifyStoragePermission(activity: Activity?) {
        val permission = ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                PERMISSION_STORAGE, REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Clears the arguments bundle when the fragment is destroyed, and ignores any exception raised
     * while doing so.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (arguments != null) {
                arguments = null
            }
        } catch (e: Exception) {

        }
    }
}
