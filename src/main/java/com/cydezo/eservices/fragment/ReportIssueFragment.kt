/*
 * Drives the report-an-issue screen from one fragment-scoped HelpdeskViewModel. Five flows are
 * collected while the view is started. The first request is a bearer when none is held, and
 * categories otherwise. Choosing a category saves it and asks for its subcategories; choosing a
 * subcategory saves that. A keyword, typed or picked from the suggestions, asks for FAQ answers,
 * which showFaqDetail displays, and like or dislike sends a rating for the shown answer's id. The
 * observers get this fragment, so they can fill the public lists and call showFaqDetail.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.eservices.R
import com.cydezo.eservices.adapter.AdapterCategory
import com.cydezo.eservices.adapter.AdapterSubcategory
import com.cydezo.eservices.adapter.AutoCompleteAdapter
import com.cydezo.eservices.adapter.OnitemclickCategory
import com.cydezo.eservices.adapter.OnitemclickSubCategory
import com.cydezo.eservices.databinding.FragmentReportIssueBinding
import com.cydezo.eservices.databinding.LayoutPopupRecyclerviewBinding
import com.cydezo.eservices.model.HelpdeskViewModel
import com.cydezo.eservices.response.CategoryResponse
import com.cydezo.eservices.response.FAQDetail
import com.cydezo.eservices.response.SubcategoryResponse
import com.cydezo.eservices.utils.UserPreferences
import com.cydezo.eservices.utils.commonUtils.Constants
import com.demo.basecode.utils.constant.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Report an issue: pick a category and subcategory, look up FAQ answers for a keyword, and rate
 * them. The observers in this package handle the helpdesk replies. The chosen category and
 * subcategory are kept in preferences (cat_id, cat_name, subcat_id, subcat_name) for the forms.
 */
