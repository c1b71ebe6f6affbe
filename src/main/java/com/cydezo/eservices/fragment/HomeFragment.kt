/*
 * Builds the home screen each time its view is created. It first copies the feature switches from
 * UserPreferences into public fields, shows the banners and wires the three tiles and the search
 * box. It then launches the flow collectors and sends the token and config requests, plus a bearer
 * request when none is held. Every collector is given this fragment, so it can read and change
 * those fields and call insertData or fetchBanners. GstnSearchViewModel and DatabaseViewModel
 * belong to the activity and are shared with its other fragments; HelpdeskViewModel belongs to
 * this fragment alone.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.cydezo.eservices.MainActivity
import com.cydezo.eservices.R
import com.cydezo.eservices.adapter.AdapterSelection
import com.cydezo.eservices.adapter.OnitemclickSelection
import com.cydezo.eservices.database.SearchQueryEntity
import com.cydezo.eservices.databinding.ActivityLayoutHomeBinding
import com.cydezo.eservices.databinding.ItemSliderBinding
import com.cydezo.eservices.model.DatabaseViewModel
import com.cydezo.eservices.model.HelpdeskViewModel
import com.cydezo.eservices.response.Banners
import com.cydezo.eservices.response.SelectCategory
import com.cydezo.eservices.utils.UserPreferences
import com.cydezo.eservices.utils.commonUtils.Constants
import com.demo.basecode.model.GstnSearchViewModel
import com.demo.basecode.utils.constant.AppConstants
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The home screen: fetches the API token, the feature config and the helpdesk bearer, shows the
 * banners and tiles, and sends a GSTIN (15 characters), PAN (10) or IRN (64) from the search box
 * to its lookup. The collectors in this package handle the replies.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), OnitemclickSelection {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLayoutHomeBinding

    /**
     * Filled by the base class in onAttach, so it is ready before onCreateView reads the switches.
     */
    @Inject
    lateinit var userPreferences: UserPreferences

    lateinit var gstnsearchViewModel: GstnSearchViewModel
    private lateinit var databaseViewModel: DatabaseViewModel
    private lateinit var helpDeskViewModel: HelpdeskViewModel

    var decodedGstnSearchData = ""
    var panConfigure = 1
    var showBannerConfigure = 0
    var searchGSTINConfigure = 1
    var gstinReturnConfigure = 1
    var scanQrcodeConfigure = 1
    var irnConfigure = 1
    var historyRetentionDays = 30
    var timeStampConfigureresponse = 0
    var banners = ArrayList<Banners>()
    var bannerListsonfigure: String? = "[]"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityLayoutHomeBinding.inflate(inflater, container, false)
        AppConstants.changeStatusBarColor(requireActivity())
        (requireActivity() as MainActivity).showBottomNavigation()
        // Scoped to the activity, so search results and the token outlive this fragment and are
        // seen by other fragments of the same activity.
        gstnsearchViewModel = ViewModelProvider(requireActivity())[GstnSearchViewModel::class.java]
        databaseViewModel = ViewModelProvider(requireActivity())[DatabaseViewModel::class.java]
        // Scoped to this fragment, unlike the two above, so its bearer flow is not shared.
        helpDeskViewModel = ViewModelProvider(this)[HelpdeskViewModel::class.java]

        // These defaults hold only until here; search() treats any value other than 1 as "service
        // off".
        panConfigure = userPreferences.getPANConfigure()
        searchGSTINConfigure = userPreferences.getSEARCHGSTINConfigure()
        gstinReturnConfigure = userPreferences.getGSTINReturnConfigure()
        scanQrcodeConfigure = userPreferences.getSCANQrcodeConfigure()
        irnConfigure = userPreferences.getIRNConfigure()
        // Sent as a string with the config request below.
        timeStampConfigureresponse = userPreferences.getTIMEStampConfigure()
        historyRetentionDays = userPreferences.getHistoryRetentionDaysConfigure()
        fetchBanners()

        // Three columns, so the three tiles fill exactly one row.
        binding.rvCategory.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvCategory.adapter = AdapterSelection(
            requireActivity(),
            arrayListOf(
                SelectCategory(getString(R.string.verify_b2b_ne_invoice_qr), R.drawable.qrcodescan),
                SelectCategory(getString(R.string.search_business), R.drawable.search_business),
                SelectCategory(getString(R.string.help), R.drawable.helpdesk)
            ),
            this
        )

        val search = binding.laySearch
        // Upper-cases the text as it is typed, so the patterns in search() always see capitals.
        search.etsearch.filters = arrayOf(InputFilter.AllCaps())
        search.ivDone.setOnClickListener { search(search.etsearch.text.toString().trim()) }
        search.ivCancel.setOnClickListener { search.etsearch.setText("") }
        search.ivCamera.setOnClickListener {
            findNavController().navigate(R.id.textrecognize, bundleOf("type" to "camera"))
        }
        // Reuses the camera icon's handler so both controls open the same screen with type
        // "camera".
        search.cameraSearch.setOnClickListener { search.ivCamera.performClick() }
        binding.ivMenu.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeToMenu())
        }

        // The collectors are launched before the requests go out; repeatOnLifecycle only starts
        // them once the view reaches STARTED.
        collect()
        gstnsearchViewModel.getAuthToken(requireActivity())
        gstnsearchViewModel.getConfigureData(requireActivity(), timeStampConfigureresponse.toString())
        // BEARER_TOKEN is global, so once any screen has stored a bearer this request is skipped.
        if (Constants.BEARER_TOKEN.isBlank()) {
            helpDeskViewModel.getBearerData(requireActivity())
        }
        return binding.root
    }

    private fun collect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels the collectors when the view stops and relaunches them with fresh collector
            // objects when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow is collected in its own child coroutine because collect suspends and
                // would otherwise block the flows after it.
                launch { gstnsearchViewModel.authData.collect(TokenDataCollector(this@HomeFragment)) }
                launch { gstnsearchViewModel.configureData.collect(ConfigDataCollector(this@HomeFragment)) }
                launch { gstnsearchViewModel.gstnData.collect(GstnSearchDataCollector(this@HomeFragment)) }
                launch { gstnsearchViewModel.panData.collect(PanDataCollector(this@HomeFragment)) }
                launch { gstnsearchViewModel.tpData.collect(TpDataCollector(this@HomeFragment)) }
                launch { helpDeskViewModel.bearerData.collect(BearerDataCollector(this@HomeFragment)) }
            }
        }
    }

    /** Checks the typed number and starts the lookup its length names, if the config allows it. */
    private fun search(text: String) {
        // The first matching branch wins. For example, a 15-character text that fails the first
        // pattern gets the "not a valid GSTIN" message even when the GSTIN service is off. A
        // 64-character text has no pattern check, and a 12-character text reaches the length
        // message.
        val message = when {
            text.isEmpty() -> "Please enter a GSTIN, PAN or IRN."
            text.length == 15 && !Constants.regexArray[0].matches(text) -> "$text is not a valid GSTIN."
            text.length == 15 && searchGSTINConfigure != 1 -> "Search GSTIN service is not available."
            text.length == 10 && !Constants.regexArray[1].matches(text) -> "$text is not a valid PAN."
            text.length == 10 && panConfigure != 1 -> "Search PAN service is not available."
            text.length == 64 && irnConfigure != 1 -> "Search IRN service is not available."
            text.length != 15 && text.length != 10 && text.length != 64 ->
                "Please enter a GSTIN (15 characters), PAN (10 characters) or IRN (64 characters)."
            else -> null
        }
        // Returns before the progress bar is shown, so a rejected entry leaves the screen
        // unchanged.
        if (message != null) {
            AppConstants.alertMessageShowforFragment(message, requireActivity())
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        // Validation leaves only lengths 15, 10 and 64, so else means an IRN.
        when (text.length) {
            15 -> gstnsearchViewModel.getGstnSearchData(text, requireActivity())
            10 -> gstnsearchViewModel.getPanSearchData(text, requireActivity())
            else -> gstnsearchViewModel.getIRNData(text, requireActivity())
        }
    }

    /** Records a successful GSTIN or PAN search in the history. */
    fun insertData(query: String, type: String) {
        // The query is trimmed and upper-cased, so one number is stored in one form however it was
        // typed.
        databaseViewModel.insertNewSearchQuery(
            SearchQueryEntity(0, query.trim().uppercase(), type, "false", AppConstants.currentDateTime())
        )
    }

    /** Shows the stored banners when the config turns them on. */
    fun fetchBanners() {
        showBannerConfigure = userPreferences.getShowBannerConfigure()
        // Parses the JSON list stored in preferences, using the type token to give Gson the
        // element type.
        banners = Gson().fromJson(userPreferences.getBannerList(), BannersTypeToken().type)
        val show = showBannerConfigure == 1 && banners.isNotEmpty()
        binding.layBanner.visibility = if (show) View.VISIBLE else View.GONE
        // The adapter is replaced only when banners are shown; when they are hidden the old
        // adapter stays on the pager.
        if (show) binding.banner.viewPager.adapter = BannerAdapter(banners)
    }

    override fun onItemClicked(data: SelectCategory, position: Int) {
        // Picks the action by drawable rather than by position, so reordering the tiles keeps each
        // tile's action; the search tile only focuses the search box.
        when (data.image) {
            R.drawable.qrcodescan -> findNavController().navigate(R.id.textrecognize, bundleOf("type" to "scan"))
            R.drawable.helpdesk -> findNavController().navigate(R.id.logtrackfragment)
            else -> binding.laySearch.etsearch.requestFocus()
        }
    }

    /** One page per banner; the picture is a placeholder named by the banner's title. */
    private class BannerAdapter(private val items: List<Banners>) : PagerAdapter() {
        override fun getCount(): Int = items.size

        /**
         * Works as an identity check because instantiateItem returns the page view itself as the
         * key.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // attachToParent is true, so the page is already added to the container when it is
            // returned.
            val slide = ItemSliderBinding.inflate(LayoutInflater.from(container.context), container, true)
            slide.sliderImage.contentDescription = items[position].title
            return slide.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Safe to cast because every key this adapter hands out is a View.
            container.removeView(item as View)
        }
    }
}
