/*
 * Shows the saved search history as a list that can be filtered and sorted, and reopens a chosen
 * entry. The activity-scoped DatabaseViewModel supplies the history LiveData. Every change to the
 * list, the type radio group, the favourite toggle, the search box or the sort button runs
 * updateList, which filters the rows, sorts them by currentDate and hands the result to
 * AdapterHistory. Tapping a QR row opens the scan result screen straight away. A PAN or GSTIN row
 * stores its query in searchRsult and asks GstnSearchViewModel for fresh data, and two coroutine
 * collectors then either navigate to the detail screen or show an alert.
 */
package com.cydezo.eservices.fragment

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.demo.basecode.model.GstnSearchViewModel
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.MainActivity
import com.cydezo.eservices.R
import com.cydezo.eservices.adapter.AdapterHistory
import com.cydezo.eservices.databinding.FragmentHistoryBinding
import com.cydezo.eservices.model.DatabaseViewModel
import com.cydezo.eservices.response.GSTNResponse
import com.cydezo.eservices.response.HistoryResponse
import com.cydezo.eservices.utils.UserPreferences
import com.cydezo.eservices.utils.commonUtils.OnitemclickHistory
import dagger.hilt.android.AndroidEntryPoint
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Receives row taps and favourite taps from AdapterHistory through OnitemclickHistory, and Hilt
 * injects userPreferences before the view callbacks run.
 */
