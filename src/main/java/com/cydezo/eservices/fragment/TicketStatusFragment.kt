/*
 * Looks up a helpdesk ticket by its reference number and shows its status, creation date, GSTIN
 * and issue category. onCreateView inflates the binding, gets the HelpdeskViewModel, wires the
 * buttons, keeps the input starting with "G-" through a TextWatcher, and starts collecting the
 * ViewModel's ticketStatusData. Search sends the field text to the ViewModel. The collector hides
 * the progress bar and then either copies a successful result into the string properties and calls
 * setData to fill the result panel, or shows an alert. Reset hides the panel and restores the bare
 * prefix. setupUI walks the view tree so that touching any view other than an EditText hides the
 * soft keyboard.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.MainActivity
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentTicketStatusBinding
import com.cydezo.eservices.model.HelpdeskViewModel
import com.cydezo.eservices.utils.commonUtils.Constants
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TicketStatusFragment : Hilt_TicketStatusFragment() {
    lateinit var binding: FragmentTicketStatusBinding
    private lateinit var helpDeskViewModel: HelpdeskViewModel
    /**
     * These properties hold the last successful lookup, and setData renders them; the collector
     * assigns them before calling it.
     */
    var ticketNumber = ""
    var status = ""
    var dateCreation = ""
    var gstinNumber = ""
    var issueCategory = ""
    var trn = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).hideBottomNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketStatusBinding.inflate(layoutInflater, container, false)
        helpDeskViewModel = ViewModelProvider(this)[HelpdeskViewModel::class.java]
        // The status bar colour is changed only while an activity exists and the fragment is
        // attached.
        activity?.takeIf { isAdded }
            ?.let { AppConstants.changeStatusBarColor(it) }
        (requireActivity() as MainActivity).hideBottomNavigation()
        binding.rlMenu.rlMenuItem.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(), R.color.light_greyy
            )
        )

        setEdittext()
        binding.rlMenu.menu.visibility=View.GONE

        binding.rlMenu.menu.setOnClickListener {
            findNavController().navigate(R.id.action_menufragment)

        }

        binding.rlMenu.back.setOnClickListener {
            findNavController().popBackStack()
        }

        // Only the digit keyboard is offered; the "G-" prefix is inserted in code by setEdittext,
        // not typed.
        binding.edittextTicketReference.etText.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Keep the "G-" prefix in the ticket reference field
        binding.edittextTicketReference.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit that breaks the prefix resets the field to "G-". For example, deleting the
            // hyphen from "G-123" leaves "G123", which does not start with "G-", so the field
            // becomes "G-" and the digits are dropped. The reset fires this watcher again, but the
            // new text starts with "G-", so the recursion stops there.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (!s.toString().startsWith("G-")) {
                        setEdittext()

                    } else {
                        if (s.length < 2) {
                            setEdittext()

                        }

                    }

                }


            }
        })
        // Collection starts here, before the search button is wired, so the first result after a
        // click is already observed.
        getTicketStatusDataObserver()
        binding.btSearch.setOnClickListener {
            // Text equal to the bare prefix means no number was entered, so an alert is shown and
            // no request is made. Otherwise the progress bar stays visible until the collector
            // gets a Success or Failure; Loading leaves it showing.
            if(binding.edittextTicketReference.etText.text.toString() != "G-") {
                binding.progressBar.visibility = View.VISIBLE
                apiCall()
            }
            else{
                AppConstants.alertMessageShowforFragment(
                    "Please enter Ticket Reference Number.",
                    requireActivity()
                )
            }
        }
        binding.btReset.setOnClickListener {
            clearData()
        }
        binding.rlMenu.menu.setOnClickListener {
            findNavController().navigate(R.id.action_menufragment)

        }
        binding.rlMenu.back.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.edittextTicketReference.tvLabel.setText(getString(R.string.ticket_reference_number))
        setupUI(binding.root)
        return binding.root
    }
    private fun getTicketStatusDataObserver() {
        // Collection is tied to the view's lifecycle scope and keeps reacting to every result
        // the ViewModel emits while the view stands.
        viewLifecycleOwner.lifecycleScope.launch {
            helpDeskViewModel.ticketStatusData.collect(){
                when (it) {
                    is NetworkResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // A success with an empty or null interactionId is handled as "not found",
                        // the same as a Failure.
                        if(!it.value.interactionId.isNullOrEmpty()) {
                            AppConstants.hideSoftKeyboard(requireActivity(), binding.root)
                            ticketNumber = it.value.interactionId!!
                            status = it.value.status!!
                            dateCreation = it.value.createdDateTime!!
                            gstinNumber = it.value.gstn!!
                            issueCategory = it.value.subject!!
                            setData()
                        }
                        else
                        {
                            AppConstants.alertMessageShowforFragment(
                                "Ticket Reference Number not found.",
                                requireActivity()
                            )
                        }
                    }

                    is NetworkResult.Loading -> {
                    }
                    is NetworkResult.Failure ->{
                        binding.progressBar.visibility = View.GONE
                        AppConstants.alertMessageShowforFragment(
                            "Ticket Reference Number not found.",
                            requireActivity()
                        )
                    }
                }
            }
        }
    }
    fun setData(){
        binding.layTicketStatus.visibility=View.VISIBLE
        binding.tvTicketNumber.setText(ticketNumber)
        // Status is upper-cased with Locale.ROOT so that "Resolved" or "closed" match regardless
        // of case or device locale. Those two values are shown in green and every other value in
        // black, and the text is always displayed upper-cased.
        if((status.toUpperCase(Locale.ROOT) == "RESOLVED")||(status.toUpperCase(Locale.ROOT) == "CLOSED"))
        {
            binding.tvStatus.setTextColor(requireActivity().getColor(R.color.text_green))
        }
        else {
            binding.tvStatus.setTextColor(requireActivity().getColor(R.color.black))
        }
        binding.tvStatus.setText(status.toUpperCase(Locale.ROOT))
        binding.tvGstin.setText(gstinNumber)
        binding.tvIssueCat.setText(issueCategory)
        // A blank date is shown as empty text and is not passed to convertDateFormat.
        if(!dateCreation.isBlank()) {
            binding.tvDateCreation.setText(AppConstants.convertDateFormat(dateCreation))
        }
        else{
            binding.tvDateCreation.setText("")
        }
    }
    private fun apiCall() {
        helpDeskViewModel.getTicketStatusData(binding.edittextTicketReference.etText.text.toString(),requireActivity())
        }

    /**
     * Reset clears only the views. The properties keep the last result until the next successful
     * lookup overwrites them.
     */
    private fun clearData() {
        binding.layTicketStatus.visibility=View.GONE
        binding.tvTicketNumber.setText("")
        binding.tvStatus.setText("")
        binding.tvGstin.setText("")
        binding.tvIssueCat.setText("")
        binding.tvDateCreation.setText("")
        setEdittext()
    }
    private fun setEdittext(){
        binding.edittextTicketReference.etText.setText("G-")
        // Putting the cursor at the end of the text means typed digits follow "G-" and cannot land
        // inside the prefix.
        binding.edittextTicketReference.etText.setSelection((binding.edittextTicketReference.etText.text!!.length))
    }
    fun setupUI(view: View) {

        // The listener returns false, so the touched view still handles the event after the
        // keyboard is hidden.
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                Constants.hideSoftKeyboard(requireActivity())
                false
            }
        }
        // Recursion reaches every descendant, so nested containers get the same keyboard-hiding
        // listener.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }
}
