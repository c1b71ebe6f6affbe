/*
 * Shows a GSTIN's filed returns grouped by financial year. onCreateView builds the list of years
 * from a stored preference and requests the first year. returnDataObserver then collects each
 * result from the activity-scoped view model, parses it and stores the filings on that year's
 * entry. It then requests the next year, so the calls run one after another, driven by the shared
 * `index` field. The adapter is rebuilt with the whole year list after every successful parse, and
 * sharing captures the layout with the menu hidden.
 */
package com.cydezo.eservices.fragment

import android.Manifest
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.demo.basecode.model.GstnSearchViewModel
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.MainActivity
import com.cydezo.eservices.R
import com.cydezo.eservices.adapter.Onitemclickreturnlistmonth
import com.cydezo.eservices.adapter.ReturnParentAdapter
import com.cydezo.eservices.databinding.FragmentGstnReturnBinding
import com.cydezo.eservices.response.GSTNReturnRequestResponse
import com.cydezo.eservices.response.GSTNReturnResponse
import com.cydezo.eservices.utils.UserPreferences
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GstnReturnFragment : Hilt_GstnReturnFragment(),  Onitemclickreturnlistmonth {

    lateinit var binding:FragmentGstnReturnBinding
    private lateinit var gstnsearchViewModel: GstnSearchViewModel
    private var job: Job? = null
    lateinit var returnParentAdapter: ReturnParentAdapter
    /**
     * Gathers the filings of every year fetched so far; the failure branch checks whether it is
     * empty to choose between the no-data view and moving on.
     */
    var arrayListreturn: ArrayList<GSTNReturnResponse.EFiledlist> = ArrayList()
    var arrayListRequest: ArrayList<GSTNReturnRequestResponse> =  ArrayList()
    /**
     * Position in arrayListRequest of the year whose request is in flight; only onCreateView and
     * the observer change it, and fetchRetrurnList just reads the passed value.
     */
    var index = 0
    var data =""
    var gstn =""
    var finanicalYear =""
    var decodedReturnData: String = ""
    var list: GSTNReturnResponse.EFiledlist = GSTNReturnResponse.EFiledlist()
    @Inject
    lateinit var userPreferences: UserPreferences
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).hideBottomNavigation()
        // Back press pops this destination; binding the callback to viewLifecycleOwner removes it
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding= FragmentGstnReturnBinding.inflate(layoutInflater)
        // Clears any stored scan data each time this view is created.
        userPreferences.saveScanData("")
        val safeArgs = GstnReturnFragmentArgs.fromBundle(requireArguments())
        data = safeArgs.data
        gstn = safeArgs.type
        AppConstants.changeStatusBarColor(requireActivity())
        (requireActivity() as MainActivity).hideBottomNavigation()
        // Status line: the string resource prefix followed by the current date-time, styled bold
        // and black across its full length.
        val baseText = getString(R.string.status_fetched_at)
        val builder = SpannableStringBuilder(baseText)
        val spannableString = SpannableString(AppConstants.currentDateTime())
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.BLACK), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spannableString)
        binding.tvUpdatedData.text = builder
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        val showyearselected = userPreferences.showReturnforYears
        // Taken from the activity, so this view model and its gstnreturnData flow outlive this
        // fragment's view.
        gstnsearchViewModel = ViewModelProvider(requireActivity()).get(GstnSearchViewModel::class.java)
        arrayListRequest =   AppConstants.getFinancialYears(showyearselected)
        println("listdata:"+arrayListRequest)
        binding.progressBar.visibility = View.VISIBLE
        // Resets the accumulated filings and the position so that a recreated view starts the
        // chain again from the first year.
        arrayListreturn.clear()
        index = 0
        fetchRetrurnList(index)
        binding.tvResult.text = gstn
        returnDataObserver()
        verifyStoragePermission()
        binding.share.setOnClickListener {

            // Hides the menu so it is left out of the captured image; the 200 ms delay gives the
            // layout a chance to redraw before capture, after which the menu is shown again.
            binding.rlMenu.visibility =  View.GONE
            Handler(Looper.getMainLooper()).postDelayed({
                if (view == null) return@postDelayed // the screen was left before the capture
                takeScreenShot(binding.layview)
                binding.rlMenu.visibility =  View.VISIBLE
            }, 200)

        }
        return binding.root
    }
    private fun returnDataObserver() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            gstnsearchViewModel.gstnreturnData.collect { it ->
                when (it) {
                    is NetworkResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // Only statusCd "1" is parsed; any other code skips parsing but still
                        // falls through to request the next year.
                        if (it.value.statusCd == "1")
                        {
                            val arrayList: ArrayList<GSTNReturnResponse.EFiledlist> = ArrayList()
                            // The data field is converted with AppConstants.Base64toJSON and
                            // parsed by Gson into GSTNReturnResponse; a null data field or
                            // conversion result throws here.
                            decodedReturnData = AppConstants.Base64toJSON(it.value.data!!)!!
                            for (list in Gson().fromJson(decodedReturnData, GSTNReturnResponse::class.java).EFiledlis) {
                                arrayList.add(list)
                            }
                            arrayListreturn.addAll(arrayList)

                            try
                            {
                                // Attaches this year's filings to its entry. With three years, the
                                // second success fills arrayListRequest[1], and entries not yet
                                // fetched keep whatever EFiledlist they already had.
                                arrayListRequest[index].EFiledlist = arrayList
                                println("index wise "+arrayListRequest[index].EFiledlist)
                                // Rebuilds the adapter over all years on each success, so the list
                                // grows year by year as results arrive.
                                showReturnList(arrayListRequest)

                            }
                            catch(e:IndexOutOfBoundsException)
                            {
                                println(e)
                            }

                        }

                        // Request the next financial year once this one is handled
                        index = index+1

                        // Stops once index reaches arrayListRequest.size. For example, with two
                        // years, the second success sets index to 2 and no further request is
                        // made.
                        if(index< arrayListRequest.size ) {
                            fetchRetrurnList(index);
                            println("continue index: "+index)
                        }
                        else{
                            println("end index: "+index)
                        }
                    }
                    is NetworkResult.Loading -> {

                    }
                    is NetworkResult.Failure -> {
                        // The no-data view replaces the list only while arrayListreturn is empty;
                        // once filings are shown, the next year is still asked for.
                        if(arrayListreturn.isEmpty()) {
                            binding.progressBar.visibility = View.GONE
                            binding.layNoData.visibility = View.VISIBLE
                            binding.rvgstr1list.visibility = View.GONE

                        } else {
                            // The failed year is skipped: its entry keeps its EFiledlist unchanged
                            // while the chain moves to the next year.
                            index = index+1
                            if(index< arrayListRequest.size ) fetchRetrurnList(index)
                        }
                    }
                }

            }
        }
    }
    /**
     * Creates a fresh vertical layout manager and adapter on every call instead of updating the
     * existing adapter.
     */
    fun showReturnList(result: ArrayList<GSTNReturnRequestResponse>) {
        binding.rvgstr1list.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        returnParentAdapter = ReturnParentAdapter(requireActivity(), result)
        binding.rvgstr1list.adapter = returnParentAdapter


    }

    fun fetchRetrurnList(index: Int) {
        // Requires 0 <= index < arrayListRequest.size and a non-null year on that entry; otherwise
        // this line throws.
        val financialYear =   arrayListRequest[index].year!!
        println("index yearshow"+index+financialYear)
        try {
            // Passes the GSTIN from the navigation args, the year and the request type "RETTRACK";
            // any exception from the call is caught and discarded.
            gstnsearchViewModel.getGstnReturnData(gstn,financialYear,"RETTRACK",requireActivity())
        } catch (e: Exception) {
        }
    }

    private fun takeScreenShot(view: View) {
        // Shares an image of the given view under the ReturnGSTN path type.
        AppConstants.shareScreenshot(view,requireActivity(), AppConstants.PATHIMAGETYPE.ReturnGSTN.data)

    }

    override fun onItemClicked(data: List<GSTNReturnResponse.EFiledlist>) {

    }
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSION_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun verifyStoragePermission() {

        // Only the write permission is checked, but both read and write are requested together,
        // with request code 1.
        val permission = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(requireActivity(), PERMISSION_STORAGE, REQUEST_EXTERNAL_STORAGE)

        }


    }


}
