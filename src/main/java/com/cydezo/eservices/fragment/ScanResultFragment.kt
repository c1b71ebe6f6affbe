/*
 * Shows the details of one invoice, taken either from a scanned QR payload in JSON or from a saved
 * database row looked up by its numeric id. A scanned payload fills the fields key by key and is
 * written as a new row. A saved id fills the same fields from LiveData instead. Those fields then
 * drive the favourite toggle, which reads and writes a status keyed by the upper-cased supplier
 * and recipient values plus the document number, and the buttons that ask GstnSearchViewModel for
 * a live IRN status or a GSTIN lookup. Replies arrive on flows collected in the view lifecycle
 * scope; each reply either updates the status label or navigates on with the decoded JSON, while
 * UserPreferences switches decide whether those features are shown and enabled.
 */
package com.cydezo.eservices.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.demo.basecode.model.GstnSearchViewModel
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.MainActivity
import com.cydezo.eservices.R
import com.cydezo.eservices.database.InvoiceEntity
import com.cydezo.eservices.databinding.FragmentScanResultBinding
import com.cydezo.eservices.model.DatabaseViewModel
import com.cydezo.eservices.response.IRNResponse
import com.cydezo.eservices.utils.UserPreferences
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class ScanResultFragment : Hilt_ScanResultFragment() {
    lateinit var gstnsearchViewModel: GstnSearchViewModel
    lateinit var binding: FragmentScanResultBinding
    /**
     * Holds the navigation argument, which is either raw QR JSON text or a saved invoice id as a
     * decimal string; onViewCreated tells the two apart by trying to parse it as JSON.
     */
    var data: String = ""
    /**
     * Comes from the same arguments; for a saved invoice it is replaced by the stored issuedBy
     * value.
     */
    var iss: String = ""
    private lateinit var invoiceDatabaseviewModel: DatabaseViewModel

    @Inject
    lateinit var userPreferences: UserPreferences
    /**
     * The fields below start empty, so a QR payload that lacks a key leaves that field empty both
     * on screen and in the row written for it.
     */
    var jsonObject = JSONObject()
    var irn = ""
    var buyergstn = ""
    var sellergst = ""
    var docno = ""
    var docdt = ""
    var mainhsncode = ""
    var gstinnumber = ""
    /**
     * Stays at this exact text until an IRN status reply sets "Active" or "Cancelled"; the status
     * label and the share button both compare against it.
     */
    var statusCheck = "CLICK HERE"
    /**
     * For both switches, 1 means the feature is on and any other value turns it off; the real
     * values are read from UserPreferences in onViewCreated.
     */
    var searchGSTINConfigure = 1
    var irnConfigure = 1
    var irndate = ""
    /**
     * Set only on the saved-invoice path.
     */
    var invoiceID = 0
    var totalinvoice = ""
    var type = ""
    var itemcnt = ""
    /**
     * Kept as the text "true" or "false" because that is the form passed to
     * InvoiceEntity.favourite and to updateFavouriteInvoiceStatus.
     */
    var isFavourite = "false"
    /**
     * Remembers the last LiveData observed by fetchfavouriteStatus so that its observers can be
     * removed before a new one is attached.
     */
    private var favouriteStatus: LiveData<InvoiceEntity?>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without arguments.
        val args = ScanResultFragmentArgs.fromBundle(requireArguments())
        data = args.result
        iss = args.iss

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is replaced each time a view is created, and the listeners set later always
        // refer to the current one.
        binding = FragmentScanResultBinding.inflate(layoutInflater, container, false)
        (requireActivity() as MainActivity).hideBottomNavigation()
        // Starts as not favourite until fetchfavouriteStatus delivers the stored status.
        binding.ivFav.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_fav_empty))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppConstants.changeStatusBarColor(requireActivity())
        // The stored scan data is reset to an empty string once this screen has received the
        // payload.
        userPreferences.saveScanData("")
        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity and outlives this view.
        invoiceDatabaseviewModel = ViewModelProvider(requireActivity()).get(DatabaseViewModel::class.java)
        (requireActivity() as MainActivity).hideBottomNavigation()
        // data is either the scanned QR JSON or the id of a saved invoice
        val isMessageValid = isValidJsonObject(data)
        if (isMessageValid) {
            // Every key is checked with has() first, so a missing key leaves its field untouched
            // instead of throwing. getString also turns numbers into text, so a TotInvVal of
            // 1180.5 becomes "1180.5".
            jsonObject = JSONObject(data)
            if (jsonObject.has("SellerGstin")) {
            sellergst = jsonObject.getString("SellerGstin")
            binding.tvSupplier.setText(sellergst)
            }
            if (jsonObject.has("BuyerGstin")) {
                buyergstn = jsonObject.getString("BuyerGstin")
                binding.tvRecipent.setText(buyergstn)
            }
            if (jsonObject.has("DocNo")) {
            docno = jsonObject.getString("DocNo")
                binding.tvDocunumber.setText(docno)
            }
            if (jsonObject.has("DocDt")) {
            docdt = jsonObject.getString("DocDt")
            binding.tvDocudate.setText(AppConstants.convertDatetoParticularDateFormat(docdt))
            }
            if (jsonObject.has("TotInvVal")) {
            totalinvoice = jsonObject.getString("TotInvVal")
            // With a total of "1180.5", the label reads "₹ 1180.5".
            binding.tvInvoiceValue.setText("\u20b9 " + totalinvoice)
            }
            if (jsonObject.has("ItemCnt")) {
            itemcnt = jsonObject.getString("ItemCnt")
            binding.tvLinesValue.setText(itemcnt)
            }
            if (jsonObject.has("DocTyp")) {
            type = jsonObject.getString("DocTyp")
            binding.tvDocutype.setText(type)
            }
            if (jsonObject.has("Irn")) {
                irn = jsonObject.getString("Irn")
                binding.tvIrn.setText(irn)
            }
            if (jsonObject.has("MainHsnCode")) {
                mainhsncode = jsonObject.getString("MainHsnCode")
                binding.tvMainhsn.setText(mainhsncode)
            }
            if (jsonObject.has("IrnDt")) {
            irndate = jsonObject.getString("IrnDt")
            binding.tvIrnGenerationDate.setText(AppConstants.convertDatetoParticularDateFormat(irndate))
            }
            if (iss.length > 0 || !iss.isBlank()) {
                binding.tvReportedIrp.setText(iss)
            }
            // Called only after seller, buyer and document number are set, because the lookup is
            // keyed on them.
            fetchfavouriteStatus()

            // isFavourite is read at this moment; the observer started just above changes it only
            // when its value is delivered.
            val invoice = InvoiceEntity(
                supplierGSTIN = sellergst,
                recipientGSTIN = buyergstn,
                documentNumber = docno,
                documentDate = docdt,
                documentType = type,
                totalInvoiceValue = totalinvoice,
                noOfLineItem = itemcnt,
                mainHSNCode = mainhsncode,
                irn = irn,
                irnGenerationDate = irndate,
                issuedBy = iss,
                currentDate = AppConstants.currentDateTime(),
                type = "QrDetails",
                favourite = isFavourite
            )
            // Each time a scanned QR is shown, a row is written, stamped with the current time and
            // with type "QrDetails".
            invoiceDatabaseviewModel.insertNewInvoice(invoice)
        } else {
            // data.toInt() throws NumberFormatException when data is neither JSON nor an integer.
            val invoiceLiveData = invoiceDatabaseviewModel.fetchInvoice(data.toInt())
            // Runs again whenever the stored row changes, for example after a favourite toggle,
            // and each run starts the favourite lookup afresh.
            invoiceLiveData.observe(viewLifecycleOwner) { invoice ->
                if (invoice != null) {
                    invoiceID = invoice.invoiceid
                    sellergst=  invoice.supplierGSTIN
                    buyergstn = invoice.recipientGSTIN
                    docno = invoice.documentNumber
                    docdt = invoice.documentDate
                    totalinvoice =  invoice.totalInvoiceValue
                    itemcnt = invoice.noOfLineItem
                    type = invoice.documentType
                    // These three columns are nullable in the entity; !! makes a null stored value
                    // throw here.
                    irn  = invoice.irn!!
                    mainhsncode = invoice.mainHSNCode
                    irndate = invoice.irnGenerationDate!!
                    iss = invoice.issuedBy!!
                    binding.tvSupplier.setText(sellergst)
                    binding.tvRecipent.setText(buyergstn)
                    binding.tvDocunumber.setText(docno)
                    binding.tvDocudate.setText(AppConstants.convertDatetoParticularDateFormat(docdt))
                    binding.tvInvoiceValue.setText("\u20b9 " + totalinvoice)
                    binding.tvLinesValue.setText(itemcnt)
                    binding.tvDocutype.setText(type)
                    binding.tvIrn.setText(irn)
                    binding.tvMainhsn.setText(mainhsncode)
                    binding.tvIrnGenerationDate.setText(AppConstants.convertDatetoParticularDateFormat(irndate))
                    binding.tvReportedIrp.setText(iss)
                    // Called on every delivery; the earlier favourite observer is removed inside,
                    // so repeated deliveries do not stack observers.
                    fetchfavouriteStatus()
                }
                else {
                    // With no row for the id, every field and label keeps its default.
                    Log.d("InvoiceData", "No invoice found!")
                }
            }
        }

        binding.ivQrInfo.setOnClickListener {
            // Shows an information sheet over this screen.
            val bottomsheetDialog = BottomsheetDialog()
            bottomsheetDialog.show(parentFragmentManager, bottomsheetDialog.tag)
        }


        // Flips the stored text flag and writes it with the same upper-cased keys that
        // fetchfavouriteStatus reads, so the observer there reports the new value and sets the
        // icon again.
        binding.ivFav.setOnClickListener {
            if (isFavourite == "false") {
                binding.ivFav.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_fav_fill))
                isFavourite = "true"
                invoiceDatabaseviewModel.updateFavouriteInvoiceStatus(sellergst.uppercase(), buyergstn.uppercase(), isFavourite, docno)
            } else {
                isFavourite = "false"
                invoiceDatabaseviewModel.updateFavouriteInvoiceStatus(sellergst.uppercase(), buyergstn.uppercase(), isFavourite, docno)
                binding.ivFav.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_fav_empty))
            }
        }
        // Read before the visibility logic below; the click listeners read the fields again at
        // click time.
        searchGSTINConfigure = userPreferences.getSEARCHGSTINConfigure()
        irnConfigure = userPreferences.getIRNConfigure()
        gstnsearchViewModel = ViewModelProvider(requireActivity()).get(GstnSearchViewModel::class.java)
        // Both collectors run in viewLifecycleOwner's scope, so they stop when the view is
        // destroyed and start again for a new view.
        IRNDataObserver()
        gstnsearchDataObserver()
        // statusCheck lives on the fragment rather than the view. When the view is rebuilt, for
        // example on return from another screen, the last status is shown again instead of the
        // prompt.
        if (statusCheck != "CLICK HERE") {
            if (statusCheck == "Active") {
                binding.irnstatus.setText(statusCheck)
                binding.irnstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_green))
            } else {
                binding.irnstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.top_bar_text_color))
                binding.irnstatus.setText(statusCheck)
            }
        } else {
            // The HTML underline makes the prompt look like a link.
            binding.irnstatus.setText(Html.fromHtml("<u>CLICK HERE</u>", Html.FROM_HTML_MODE_COMPACT))
        }
        binding.share.setOnClickListener {
            // While the status is still the "CLICK HERE" prompt, or the live status is switched off,
            // the live status section is left out of the shared image.
            if (statusCheck == "CLICK HERE" || irnConfigure != 1) {
                binding.layLiveStatus.visibility = View.GONE
            } else {
                binding.layLiveStatus.visibility = View.VISIBLE
            }

            // The 200 ms delay lets the visibility change above be laid out and drawn before the
            // capture. The live status section is made visible again afterwards where it is on.
            Handler(Looper.getMainLooper()).postDelayed({
                if (this.view == null) return@postDelayed // the screen was left before the capture
                takeScreenShot(binding.layscreen)
                if (irnConfigure == 1) binding.layLiveStatus.visibility = View.VISIBLE
            }, 200)
        }
        binding.back.setOnClickListener {
            // Returns to the previous destination on the navigation back stack.
            findNavController().popBackStack()
        }
        // Both the label and its section are hidden together when the live status is switched off.
        if (irnConfigure == 1) {
            binding.irnstatus.visibility = View.VISIBLE
            binding.layLiveStatus.visibility = View.VISIBLE
        } else {
            binding.irnstatus.visibility = View.GONE
            binding.layLiveStatus.visibility = View.GONE
        }
        if (searchGSTINConfigure == 1) {
            // The click listeners below are attached either way; when the lookup is off, they show
            // a toast instead of searching.
            binding.rlRecipents.setEnabled(true)
            binding.rlSupplier.setEnabled(true)
            binding.ivForwardRecipent.visibility = View.VISIBLE
        } else {
            binding.rlRecipents.setEnabled(false)
            binding.rlSupplier.setEnabled(false)
            binding.ivForwardRecipent.visibility = View.GONE
        }

        val content = "Qr Code details fetched at "
        val spannableStringBuilder = SpannableStringBuilder(content)
        // This is the time the view was created, for saved invoices too, not the stored
        // currentDate.
        val boldtext = SpannableString(AppConstants.currentDateTime())
        // Both spans cover only the timestamp, so the leading text keeps its default style.
        boldtext.setSpan(StyleSpan(Typeface.BOLD), 0, boldtext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        boldtext.setSpan(ForegroundColorSpan(Color.BLACK), 0, boldtext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(boldtext)
        binding.tvUpdatedData.setText(spannableStringBuilder)
        binding.irnstatus.setOnClickListener {
            // A blank IRN sends no request; otherwise the progress bar stays up until a collector
            // receives a result.
            if (irn.isNotBlank()) {
                binding.progressBar.visibility = View.VISIBLE
                gstnsearchViewModel.getScanIRNData(irn, requireActivity())
            }
        }

        binding.rlRecipents.setOnClickListener {
            if (searchGSTINConfigure == 1) {
                if (buyergstn.isNotBlank()) {
                    binding.progressBar.visibility = View.VISIBLE
                    // Records which party was looked up, so the collector can pass that number on
                    // and name it in messages.
                    gstinnumber = buyergstn
                    gstnsearchViewModel.getGstnScanSearchData(gstinnumber, requireActivity())
                }
            } else {
                Toast.makeText(requireActivity(), "GSTIN Service not Available", Toast.LENGTH_SHORT).show()
            }
        }
        binding.rlSupplier.setOnClickListener {
            if (searchGSTINConfigure == 1) {
                if (sellergst.isNotBlank()) {
                    binding.progressBar.visibility = View.VISIBLE
                    gstinnumber = sellergst
                    gstnsearchViewModel.getGstnScanSearchData(sellergst, requireActivity())
                }
            } else {
                Toast.makeText(requireActivity(), "GSTN Search Service Not Available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun takeScreenShot(view: View) {
        // The screenshot is taken from the given view, and the path type is passed along to name
        // what is being shared.
        AppConstants.shareScreenshot(view, requireActivity(), AppConstants.PATHIMAGETYPE.QRDETAILS.getData())
    }

    /**
     * Handles GSTIN lookup replies. A success with statusCd "1" is decoded from Base64 to JSON and
     * passed on to the search screen together with the looked-up number. An authentication error
     * code asks for a new token, and any other error code shows "No Data for GSTIN" with the
     * number.
     */
    private fun gstnsearchDataObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            gstnsearchViewModel.gstnScanData.collect { res ->
                when (res) {
                    is NetworkResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        if (res.value.statusCd == "1") {
                            // !! throws if the reply has no data or if decoding returns null.
                            val jsondata = AppConstants.Base64toJSON(res.value.data!!)!!
                            val bundle = Bundle().apply {
                                putString("data", jsondata)
                                putString("type", "searchgstn")
                                putString("number", gstinnumber)
                            }
                            findNavController().navigate(R.id.searchgstnfragment, bundle)
                        } else {
                            binding.progressBar.visibility = View.GONE
                            if (res.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthenticationFailed.getData()) {
                                // Only a new token is requested here; the lookup is not repeated,
                                // so the user has to tap again.
                                gstnsearchViewModel.getAuthToken(requireActivity())
                            } else if (res.value.error!!.errorCd!! == AppConstants.ErrorCode.NoRecordFound.getData() || res.value.error!!.errorCd!! == AppConstants.ErrorCode.InvalidInput.getData()) {
                                val msgtext = "No Data for GSTIN $gstinnumber"
                                AppConstants.alertMessageShowforFragment(msgtext, requireActivity())
                            } else {
                                val msgtext = "No Data for GSTIN $gstinnumber"
                                AppConstants.alertMessageShowforFragment(msgtext, requireActivity())
                            }
                        }
                    }

                    is NetworkResult.Loading -> {
                    }

                    is NetworkResult.Failure -> {
                        // Network failures show the generic try-again text instead of a
                        // lookup-specific message.
                        binding.progressBar.visibility = View.GONE
                        val message = getString(R.string.try_again)
                        AppConstants.alertMessageShowforFragment(message, requireActivity())
                    }
                    else -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Handles replies on IRNScanData in the same way as the GSTIN collector. A success is passed
     * on to the IRN screen with only the decoded JSON, and the token is refreshed on a different
     * error code, AuthTokenOrUsernameInvalid.
     */
    private fun tpDataObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            gstnsearchViewModel.IRNScanData.collect { res ->
                when (res) {
                    is NetworkResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        if (res.value.statusCd == "1") {
                            val jsondata = AppConstants.Base64toJSON(res.value.data!!)!!
                            val bundle = Bundle().apply {
                                putString("data", jsondata)
                            }
                            findNavController().navigate(R.id.irnfragment, bundle)
                        } else {
                            binding.progressBar.visibility = View.GONE
                            if (res.value.error!!.errorCd!! == AppConstants.ErrorCode.AuthTokenOrUsernameInvalid.getData()) {
                                gstnsearchViewModel.getAuthToken(requireActivity())
                            } else if (res.value.error!!.errorCd!! == AppConstants.ErrorCode.NoRecordFound.getData() || res.value.error!!.errorCd!! == AppConstants.ErrorCode.InvalidInput.getData()) {
                                val msgtext = "No Data for IRN $irn"
                                AppConstants.alertMessageShowforFragment(msgtext, requireActivity())
                            } else {
                                val msgtext = "No Data for IRN $irn"
                                AppConstants.alertMessageShowforFragment(msgtext, requireActivity())
                            }
                        }
                    }

                    is NetworkResult.Loading -> {
                    }

                    is NetworkResult.Failure -> {
                        binding.progressBar.visibility = View.GONE
                        val message = getString(R.string.try_again)
                        AppConstants.alertMessageShowforFragment(message, requireActivity())
                    }

                    else -> {
                        // Unlike the other collectors, this fallback branch also shows a "No Data
                        // for IRN" alert.
                        binding.progressBar.visibility = View.GONE
                        val msgtext = "No Data for IRN $irn"
                        AppConstants.alertMessageShowforFragment(msgtext, requireActivity())
                    }
                }
            }
        }
    }

    /**
     * Handles live IRN status replies. A success is decoded and parsed with Gson into IRNResponse,
     * and its status sets statusCheck and the label colour. An error reply shows the server's own
     * message.
     */
    private fun IRNDataObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            gstnsearchViewModel.IRNData.collect { res ->
                when (res) {
                    is NetworkResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        if (res.value.statusCd == "1") {
                            val jsondata = AppConstants.Base64toJSON(res.value.data!!)!!
                            val irtresponse = Gson().fromJson(jsondata, IRNResponse::class.java)
                            // Only "ACT" counts as active; any other value, including a missing
                            // status, is shown as "Cancelled".
                            if (irtresponse.status == "ACT") {
                                statusCheck = "Active"
                                binding.irnstatus.setText(statusCheck)
                                binding.irnstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_green))
                            } else {
                                statusCheck = "Cancelled"
                                binding.irnstatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.top_bar_text_color))
                                binding.irnstatus.setText(statusCheck)
                            }
                        } else {
                            // The progress bar is left unchanged on this path, and !! throws if
                            // the error or its message is null.
                            AppConstants.alertMessageShowforFragment(res.value.error!!.message!!, requireActivity())
                        }
                    }

                    is NetworkResult.Loading -> {
                    }

                    is NetworkResult.Failure -> {
                        binding.progressBar.visibility = View.GONE
                        val message = getString(R.string.try_again)
                        AppConstants.alertMessageShowforFragment(message, requireActivity())
                    }

                    else -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Returns true only if the JSONObject constructor accepts the text. For example, "42" gives
     * false and takes the saved-id path, while "{}" gives true and takes the scanned path with
     * every field empty.
     */
    fun isValidJsonObject(data : String): Boolean
    {
        var valid = false
        try {
            JSONObject(data)
            valid = true
        } catch (_: Exception) {
        }
        return valid
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Observes the stored favourite status for the current seller, buyer and document number, and
     * keeps both the toggle flag and the icon in line with it.
     */
    fun fetchfavouriteStatus(){
        // The earlier status, if any, is no longer observed, so observers do not pile up.
        favouriteStatus?.removeObservers(viewLifecycleOwner)
        val favouriteInvoice =
            invoiceDatabaseviewModel.getFavouriteInvoiceStatus(sellergst.uppercase(), buyergstn.uppercase(), docno)
        favouriteStatus = favouriteInvoice
        favouriteInvoice.observe(viewLifecycleOwner) {
            // A missing row counts as not favourite.
            var statusFromItem = it?.favourite ?: "false"
            // keep the toggle state in line with the stored status shown by the icon
            isFavourite = statusFromItem
            val iconRes = if (statusFromItem == "false" ) R.drawable.icon_fav_empty else R.drawable.icon_fav_fill
            binding.ivFav.setImageDrawable(requireActivity().getDrawable(iconRes))
        }
    }
}
