/*
 * Shows the GSTINs linked to one PAN, taken from a JSON string passed in the navigation arguments,
 * and lets the user search, filter and open them. onCreate keeps the raw JSON, and onViewCreated
 * parses it into panResponse, fills the list, the status choices and the adapter, and wires up the
 * listeners. Text search and the status popup both narrow what AdapterSearch shows. Tapping a
 * GSTIN asks GstnSearchViewModel for its details, and the flow collector moves to the GSTIN screen
 * on success. The favourite icon reads and writes the PAN's favourite flag through
 * DatabaseViewModel.
 */
package com.cydezo.eservices.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.demo.basecode.model.GstnSearchViewModel
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.google.gson.Gson
import com.cydezo.eservices.MainActivity
import com.cydezo.eservices.R
import com.cydezo.eservices.adapter.AdapterSearch
import com.cydezo.eservices.adapter.Onitemclicksearchlist
import com.cydezo.eservices.adapter.PopupAdapter
import com.cydezo.eservices.databinding.FragmentSearchBinding
import com.cydezo.eservices.model.DatabaseViewModel
import com.cydezo.eservices.response.PanResponse
import com.cydezo.eservices.utils.UserPreferences

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt injects userPreferences into this fragment before it is used. The fragment takes row taps
 * from AdapterSearch and status picks from PopupAdapter.
 */