@AndroidEntryPoint
class ReportIssueFragment : Hilt_ReportIssueFragment(), OnitemclickCategory, OnitemclickSubCategory,
    AutoCompleteAdapter.OnItemClickListener {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentReportIssueBinding

    @Inject
    lateinit var userPreferences: UserPreferences

    lateinit var helpDeskViewModel: HelpdeskViewModel
    /**
     * The popup adapters get this very list when a row is tapped, so they show whatever it holds
     * at that moment.
     */
    val categoryArrayList = ArrayList<CategoryResponse>()
    val subCategoryArrayList = ArrayList<SubcategoryResponse>()
    /**
     * Holds the last rating sent, "Like" or "Dislike", where the observers given this fragment can
     * read it.
     */
    var selectKeyword = ""
    /**
     * Null until showFaqDetail finds an answer; it is the id sent with each rating.
     */
    private var faqId: Int? = null
    /**
     * Only the latest popup is kept; each list pick dismisses it before acting.
     */
    private var popupWindow: PopupWindow? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportIssueBinding.inflate(inflater, container, false)
        helpDeskViewModel = ViewModelProvider(this)[HelpdeskViewModel::class.java]
        // Each flow has its own child coroutine because collect suspends; all are cancelled when
        // the view stops and relaunched when it starts.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { helpDeskViewModel.bearerData.collect(BearerDataObserver(this@ReportIssueFragment)) }
                launch { helpDeskViewModel.categoryData.collect(CategoryDataObserver(this@ReportIssueFragment)) }
                launch { helpDeskViewModel.subcategoryData.collect(SubCategoryDataObserver(this@ReportIssueFragment)) }
                launch { helpDeskViewModel.faqDetailDataResponse.collect(FaqDetailsDataObserver(this@ReportIssueFragment)) }
                launch { helpDeskViewModel.updateFeedbackDataResponse.collect(UpdateFeedbackDataObserver(this@ReportIssueFragment)) }
            }
        }
        binding.progressBar.visibility = View.VISIBLE
        // With a bearer already held, categories are requested at once; otherwise only the bearer
        // is requested here.
        if (Constants.BEARER_TOKEN.isBlank()) {
            helpDeskViewModel.getBearerData(requireActivity())
        } else {
            helpDeskViewModel.getcategoryData(2, requireActivity())
        }
        binding.rlMenu.back.setOnClickListener { findNavController().popBackStack() }
        binding.rlMenu.menu.setOnClickListener { findNavController().navigate(R.id.action_menufragment) }
        // Both rows use the same layout, so the second row's label and hint are overwritten to
        // read as subcategory.
        binding.rlSubcategory.tvLabelChosecategory.text = getString(R.string.subcategory)
        binding.rlSubcategory.tvSelectChosecategory.text = getString(R.string.select_subcategory)
        // The tapped row is the popup's anchor, and the popup takes its width.
        binding.rlCategory.rlChosecategory.setOnClickListener {
            showPopupWindow(it, AdapterCategory(requireActivity(), categoryArrayList, this))
        }
        binding.rlSubcategory.rlChosecategory.setOnClickListener {
            showPopupWindow(it, AdapterSubcategory(requireActivity(), subCategoryArrayList, this))
        }
        // The keyword box shows while "search by keyword" is ticked; it suggests the category names.
        binding.checkboxSearch.setOnCheckedChangeListener { _, isChecked ->
            binding.rlTypeIssue.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Built from a copy of the categories made at toggle time, so categories that arrive
            // later appear only after the box is toggled again.
            binding.autoCompleteType.setAdapter(
                AutoCompleteAdapter(requireActivity(), R.layout.isssue_search_row, R.id.textView, ArrayList(categoryArrayList), this)
            )
        }
        // Any editor action starts the search, and returning true consumes the event.
        binding.autoCompleteType.setOnEditorActionListener { view, _, _ ->
            searchFaq(view.text.toString().trim())
            true
        }
        // Opens the web page only when a URL is set; otherwise the tap does nothing.
        binding.ivGuideInfo.setOnClickListener {
            if (AppConstants.URL_WEB.isNotBlank()) findNavController().navigate(R.id.webviewfragment)
        }
        binding.layLike.setOnClickListener { updateFeedback("Like") }
        binding.layDislike.setOnClickListener { updateFeedback("Dislike") }
        binding.yes.setOnClickListener { findNavController().navigate(R.id.registerfragment) }
        binding.no.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    private fun showPopupWindow(view: View, adapter: RecyclerView.Adapter<*>) {
        val popupBinding = LayoutPopupRecyclerviewBinding.inflate(LayoutInflater.from(view.context))
        // Focusable, so the popup takes key input while it is open.
        popupWindow = PopupWindow(popupBinding.root, view.width, WRAP_CONTENT, true)
        popupBinding.rvChosecategory.layoutManager = LinearLayoutManager(requireActivity())
        popupBinding.rvChosecategory.adapter = adapter
        popupWindow!!.showAsDropDown(view, 0, 0)
    }

    override fun onItemClicked(data: CategoryResponse, position: Int) {
        popupWindow?.dismiss()
        binding.rlCategory.tvSelectChosecategory.text = data.name
        // Picking a category resets the subcategory on screen and in preferences (-1 and ""), so a
        // subcategory of the previous category is never kept.
        binding.rlSubcategory.tvSelectChosecategory.text = getString(R.string.select_subcategory)
        userPreferences.saveStringInPref("cat_id", data.id.toString())
        userPreferences.saveStringInPref("cat_name", data.name!!)
        userPreferences.saveStringInPref("subcat_id", "-1")
        userPreferences.saveStringInPref("subcat_name", "")
        // The list is emptied before the new request, so an open subcategory popup cannot show the
        // old category's entries.
        subCategoryArrayList.clear()
        helpDeskViewModel.getSubcategoryData(data.id!!, requireActivity())
    }

    override fun onItemClicked(data: SubcategoryResponse, position: Int) {
        popupWindow?.dismiss()
        binding.rlSubcategory.tvSelectChosecategory.text = data.name
        userPreferences.saveStringInPref("subcat_id", data.id.toString())
        userPreferences.saveStringInPref("subcat_name", data.name!!)
    }

    // A suggestion of the keyword box: its name is the keyword.
    override fun onItemClicked(data: CategoryResponse?) {
        // filter is false, so setting the text does not reopen the suggestion list.
        binding.autoCompleteType.setText(data!!.name, false)
        binding.autoCompleteType.dismissDropDown()
        searchFaq(data.name!!)
    }

    private fun searchFaq(keyword: String) {
        // Blank keywords send no request; the editor path trims the text first.
        if (keyword.isNotEmpty()) helpDeskViewModel.getFAQdetailDataResponseData(keyword, requireActivity())
    }

    /** The first FAQ answer for the keyword (the one whose link FaqDetailsDataObserver keeps), to read and rate. */
    fun showFaqDetail(data: List<FAQDetail>) {
        // An empty list leaves faqId null, shows the no-data text and hides the rating row.
        faqId = data.firstOrNull()?.id
        binding.etTextFaq.visibility = View.VISIBLE
        binding.faqDetail.text = data.firstOrNull()?.question ?: getString(R.string.no_data_found)
        binding.layShowHide.visibility = if (faqId == null) View.GONE else View.VISIBLE
    }

    // The keyword sent with the answer's id says whether it was liked or disliked.
    private fun updateFeedback(keyword: String) {
        selectKeyword = keyword
        binding.progressBar.visibility = View.VISIBLE
        // Sends the rating keyword with the id of the answer on screen.
        helpDeskViewModel.getUpdateFeedbackDataResponseData(keyword, faqId!!, requireActivity())
    }
}
