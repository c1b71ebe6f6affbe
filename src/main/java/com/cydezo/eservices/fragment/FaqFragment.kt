/*
 * Shows a scrolling FAQ list read from a bundled JSON asset. onCreateView parses the asset into
 * the shared list, attaches a vertical layout manager and an adapter to the RecyclerView, and then
 * adds a scroll listener. The listener reads both the layout manager and adapter fields, so it has
 * to be registered after both are assigned, as it is here. Scrolling switches the status bar and
 * header background between white and light grey.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.demo.basecode.utils.constant.AppConstants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydezo.eservices.R
import com.cydezo.eservices.adapter.AdapterFaq
import com.cydezo.eservices.adapter.Onitemclickfaqlist
import com.cydezo.eservices.databinding.FragmentFaqBinding
import com.cydezo.eservices.response.FaqResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment(), Onitemclickfaqlist {
    private lateinit var binding: FragmentFaqBinding
    lateinit var adapterfaq: AdapterFaq
    /**
     * Backing data passed to the adapter, refilled from the asset each time the view is created.
     */
    var list = ArrayList<FaqResponse>()

    var layoutManager: LinearLayoutManager? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        activity?.let {
            if (isAdded) AppConstants.changeStatusBarColor(it)
        }
        var listfaq =
            parseJsonToModel(AppConstants.readJsonFromAssets(requireActivity(), "FAQ.json"))
        // Clearing first stops entries from doubling when the view is recreated while this
        // fragment instance stays alive.
        list.clear()
        listfaq.forEach {
            list.add(it)
        }
        binding = FragmentFaqBinding.inflate(layoutInflater, container, false)
        layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvFaq.layoutManager = layoutManager
        adapterfaq = AdapterFaq(requireActivity(), list, this)
        binding.rvFaq.adapter = adapterfaq
        scroolCountlist()
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }


    /**
     * Gson needs the TypeToken to keep the List element type at runtime; malformed JSON makes
     * fromJson throw.
     */
    fun parseJsonToModel(jsonString: String): List<FaqResponse> {
        val gson = Gson()
        val type = object : TypeToken<List<FaqResponse>>() {}.type
        return gson.fromJson(jsonString, type)
    }


    fun scroolCountlist() {
        binding.rvFaq.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Compares the first visible position with the view type the adapter reports for
                // position 0; if that type is 0, white shows only while the first item is at the
                // top.
                val first = layoutManager!!.findFirstVisibleItemPosition()
                val viewtype = adapterfaq.getItemViewType(0)
                if (first == viewtype) {
                    activity?.let {
                        if (isAdded) {
                            AppConstants.changeStatusBarColor(activity!!)
                            binding.rlShow.setBackgroundColor(activity!!.resources.getColor(R.color.white))
                        }
                    }
                } else {
                    activity?.let {
                        if (isAdded) {
                            AppConstants.changelightgreyStatusBarColor(activity!!)
                            binding.rlShow.setBackgroundColor(activity!!.resources.getColor(R.color.light_grey))
                        }
                    }
                }
            }
        })
    }

    override fun onItemfaqClicked(data: FaqResponse) {


    }
}