@AndroidEntryPoint
class SearchPANFragment : Hilt_SearchPANFragment(), Onitemclicksearchlist, PopupAdapter.OnitemclickPopup {
    /**
     * Raw JSON from the navigation arguments. It is parsed again into panResponse each time the
     * view is created.
     */
    var data=""
    /**
     * The full GSTIN list of the PAN. Text search falls back to it whenever filterlist is empty.
     */
    var list = ArrayList<PanResponse.GstinResList>()
    /**
     * The status choices for the sort popup: "All" first, then one entry per GSTIN. Duplicates are
     * kept here and removed when the popup opens.
     */
    var popupList = ArrayList<String>()
    var filterText: String = ""
    var dataSelect: String = ""
    lateinit var panResponse: PanResponse
    var layoutManager: LinearLayoutManager? = null
    /**
     * The subset chosen in the status popup. When it is non-empty, text search runs over it, so
     * search and status filter combine.
     */
    var filterlist = ArrayList<PanResponse.GstinResList>()
    var type = ""
    /**
     * The PAN number. It is the key for reading and writing the favourite flag.
     */
    var number = ""
    lateinit var binding: FragmentSearchBinding
    private lateinit var gstnsearchViewModel: GstnSearchViewModel
    private lateinit var searchQueryViewModel: DatabaseViewModel
    /**
     * The GSTIN last tapped. It is used in the result bundle and in the "No Data" messages.
     */
    var selectedgstn = ""
    var searchID = 0
    @Inject
    lateinit var userPreferences: UserPreferences
    /**
     * The favourite flag is kept as the string "true" or "false", and all comparisons here are
     * against "false".
     */
    var isFavourite = "false"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the generated safe-args class. requireArguments throws if the fragment was opened
        // without arguments.
        val safeArgs = SearchPANFragmentArgs.fromBundle(
            requireArguments()
        )
        data= safeArgs.data
        type= safeArgs.type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchQueryViewModel =  ViewModelProvider(requireActivity())[DatabaseViewModel::class.java]
        (requireActivity() as MainActivity).hideBottomNavigation()
        val  gson = Gson()
        list.clear()
        // panNum and each authStatus are forced non-null, so the JSON must carry them or the view
        // crashes here.
        panResponse = gson.fromJson(data, PanResponse::class.java)
        number = panResponse.panNum!!
        // Observes the stored flag for this PAN. When no record exists the value is null and is
        // treated as "false", showing the empty icon.
        searchQueryViewModel.getFavoriteSearchStatus(number).observe(viewLifecycleOwner, Observer {
            val isFav=it?.favourite ?: "false"
            isFavourite = isFav
            if (isFav == "false") {
                binding.ivFav.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireActivity(),
                        R.drawable.icon_fav_empty
                    ))
            } else {
                binding.ivFav.setImageDrawable(AppCompatResources.getDrawable(requireActivity(),R.drawable.icon_fav_fill))
            }
        })


        AppConstants.changeStatusBarColor(requireActivity())
        userPreferences.saveScanData("")

        // Flips the in-memory flag, saves it, and sets the icon at once. The observer above also
        // reacts to the saved change.
        binding.ivFav.setOnClickListener {
            if(isFavourite=="false"){
                isFavourite= "true"
                searchQueryViewModel.updateFavoriteSearchStatus(number, isFavourite)
                binding.ivFav.setImageDrawable(AppCompatResources.getDrawable(requireActivity(),R.drawable.icon_fav_fill))
            }else {
                isFavourite= "false"
                searchQueryViewModel.updateFavoriteSearchStatus(number, isFavourite)
                binding.ivFav.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireActivity(),
                        R.drawable.icon_fav_empty
                    )
                )
            }
        }

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.laySort.setOnClickListener {
            // Waits 100 ms before opening the popup. The check inside skips it if the view was
            // destroyed in that time.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (this.view == null) return@postDelayed // the screen was left before the list opens

                // toSet keeps first-seen order, so ["All","Active","Active","Cancelled"] becomes
                // ["All","Active","Cancelled"] with "All" still first.
                val set: Set<String> = popupList.toSet()
                val uniqueList: List<String> = set.toList()
                showPopupWindow(binding.laySort, uniqueList)
            }, 100)
        }

        // Builds the "last update" label followed by the current date and time, with only the time
        // part bold and black.
        val builder = SpannableStringBuilder(getString(R.string.last_update))
        val spannableString = SpannableString(AppConstants.currentDateTime())
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(spannableString)
        binding.tvUpdatedData.text = builder

        // Both view models come from the activity, so their state is shared with other fragments
        // of the same activity.
        gstnsearchViewModel = ViewModelProvider(requireActivity())[GstnSearchViewModel::class.java]
        verifyStoragePermission()
        // Starts collecting search results before any GSTIN can be tapped, so a result is never
        // missed.
        gstnsearchDataObserver()

        binding.share.setOnClickListener {
            // Hides the search bar and menu, waits 200 ms so the layout redraws without them,
            // captures layview, then shows them again. The view check stops the capture after the
            // screen is gone.
            binding.search.visibility= View.GONE
            binding.rlMenu.visibility= View.GONE
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (this.view == null) return@postDelayed // the screen was left before the capture
                takeScreenShot(binding.layview)
                binding.search.visibility= View.VISIBLE
                binding.rlMenu.visibility= View.VISIBLE
            }, 200)

        }

        binding.rvlist.visibility = View.VISIBLE
        // Replaces the field with the parsed list. The adapter below shares this same list object.
        list = panResponse.gstinResList
        popupList.clear()
        popupList.add("All")
        for (item in list) {
            popupList.add(item.authStatus!!)
        }
        if (!list.isNullOrEmpty()) {
            binding.tvNoData.visibility = View.GONE
            binding.tvItemcount.visibility = View.GONE
            binding.rvlist.visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.rvlist.layoutManager = layoutManager
            adapterTrnList = AdapterSearch(requireActivity(), list, this)
            binding.rvlist.adapter = adapterTrnList
            adapterTrnList.notifyDataSetChanged()
            binding.tvResult.text = number
            // For one entry the title is "GSTIN", and for three it is "3 GSTINs", each with the
            // "Associated with PAN" line under it.
            binding.searchResult.text = when (list.size) {
                0 -> panTitle("No GSTIN")
                1 -> panTitle("GSTIN")
                else -> panTitle("${list.size} GSTINs")
            }
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvItemcount.visibility = View.GONE
            binding.rvlist.visibility = View.GONE
        }

        // Filters on every keystroke. The listener's other two callbacks do nothing.
        binding.etsearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSearchBinding.inflate(layoutInflater, container, false)

        (requireActivity() as MainActivity).hideBottomNavigation()
        return binding.root

    }

    /**
     * Searches only when the saved configure value is 1. Any other value shows a toast and makes
     * no request.
     */
    override fun onItemClicked(data: PanResponse.GstinResList) {
        val status = userPreferences.getSEARCHGSTINConfigure()
        selectedgstn= data.gstin!!
        if(status==1){
            // The progress bar stays on until the collector in gstnsearchDataObserver hides it.
            binding.progressBar.visibility=View.VISIBLE
            gstnsearchViewModel.getGstnPanSearchData(data.gstin!!,  requireActivity())
        }else{
            Toast.makeText(requireActivity(),"GSTN Search Service Not Available",Toast.LENGTH_SHORT).show()
        }
    }

    private fun takeScreenShot(v: View) {
        // The shared image is labelled with the PAN path type.
        AppConstants.shareScreenshot(v, requireActivity(), AppConstants.PATHIMAGETYPE.PAN.data)
    }

    fun verifyStoragePermission() {
        // Check if we have write permission
        val permission =
            ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Read and write storage are both requested when write access is missing. The share
        // screenshot is written through AppConstants.shareScreenshot.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                requireActivity(), PERMISSION_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    private fun gstnsearchDataObserver() {
        // The collector is tied to the fragment's lifecycle scope and handles every value the view
        // model emits.
        lifecycleScope.launch {
            gstnsearchViewModel.gstnPanData.collect() { data ->
                when (data) {
                    is NetworkResult.Success -> {
                        binding.progressBar.visibility=View.GONE
                        // Only statusCd "1" counts as found. The data is decoded from Base64 to
                        // JSON and sent to the GSTIN screen as "data", with "searchgstn" as the
                        // type and the tapped GSTIN as "number".
                        if(data.value.statusCd=="1"){
                            val jsonData=AppConstants.Base64toJSON(data.value.data!!)!!

                            val bundle = Bundle()
                            bundle.putString("data", jsonData)
                            bundle.putString("type", "searchgstn")
                            bundle.putString("number",selectedgstn)
                            findNavController().navigate(R.id.searchgstnfragment, bundle)

                        }else{

                            // A non-"1" status, a failure, and any other result all hide the
                            // progress bar and show the same "No Data" alert naming the tapped
                            // GSTIN. Loading changes nothing.
                            binding.progressBar.visibility=View.GONE
                            val message="No Data for GSTIN $selectedgstn"
                            AppConstants.alertMessageShowforFragment(message,requireActivity())

                        }
                    }
                    is NetworkResult.Loading -> {

                    }
                    is NetworkResult.Failure -> {
                        binding.progressBar.visibility=View.GONE
                        val message="No Data for GSTIN $selectedgstn"
                        AppConstants.alertMessageShowforFragment(message,requireActivity())

                    }
                    else -> {
                        binding.progressBar.visibility=View.GONE
                        val message="No Data for GSTIN $selectedgstn"
                        AppConstants.alertMessageShowforFragment(message,requireActivity())

                    }
                }
            }
        }
    }


    /**
     * Returns the text, a line break, and "Associated with PAN" in a fixed grey at 60% size. For
     * example, panTitle("2 GSTINs") gives "2 GSTINs\nAssociated with PAN".
     */
    fun panTitle(text: String): Spannable {
        val builder = SpannableStringBuilder("$text\n")

        // Apply style to the second part of the text
        val text2String = SpannableString("Associated with PAN")
        text2String.setSpan(ForegroundColorSpan(Color.parseColor("#434C62")), 0, text2String.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        text2String.setSpan(RelativeSizeSpan(0.6f), 0, text2String.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(text2String)

        return builder
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both branches of the empty check do the same work. The filter searches filterlist if it has
     * items, or else the full list, and keeps the entries whose GSTIN contains the text, ignoring
     * case. Empty text matches every entry.
     */
    private fun filter(text: String) {
        filterText = text
        // Example: with the text "27ab", the GSTIN "27ABCDE1234F1Z5" matches because both sides
        // are uppercased first.
        var filteredList = ArrayList<PanResponse.GstinResList>()
        if (text.isNullOrEmpty()) {
            if (filterlist.isNotEmpty()) {
                filterlist.forEach { item ->
                    if(item.gstin!!.uppercase().contains(text.uppercase())){
                        filteredList.add(item)
                    }

                }
            } else
                list.forEach { item ->
                    if(item.gstin!!.uppercase().contains(text.uppercase())){
                        filteredList.add(item)
                    }
                }
        } else {
            if (filterlist.isNotEmpty()) {

                filterlist.forEach { item ->
                    if(item.gstin!!.uppercase().contains(text.uppercase())){
                        filteredList.add(item)
                    }
                }
            } else {
                list.forEach { item ->
                    if(item.gstin!!.uppercase().contains(text.uppercase())){
                        filteredList.add(item)
                    }
                }
            }
        }
        // With no matches the list is hidden and the adapter is not updated, so its previous items
        // remain behind the "no data" view.
        if (filteredList.isEmpty()) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvItemcount.visibility = View.GONE
            binding.rvlist.visibility = View.GONE
        } else {
            binding.tvNoData.visibility = View.GONE
            binding.tvItemcount.visibility = View.GONE
            binding.rvlist.visibility = View.VISIBLE
            adapterTrnList.filterList(filteredList)
        }
        // The title counts the matches. With zero it reads "No GSTIN".
        binding.searchResult.text = when (filteredList.size) {
            0 -> panTitle("No GSTIN")
            1 -> panTitle("GSTIN")
            else -> panTitle("${filteredList.size} GSTINs")
        }

    }

    /**
     * Set in onViewCreated only when the list is non-empty. filter and setAdapter use it, so they
     * need a non-empty starting list.
     */
    lateinit var adapterTrnList: AdapterSearch
    var popupWindow: PopupWindow? = null
    /**
     * The index of the last popup choice, passed back to PopupAdapter the next time the popup
     * opens.
     */
    var postionPopup = 0
    /**
     * Shows the given list, or the "no data" view if it is empty. A non-blank title adds the
     * status to the heading: two items with title "Active" give "2 Active GSTINs".
     */
    fun setAdapter(list: ArrayList<PanResponse.GstinResList> = ArrayList(), title: String) {
        if (list.isEmpty()) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvlist.visibility = View.GONE
            binding.tvItemcount.visibility = View.GONE
            binding.searchResult.text = panTitle("No $title GSTIN")
        } else {
            if(!title.isBlank()) {
                binding.searchResult.text = when (list.size) {
                    0 -> panTitle("No $title GSTIN")
                    1 -> panTitle("$title GSTIN")
                    else -> panTitle("${list.size} $title GSTINs")
                }
            }else{
                binding.searchResult.text = when (list.size) {
                    0 -> panTitle("No GSTIN")
                    1 -> panTitle("GSTIN")
                    else -> panTitle("${list.size} GSTINs")
                }
            }
            binding.tvNoData.visibility = View.GONE
            binding.tvItemcount.visibility = View.GONE
            binding.rvlist.visibility = View.VISIBLE
            adapterTrnList.filterList(list)
        }
    }

    /**
     * The request code sent with the storage permission request.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSION_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Shows a "Showing first.. last" counter while the list scrolls. For example, a first visible
     * position of 0 and a last of 9 give "Showing 1.. 10".
     */
    fun scroolCountlist() {
        binding.rvlist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItem =
                    layoutManager!!.findFirstVisibleItemPosition()
                val lastVisibleItem =
                    layoutManager!!.findLastVisibleItemPosition()
                val visibleItemCount = lastVisibleItem + 1
                binding.tvItemcount.text = "Showing "+ (firstVisibleItem+1).toString()+".. "+visibleItemCount.toString()
                // When the last row is visible, fullView is placed between the menu and the
                // counter. Otherwise it is placed only below the menu.
                if (visibleItemCount == adapterTrnList.itemCount) {
                    val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    params.addRule(RelativeLayout.ABOVE, R.id.tv_itemcount)
                    params.addRule(RelativeLayout.BELOW, R.id.rl_menu)
                    binding.fullView.layoutParams = params
                } else {
                    val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    params.addRule(RelativeLayout.BELOW, R.id.rl_menu)
                    binding.fullView.layoutParams = params
                }
            }
        })
    }
    fun showPopupWindow(view: View, items: List<String>) {

        val popupView = LayoutInflater.from(view.context).inflate(R.layout.popup_menu, null)

        // The last argument makes the popup focusable, so touches outside it close it.
        popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)

        val recyclerView = popupView.findViewById<RecyclerView>(R.id.rv)

        // The fragment is the click listener, and postionPopup tells the adapter which choice was
        // picked last time.
        val adapter = PopupAdapter(requireActivity(), items, this@SearchPANFragment,postionPopup)


        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        recyclerView.adapter = adapter

        popupWindow!!.showAsDropDown(view, 0, 0)
    }
    /**
     * "All" restores every GSTIN from panResponse. Any other choice keeps the entries whose
     * authStatus equals it. The current search text is not reapplied to the new subset.
     */
    override fun onItemPopupClicked(data: String,position: Int) {

        postionPopup=position
            dataSelect = data
        if (dataSelect == "All") {

            filterlist.clear()
            filterlist.addAll(panResponse.gstinResList)
            setAdapter(filterlist, "")
            // popupWindow is non-null here because this click comes from the popup that
            // showPopupWindow created.
            popupWindow!!.dismiss()
        } else {
            filterlist.clear()
            filterlist = ArrayList(list.filter { it.authStatus == data })
            setAdapter(filterlist, data)
            popupWindow!!.dismiss()
        }


    }


}
