package com.cydezo.eservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cydezo.eservices.databinding.FragmentReportIssueBinding
import com.cydezo.eservices.model.HelpdeskViewModel
import com.cydezo.eservices.response.CategoryResponse
import com.cydezo.eservices.response.SubcategoryResponse
import com.cydezo.eservices.utils.UserPreferences
import com.cydezo.eservices.utils.commonUtils.Constants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Report an issue: pick a category and subcategory, look up FAQ answers for a keyword, and rate
 * them. The observers in this package handle the helpdesk replies.
 */
@AndroidEntryPoint
class ReportIssueFragment : Hilt_ReportIssueFragment() {

    lateinit var binding: FragmentReportIssueBinding

    @Inject
    lateinit var userPreferences: UserPreferences

    lateinit var helpDeskViewModel: HelpdeskViewModel
    val categoryArrayList = ArrayList<CategoryResponse>()
    val subCategoryArrayList = ArrayList<SubcategoryResponse>()
    var selectKeyword = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportIssueBinding.inflate(inflater, container, false)
        helpDeskViewModel = ViewModelProvider(this)[HelpdeskViewModel::class.java]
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
        if (Constants.BEARER_TOKEN.isBlank()) {
            helpDeskViewModel.getBearerData(requireActivity())
        } else {
            helpDeskViewModel.getcategoryData(2, requireActivity())
        }
        return binding.root
    }
}