@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment(), OnitemclickHistory {
    /**
     * Set in onCreateView and read by nearly every other method, so none of them may run before
     * the view is inflated.
     */
    lateinit var binding: FragmentHistoryBinding
    private lateinit var adapter: AdapterHistory
    private lateinit var invoiceDatabaseviewModel: DatabaseViewModel
    var arrayList = ArrayList<HistoryResponse>()

    private var filteredHistoryList = listOf<HistoryResponse>()
    /**
     * True sorts newest first; the sort button flips it, and the value is kept for as long as the
     * fragment instance lives.
     */
    private var isDescendingOrder = true
    /**
     * Holds "All", "QR", "GSTIN" or "PAN", as set by the radio group, and is passed into
     * updateList, where any other value behaves like "All".
     */
    private var filterType = "All"
    /**
     * Kept as the text "true" or "false" because HistoryResponse.favourite is compared as a
     * string; it is reset to "false" whenever the view is created.
     */
    var isFavouriteSelect = "false"
    /**
     * Holds the latest search box text; updateList reads this field directly rather than taking it
     * as a parameter.
     */
    private var searchQuery = ""

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * A value of 1 lets selectSearchQuery send the PAN lookup, and any other value shows "not
     * available"; onViewCreated overwrites it from userPreferences.
     */
    var panConfigure = 1
    /**
     * Follows the same rule as panConfigure, but for GSTIN lookups.
     */
    var searchGSTINConfigure = 1
    lateinit var gstnsearchViewModel: GstnSearchViewModel
    /**
     * Holds the trimmed query of the last tapped PAN or GSTIN row. It is set before the request
     * starts so that both collectors can put it into the navigation bundle and the alert text when
     * the result arrives.
     */
    var searchRsult = ""

    /**
     * The order matters here: the adapter must exist before the LiveData observer can call
     * updateList, and the view models must be fetched before the collectors and listeners that use
     * them are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppConstants.changeStatusBarColor(requireActivity())
        showBottom()
        arrayList.clear()

        adapter = AdapterHistory(requireActivity(), this)
        binding.rvlist.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.VERTICAL, false
        )
        binding.rvlist.adapter = binding.rvlist.adapter
        binding.ivMenu.setOnClickListener {
            findNavController().navigate(R.id.action_menufragment)

        }

        // Resets the favourite toggle to its show-all state so the screen starts with every entry
        // listed.
        binding.showFav.text = "SHOW FAVOURITE"
        isFavouriteSelect = "false"
        binding.ivShowAll.visibility = View.VISIBLE
        binding.showFav.setTextColor(requireActivity().getColor(R.color.text_blue_light))
        binding.rvlist.adapter = adapter

        // Both view models are scoped to the activity, so the history list and the search flows
        // are shared with that activity's other fragments and outlive this view.
        invoiceDatabaseviewModel = ViewModelProvider(requireActivity()).get(
            DatabaseViewModel::class.java
        )
        gstnsearchViewModel = ViewModelProvider(requireActivity()).get(GstnSearchViewModel::class.java)
        panConfigure = userPreferences.getPANConfigure()
        searchGSTINConfigure = userPreferences.getSEARCHGSTINConfigure()

        gstnsearchDataObserver()
        panDataObserver()

        val historyList = invoiceDatabaseviewModel.historyList
        // Fires with the current value once the view is started, then again on each change, and
        // applies whatever filter state is current at that moment.
        historyList.observe(viewLifecycleOwner) { historyElements ->
            println("dssd $historyElements")
            updateList(historyElements!!, filterType, isFavouriteSelect)
        }


        // Checked before the listener is attached, so this call does not rerun the filter.
        binding.rg.check(R.id.rb_all)
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            filterType = when (checkedId) {
                R.id.rb_qr -> "QR" //QR CODE
                R.id.rb_gstn -> "GSTIN" //GSTIN
                R.id.rb_pan -> "PAN" //PAN
                R.id.rb_all -> "All" //all
                else -> "All"
            }
            // Each control change refilters the last loaded list; if nothing has loaded yet, the
            // observer applies the new state when the list arrives.
            invoiceDatabaseviewModel.historyList.value?.let {
                updateList(it, filterType, isFavouriteSelect)
            }
        }
        // Toggles between "true" and "false". In favourites mode the label reads "SHOW ALL" and
        // the icon is hidden, so the label names what the next tap will do.
        binding.layShowFav.setOnClickListener {
            isFavouriteSelect = if (isFavouriteSelect == "true") {
                "false"
            } else {
                "true"
            }
            if (isFavouriteSelect == "false") {
                binding.showFav.text = "SHOW FAVOURITE"
                binding.showFav.setTextColor(requireActivity().getColor(R.color.text_blue_light))
                binding.ivShowAll.visibility = View.VISIBLE
            } else {
                binding.showFav.setTextColor(requireActivity().getColor(R.color.black))
                binding.showFav.text = "SHOW ALL"
                binding.ivShowAll.visibility = View.GONE

            }
            invoiceDatabaseviewModel.historyList.value?.let {
                updateList(it, filterType, isFavouriteSelect)
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The query is stored at once; the refilter is skipped until a list is loaded, and
                // the list's observer then filters with it.
                searchQuery = s.toString()
                invoiceDatabaseviewModel.historyList.value?.let {
                    updateList(it, filterType, isFavouriteSelect)
                }
            }

        })
        // Only flips the order; updateList swaps the icon so that it always matches the sort
        // actually applied.
        binding.laySort.setOnClickListener {
            isDescendingOrder = !isDescendingOrder
            invoiceDatabaseviewModel.historyList.value?.let { updateList(it, filterType, isFavouriteSelect) }
        }
    }

    /**
     * Works in stages and never changes historyList: type, then favourites, then the query, then
     * sorting. Example: with "GSTIN", favourites on and query "27ab", a "searchgstn" row with
     * favourite "true" and searchQuery "27ABCDE" passes every stage, while the same row with
     * favourite "false" is dropped at the second stage.
     */
    private fun updateList(
        historyList: List<HistoryResponse>,
        filterType: String = "All",
        showFavoritesOnly: String = "false"
    ) {
        var filteredList = historyList
        // Maps each radio value to a stored type string: "QR" to "QrDetails", "GSTIN" to
        // "searchgstn" and "PAN" to "pan".
        filteredList = when (filterType) {
            "QR" -> filteredList.filter { it.type == "QrDetails" }
            "GSTIN" -> filteredList.filter { it.type == "searchgstn" }
            "PAN" -> filteredList.filter { it.type == "pan" }
            else -> filteredList
        }
        // Filter based on favorite status
        if (showFavoritesOnly == "true") {
            // Rows whose favourite is null, or any text other than "true", are dropped.
            filteredList = filteredList.filter { it.favourite == "true" }
        }

        // Matching is a substring test that ignores case, and a null field never matches. PAN and
        // GSTIN rows are searched by searchQuery, QR rows by supplier or recipient GSTIN, and
        // "All" accepts a match in any of the three fields.
        if (searchQuery.isNotEmpty()) {
            filteredList = when (filterType) {
                "PAN" -> filteredList.filter {
                    it.searchQuery?.contains(
                        searchQuery,
                        ignoreCase = true
                    ) == true && it.type == "pan"
                }

                "GSTIN" -> filteredList.filter {
                    it.searchQuery?.contains(
                        searchQuery,
                        ignoreCase = true
                    ) == true && it.type == "searchgstn"
                }

                "QR" -> filteredList.filter {
                    (it.supplier_gstin?.contains(searchQuery, ignoreCase = true) == true
                            || it.recipientGSTIN.contains(searchQuery, ignoreCase = true)) && it.type == "QrDetails"
                }

                else -> filteredList.filter {
                    it.supplier_gstin?.contains(searchQuery, ignoreCase = true) == true
                            || it.recipientGSTIN.contains(searchQuery, ignoreCase = true)
                            || it.searchQuery?.contains(searchQuery, ignoreCase = true) == true
                }
            }
        }

        // Sort the filtered list based on the current order (ascending or descending)
            filteredList = if (isDescendingOrder) {
                // Sort in descending order
                binding.ivSort.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireActivity(), R.drawable.filled_up_icon
                    )
                )
                // Naming the parameters o2, o1 swaps them and so reverses the ascending comparison
                // below. compareValues puts null before any date, so rows whose date cannot be
                // parsed come first when ascending and last when descending. For two rows a day
                // apart, the later one comes first here.
                filteredList.sortedWith { o2, o1 ->
                    val date1 = parseDate(o1.currentDate)
                    val date2 = parseDate(o2.currentDate)
                    compareValues(date1, date2)
                }
            } else {
                // Sort in ascending order
                binding.ivSort.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireActivity(), R.drawable.filled_down_icon
                    )
                )
                filteredList.sortedWith { o1, o2 ->
                    val date1 = parseDate(o1.currentDate)
                    val date2 = parseDate(o2.currentDate)
                    compareValues(date1, date2)
                }
            }

        // Update adapter with the filtered and sorted list

        adapter.submitList(filteredList)
        // The empty-state text appears whenever the filters leave no rows, including when the
        // history itself is empty.
        if (filteredList.isNotEmpty()) {
            binding.tvNoHistory.visibility = View.GONE
        } else {
            binding.tvNoHistory.visibility = View.VISIBLE
        }
    }

    /**
     * Returns null for text that does not fit the stored "yyyy-MM-dd HH:mm". SimpleDateFormat is lenient by
     * default, so out-of-range fields roll over; a month of 13 becomes January of the next year. A
     * fresh formatter is built on every call.
     */
    private fun parseDate(dateStr: String?): Date? {
        // A null dateStr makes parse throw, and the catch turns that into null as well.
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            dateFormat.parse(dateStr)
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated before showBottom runs, because showBottom touches binding.rvlist.
        binding = FragmentHistoryBinding.inflate(layoutInflater, container, false)
        AppConstants.changeStatusBarColor(requireActivity())
        // onViewCreated calls showBottom again, so the indicator animations start twice each time
        // the view is created.
        showBottom()
        return binding.root
    }

    /**
     * searchQuery must be non-null on every tapped row, QR rows included, because it is read with
     * !! before the type is checked. QR rows pass their id as "result" to the scan result screen,
     * and every other type, not only "pan", goes to selectSearchQuery.
     */
    override fun onItemhistoryClicked(data: HistoryResponse) {
        searchRsult = data.searchQuery!!.trim()
        val bundle = Bundle()
        bundle.putString("result", data.id.toString())
        bundle.putString("iss", "")
        if (data.type == "QrDetails") {
            findNavController().navigate(R.id.scanresultfragment, bundle)
        } else {
            selectSearchQuery(data.type!!, data.id)
        }
    }

    /**
     * QR rows update the invoice table, keyed by both GSTINs and the document number; all other
     * rows update the search table, keyed by the query. The row's current favourite value is
     * passed as it is, and this fragment does not flip it.
     */
    override fun onFavoriteClicked(data: HistoryResponse, position: Int) {
        if (data.type == "QrDetails") {
            updateInvocieFavStatus(data)
        } else {
            updateSearchFavStatus(data)

        }
    }

    fun updateSearchFavStatus(data: HistoryResponse) {
        // Trimming and upper-casing send the key in one form, whatever spacing or case the row
        // held.
        invoiceDatabaseviewModel.updateFavoriteSearchStatus(
            data.searchQuery!!.trim().uppercase(), data.favourite!!
        )
    }

    fun updateInvocieFavStatus(data: HistoryResponse) {
        invoiceDatabaseviewModel.updateFavouriteInvoiceStatus(
            data.supplier_gstin!!.uppercase(),
            data.recipientGSTIN.uppercase(),
            data.favourite!!,
            data.documentNumber
        )
    }


    /***************************************Details By GSTIN*******************************************/
    private fun gstnsearchDataObserver() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and starts again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            gstnsearchViewModel.gstnhistoryData.collect { result ->
                println("result : $result")
                when (result) {
                    is NetworkResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // A statusCd of "1" marks success. The Base64 payload is decoded to JSON
                        // text and passed on along with the type and the query number.
                        if (result.value.statusCd.equals("1")) {
                            val data = AppConstants.Base64toJSON(result.value.data!!)!!
                            val bundle = Bundle()
                            bundle.putString("data", data)
                            bundle.putString("type", "searchgstn")
                            bundle.putString("number", searchRsult)
                            findNavController().navigate(R.id.searchgstnfragment, bundle)
                        } else {
                            binding.progressBar.visibility = View.GONE
                            // An authentication or authorisation failure shows a retry alert and
                            // requests a new token. Every code then reaches the second when, whose
                            // branches show the same "No Data" text, so these codes raise two
                            // alerts.
                            when (result.value.error!!.errorCd!!) {
                                AppConstants.ErrorCode.AuthenticationFailed.data,
                                AppConstants.ErrorCode.AuthenticationFailed.data,
                                AppConstants.ErrorCode.APIAuthorizationFailed.data -> {
                                    AppConstants.alertMessageShowforFragment(
                                        "Please Try Again", requireActivity()
                                    )
                                    gstnsearchViewModel.getAuthToken(requireActivity())
                                }
                            }
                            when (result.value.error!!.errorCd!!) {
                                AppConstants.ErrorCode.NoRecordFound.data, AppConstants.ErrorCode.InvalidInput.data -> AppConstants.alertMessageShowforFragment(
                                    "No Data for GSTIN $searchRsult", requireActivity()
                                )

                                else -> {
                                    AppConstants.alertMessageShowforFragment(
                                        "No Data for GSTIN $searchRsult", requireActivity()
                                    )
                                }
                            }
                        }
                    }

                    is NetworkResult.Loading -> {

                    }

                    is NetworkResult.Failure -> {
                        // Failure hides the spinner after the alert. Loading changes nothing, so
                        // the spinner shown in selectSearchQuery stays up until a result arrives.
                        try {
                            AppConstants.alertMessageShowforFragment(
                                getString(R.string.try_again), requireActivity()
                            )
                        } catch (e: SocketTimeoutException) {
                            AppConstants.alertMessageShowforFragment("Socket Timeout !!", requireActivity())
                        }
                        binding.progressBar.visibility = View.GONE

                    }

                    else -> {
                        binding.progressBar.isVisible = false
                    }
                }
            }
        }
    }


    /**
     * Mirrors gstnsearchDataObserver for PAN results and navigates to the PAN screen; unlike it,
     * any other result state also shows a "No Data for PAN" alert.
     */
    private fun panDataObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            gstnsearchViewModel.panhistoryData.collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        if (result.value.statusCd.equals("1")) {
                            val data = AppConstants.Base64toJSON(result.value.data!!)!!
                            val bundle = Bundle()
                            bundle.putString("data", data)
                            bundle.putString("type", "pan")
                            bundle.putString("number", searchRsult)
                            findNavController().navigate(R.id.searchpanfragment, bundle)
                        } else {
                            binding.progressBar.visibility = View.GONE
                            when (result.value.error!!.errorCd!!) {
                                AppConstants.ErrorCode.AuthenticationFailed.data, AppConstants.ErrorCode.AuthenticationFailed.data, AppConstants.ErrorCode.APIAuthorizationFailed.data -> {
                                    AppConstants.alertMessageShowforFragment(
                                        "Please Try Again", requireActivity()
                                    )
                                    gstnsearchViewModel.getAuthToken(requireActivity())
                                }
                            }
                            when (result.value.error!!.errorCd!!) {
                                AppConstants.ErrorCode.NoRecordFound.data, AppConstants.ErrorCode.InvalidInput.data -> AppConstants.alertMessageShowforFragment(
                                    "No Data for PAN $searchRsult", requireActivity()
                                )

                                else -> {
                                    AppConstants.alertMessageShowforFragment(
                                        "No Data for PAN $searchRsult", requireActivity()
                                    )
                                }
                            }

                        }


                    }

                    is NetworkResult.Loading -> {

                    }

                    is NetworkResult.Failure -> {
                        binding.progressBar.visibility = View.GONE
                        try {
                            AppConstants.alertMessageShowforFragment(
                                getString(R.string.try_again), requireActivity()
                            )
                        } catch (e: SocketTimeoutException) {
                            AppConstants.alertMessageShowforFragment("Socket Timeout !!", requireActivity())
                        }

                    }

                    else -> {
                        binding.progressBar.isVisible = false

                        AppConstants.alertMessageShowforFragment("No Data for PAN $searchRsult", requireActivity())

                    }

                }

            }

        }
    }


    /**
     * Sends searchRsult rather than id, so searchRsult must be set first, as onItemhistoryClicked
     * does. Any type other than "pan" takes the GSTIN path, and the spinner is shown only when a
     * request is actually sent.
     */
    fun selectSearchQuery(type: String, id: Int?) {
        if (type == "pan") {
            if (panConfigure == 1) {
                binding.progressBar.visibility = View.VISIBLE
                gstnsearchViewModel.getPanHistoryData(searchRsult, requireActivity())
            } else {
                AppConstants.alertMessageShowforFragment(
                    "Search PAN service is not available.", requireActivity()
                )
            }
        } else {
            if (searchGSTINConfigure == 1) {
                binding.progressBar.visibility = View.VISIBLE
                gstnsearchViewModel.getGstnHistoryData(searchRsult, requireActivity())
            } else {
                AppConstants.alertMessageShowforFragment(
                    "Search GSTIN service is not available.", requireActivity()
                )
            }
        }
    }


    /**
     * The last three lines cast requireActivity() to MainActivity and throw if the host is
     * anything else, while the padding code falls back to 0.
     */
    fun showBottom() {
        // Posted so that the bottom navigation has been laid out and has a height; the padding,
        // together with clipToPadding false, lets the last rows scroll clear of the bar.
        binding.rvlist.post {
            binding.rvlist.setPadding(
                0, 0, 0, (activity as? MainActivity)?.bindingMainActivity?.bottomNavigation?.bottomCheck?.height ?: 0
            )
            binding.rvlist.clipToPadding = false
        }
        (requireActivity() as MainActivity).showBottomNavigation()
        // Shrinks the home indicator and grows the history one, which marks this tab as selected.
        hideViewHistory((requireActivity() as MainActivity).bindingMainActivity.bottomNavigation.viewHome)
        animateViewHistory((requireActivity() as MainActivity).bindingMainActivity.bottomNavigation.viewHistory)

    }


    /**
     * Width and alpha both run for 300 ms starting from 0, so the indicator grows and fades in
     * together. Each frame writes the new width back into layoutParams, which triggers a new
     * layout.
     */
    fun animateViewHistory(view: View) {
        view.visibility = View.VISIBLE
        val initialWidth = 0
        val targetWidth = dpToPx(54) // 54dp converted to pixels

        // Create a ValueAnimator for animating the width
        val animator = ValueAnimator.ofInt(initialWidth, targetWidth).apply {
            duration = 300
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.width = animatedValue
                view.layoutParams = layoutParams
            }
        }

        // Start the fade-in animation
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(300).start()

        // Start the width animation
        animator.start()

    }

    /**
     * Uses the system display density rather than the fragment's context. Example: a density of
     * 2.75 gives 54 × 2.75 = 148.5, truncated to 148.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()

    }

    /**
     * Starts from the current measured width, so a view that has not been laid out yet has width 0
     * and only the fade is visible. The view becomes GONE only after the fade ends.
     */
    fun hideViewHistory(view: View) {

        // Create a ValueAnimator for animating the width and visibility
        val animator = ValueAnimator.ofInt(view.width, 0).apply {
            duration = 300
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.width = animatedValue
                view.layoutParams = layoutParams
            }
        }

        // Start the fade-out animation
        view.animate().alpha(0f).setDuration(300).withEndAction {
            view.visibility = View.GONE
        }.start()

        // Start the width animation
        animator.start()
    }

    /**
     * Adds the gap below every row except the last, so a list of 5 rows gets gaps under positions
     * 0 to 3. A child with no adapter position (-1) also compares as less and gets the gap.
     */
    class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
                outRect.bottom = verticalSpaceHeight
            }
        }
    }
}
