/*
 * Collects a help-desk complaint from the user, validates it and sends it through the view model.
 * onCreateView reads the category and subcategory chosen earlier from preferences. It wires the
 * taxpayer Yes/No switch and the four identifier-type buttons, which decide which fields show and
 * which validator runs, and starts collecting submission results with RegisterComplaintCollector.
 * Picking an attachment goes handleFile, then isValidFileContent, then processFile, which fills
 * the file name, size and Base64 fields that requestParameter reads later. checkCondition runs the
 * matching validator chain, shows the progress bar and passes the built request to the view model,
 * and results come back through the collector.
 */
package com.cydezo.eservices.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.google.gson.Gson
import com.cydezo.eservices.R
import com.cydezo.eservices.adapter.DropDownState
import com.cydezo.eservices.databinding.FragmentRegisterComplaintBinding
import com.cydezo.eservices.model.HelpdeskViewModel
import com.cydezo.eservices.response.CreateIntereactionRequest
import com.cydezo.eservices.response.State
import com.cydezo.eservices.utils.UserPreferences
import com.cydezo.eservices.utils.commonUtils.Constants
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterComplaintFragment : Hilt_RegisterComplaintFragment()  {
    /**
     * Public so RegisterComplaintCollector can hide the progress bar; it can only be used after
     * onCreateView has inflated it.
     */
    lateinit var binding: FragmentRegisterComplaintBinding
    private lateinit var helpDeskViewModel: HelpdeskViewModel
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>
    /**
     * fileName, fileSizefinal and base64atttachment stay empty until processFile accepts an
     * attachment, and requestParameter sends whatever they hold at submit time.
     */
    var fileName: String = ""
    var fileSizefinal: String = ""
    var base64atttachment: String = ""
    /**
     * Text of the chosen identifier button. checkCondition matches it against "GSTIN", "ARN" and
     * "TRN", and any other value takes the UN bodies validator.
     */
    var taxpayerselected = "GSTIN"
    /**
     * Text of the checked Yes/No button. It is sent as the taxpayer status, and checkCondition
     * uses it to choose between the identifier path and the PAN path.
     */
    var istaxpayer ="Yes"
    var categoryId = ""
    var categoryName= ""
    var  subCategoryId = ""
    var subCategoryName= ""
    /**
     * Value of the selected state entry. "0" is the "Select" row, which validatePANInputs rejects.
     */
    var stateID= "0"
    var pannumber = ""
    var problemtype= "type1"
    /**
     * Only one of gstinarn and pannumber is filled per submission, because checkCondition clears
     * the other.
     */
    var gstinarn = ""
    /**
     * problemtype and source are fixed values sent unchanged in every request.
     */
    var source= "MobileApp"
    @Inject
    lateinit var userPreferences: UserPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegisterComplaintBinding.inflate(layoutInflater, container, false)

        // Created before the observer below, which collects from it.
        helpDeskViewModel = ViewModelProvider(this)[HelpdeskViewModel::class.java]
        // The category and subcategory come from preferences, and the non-null assertions throw if
        // a key returns null.
        categoryId = userPreferences.getStringInPref("cat_id")!!
        categoryName = userPreferences.getStringInPref("cat_name")!!

        // Names longer than 49 characters are shortened by trimString to at most 48 before they
        // are sent.
        if(categoryName.length>49){
            categoryName = trimString(categoryName,49)
        }

        subCategoryId = userPreferences.getStringInPref("subcat_id")!!
        subCategoryName = userPreferences.getStringInPref("subcat_name")!!

        if(subCategoryName.length>49){
            subCategoryName = trimString(subCategoryName,49)
        }

        binding.edittextMobileNumber.etText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.edittextMobileNumber.etText.filters =  arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        binding.edittextEmail.etText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // Replaces each inserted piece of text with its upper-case form, so typed PAN letters
        // always appear in capitals.
        binding.edittextPan.etText.filters = arrayOf(InputFilter { source, start,
                                                                   end, dest, dstart, dend ->
            source.toString().uppercase(Locale.ROOT) })
        // Starts collecting submission results before the user can press submit.
        getRegisterCompalintDataObserver()
        var activity = getActivity()
        if (activity != null &&isAdded()) {
            AppConstants.changeStatusBarColor(activity)
        }
        // Runs before the radio listeners below are attached, so it applies the Yes and GSTIN
        // labels itself instead of relying on the change listener.
        defaultenable()

        // Fills the spinner first. Its first item has value "0", so stateID keeps "0" until the
        // user picks a real state.
        stateAdapter()
        binding.spinnerState.spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = parent.selectedItem as State
                stateID = selectedItem.value

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
        // At the top of the scroll the default status bar color is applied, and otherwise the
        // light grey variant. The menu row background is the same in both cases.
        binding.scroolview.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.scroolview.scrollY == 0) {
                if (activity != null &&isAdded()) {
                    AppConstants.changeStatusBarColor(requireActivity())
                    binding.rlMenu.rlMenuItem.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.light_greyy
                        )
                    )
                }
            } else {
                if (activity != null &&isAdded()) {
                    AppConstants.changelightgreyStatusBarColor(activity)
                    binding.rlMenu.rlMenuItem.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.light_greyy
                        )
                    )
                }
            }
        }

        // Only the Yes and No buttons are mapped, and any other id leaves istaxpayer unchanged.
        // Choosing Yes re-applies the label for the current identifier type.
        binding.radioGrouptaxpayer.setOnCheckedChangeListener { group, checkedId ->
            val selectedRadioButton = when (checkedId) {
                binding.yes.id -> binding.yes
                binding.no.id -> binding.no
                else -> null
            }
            selectedRadioButton?.let { radioButton ->
                istaxpayer = radioButton.text.toString()
                if(radioButton.text.equals("Yes")){
                    selectedButton(taxpayerselected)
                    setLabeltaxpayerYes()

                }else{
                    setLabeltaxpayerNo()
                }
            }
        }

        val allRadioButtons = listOf(binding.gstin, binding.arn,
            binding.trn, binding.unbodies)
        // The four buttons are checked and unchecked by hand. Every click clears all four and
        // checks only the clicked one, so one stays selected and taxpayerselected matches its
        // text.
        allRadioButtons.forEach { radioButton ->
            radioButton.setOnClickListener {
                // Uncheck all radio buttons
                allRadioButtons.forEach { it.isChecked = false }
                taxpayerselected = radioButton.text.toString()
                selectedButton(radioButton.text.toString())

                // Check the clicked radio button
                radioButton.isChecked = true
            }
        }


        // Initialize the ActivityResultLauncher
        filePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result reaches this point. An OK result without a URI shows the
                // cancel toast, while a result that is not OK is ignored.
                result?.data?.data?.let { uri ->
                    handleFile(uri)
                } ?: run {
                    Toast.makeText(requireActivity(), "File selection canceled", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.rlMenu.menu.visibility = View.GONE

        binding.rlMenu.back.setOnClickListener(View.OnClickListener { view ->
            findNavController().popBackStack()
        })

        // All four upload views open the same picker.
        binding.rlUpload.setOnClickListener(View.OnClickListener { view ->
            openFilePicker()
        })

        binding.ivUp.setOnClickListener(View.OnClickListener { view ->
            openFilePicker()
        })
        binding.btUp.setOnClickListener(View.OnClickListener { view ->
            openFilePicker()
        })
        binding.layUp.setOnClickListener(View.OnClickListener { view ->
            openFilePicker()
        })

        binding.submit.setOnClickListener(View.OnClickListener { view ->
            checkCondition()
        })
        // Attaches keyboard-hiding touch listeners to every non-EditText view in the layout.
        setupUI(binding.root)
        return binding.root
    }

    /**
     * Builds an HTML label that lists the identifier types and wraps the selected one in a font
     * color tag. For example, "ARN" yields GSTIN/ARN/TRN/UN bodies,NRTP,OIDAR * with only ARN
     * colored. Any text other than GSTIN, ARN or TRN takes the last form, where the selected text
     * replaces the UN bodies group.
     */
    private fun selectedButton(selectedButton: String){
        var text = ""

        if(selectedButton.equals("GSTIN")){
            text= "<font color='#24C603'>"+selectedButton+"</font>/ARN/TRN/UN bodies,NRTP,OIDAR *"
        }else if(selectedButton.equals("ARN")){
            text= "GSTIN/<font color='#24C603'>"+selectedButton+"</font>/TRN/UN bodies,NRTP,OIDAR *"
        }else if(selectedButton.equals("TRN")){
            text= "GSTIN/ARN/<font color='#24C603'>"+selectedButton+"</font>/UN bodies,NRTP,OIDAR *"
        }else{
            text = "GSTIN/ARN/TRN/<font color='#24C603'>"+selectedButton+"</font> *"
        }
        binding.edittextCommonText.tvLabel.text =  Html.fromHtml(text,Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Yes layout: shows the identifier field and the type buttons, and hides the state spinner and
     * the PAN field.
     */
    fun setLabeltaxpayerYes(){
        binding.edittextCommonText.root.visibility = View.VISIBLE
        binding.radioGroupYesTaxpayer.visibility = View.VISIBLE
        binding.edittextFirstName.tvLabel.text = getString(R.string.first_name)
        binding.spinnerState.root.visibility = View.GONE
        binding.edittextPan.root.visibility = View.GONE
        binding.edittextLastName.tvLabel.text = getString(R.string.last_name)
        binding.edittextMobileNumber.tvLabel.text = getString(R.string.mobile_number)
        binding.edittextEmail.tvLabel.text = getString(R.string.email_address)
    }

    /**
     * No layout: the reverse of setLabeltaxpayerYes. It shows PAN and state and hides the
     * identifier field and the type buttons.
     */
    fun setLabeltaxpayerNo(){
        binding.radioGroupYesTaxpayer.visibility = View.GONE
        binding.edittextPan.tvLabel.text = getString(R.string.pan_number)
        binding.spinnerState.root.visibility = View.VISIBLE
        binding.edittextCommonText.root.visibility = View.GONE
        binding.edittextPan.root.visibility = View.VISIBLE
        binding.spinnerState.tvLabel.text = getString(R.string.state)
        binding.edittextFirstName.tvLabel.text = getString(R.string.first_name)
        binding.edittextLastName.tvLabel.text = getString(R.string.last_name)
        binding.edittextMobileNumber.tvLabel.text = getString(R.string.mobile_number)
        binding.edittextEmail.tvLabel.text = getString(R.string.email_address)
    }

    private fun defaultenable(){
        binding.yes.isChecked=true
        binding.gstin.isChecked =true
        selectedButton(taxpayerselected)
        setLabeltaxpayerYes()
    }

    /**
     * Each validator shows its own alert and returns false on the first problem, so the request is
     * sent only when the whole chain passes. The progress bar is shown only after that point, and
     * RegisterComplaintCollector hides it again.
     */
    private fun checkCondition(){
        if(istaxpayer.equals("Yes")) {

            if(taxpayerselected.equals("GSTIN")) {
                if(!validateGSTINInputs()){
                    return
                }
            } else if(taxpayerselected.equals("ARN")) {
                if(!validateARNInputs()){
                    return
                }
            } else if(taxpayerselected.equals("TRN")) {
                if(!validateTRNInputs()){
                    return
                }
            } else {
                if(!validateunbodiesInputs()){
                    return
                }
            }
            binding.progressBar.visibility = View.VISIBLE
            gstinarn = binding.edittextCommonText.etText.text.toString()
            pannumber =""
        }else{
            if(!validatePANInputs()){
                return
            }
            binding.progressBar.visibility = View.VISIBLE
            pannumber = binding.edittextPan.etText.text.toString()
            gstinarn =""
        }

        // requestParameter reads the fields set just above, so it must run after them.
        helpDeskViewModel.getRegisterComplaintDataResponseData(requestParameter(), requireActivity())
    }

    /**
     * Each identifier validator checks for blank text, then checks the trimmed text against the
     * regex at its index in Constants.regexArray, then falls through to validateCommonInputs.
     * GSTIN uses index 0, PAN 1, ARN 2, TRN 3 and UN bodies 4.
     */
    private fun validateGSTINInputs(): Boolean {
        val gstinTrimmed = binding.edittextCommonText.etText.text.toString().trim()
        return if (gstinTrimmed.isBlank()) {
            showError("Please enter $taxpayerselected.")
        } else if (!Constants.regexArray[0].matches(gstinTrimmed)) {
            showError("$gstinTrimmed is not a valid $taxpayerselected.")
        } else {
            validateCommonInputs()
        }
    }

    private fun validateARNInputs(): Boolean {
        val arnTrimmed = binding.edittextCommonText.etText.text.toString().trim()
        return if (arnTrimmed.isBlank()) {
            showError("Please enter $taxpayerselected.")
        } else if (!Constants.regexArray[2].matches(arnTrimmed)) {
            showError("$arnTrimmed is not a valid $taxpayerselected.")
        } else {
            validateCommonInputs()
        }
    }

    private fun validateTRNInputs(): Boolean {
        val trnTrimmed = binding.edittextCommonText.etText.text.toString().trim()
        return if (trnTrimmed.isBlank()) {
            showError("Please enter $taxpayerselected.")
        } else if (!Constants.regexArray[3].matches(trnTrimmed)) {
            showError("$trnTrimmed is not a valid $taxpayerselected.")
        } else {
            validateCommonInputs()
        }
    }

    private fun validateunbodiesInputs(): Boolean {
        val unbodiesTrimmed = binding.edittextCommonText.etText.text.toString().trim()
        return if (unbodiesTrimmed.isBlank()) {
            showError("Please enter $taxpayerselected.")
        } else if (!Constants.regexArray[4].matches(unbodiesTrimmed)) {
            showError("$unbodiesTrimmed is not a valid $taxpayerselected.")
        } else {
            validateCommonInputs()
        }
    }
    /**
     * Besides the PAN pattern, a No submission also needs a state other than the "Select" entry.
     */
    private fun validatePANInputs(): Boolean {
        val panTrimmed = binding.edittextPan.etText.text.toString().trim()
        return if (panTrimmed.isBlank()) {
            showError("Please enter PAN Number.")
        } else if (!Constants.regexArray[1].matches(panTrimmed)) {
            showError("$panTrimmed is not a valid PAN.")
        } else if(stateID.equals("0")) {
            showError("Please select State/UT.")
        } else {
            validateCommonInputs()
        }
    }

    /**
     * Checks run in the order shown, and only the first failure is reported. The last name is
     * never required. For example, "0123456789" passes the length check but fails the
     * no-leading-zero pattern and reports "Invalid Mobile Number.".
     */
    private fun validateCommonInputs(): Boolean {
        val mobileNumber = binding.edittextMobileNumber.etText.text.toString()
        val email = binding.edittextEmail.etText.text.toString()
        return when {
            binding.edittextFirstName.etText.text.toString().isBlank() ->
                showError("Please enter First Name.")

            binding.edittextMobileNumber.etText.text.toString().isBlank() ->
                showError("Please enter Mobile Number.")

            binding.edittextMobileNumber.etText.text.toString().length != 10 ->
                showError("$mobileNumber is not a valid Mobile Number.")

            !isValidNumberNotStartingWithZero(binding.edittextMobileNumber.etText.text.toString()) ->
                showError("Invalid Mobile Number.")

            binding.edittextEmail.etText.text.toString().isBlank() ->
                showError("Please enter Email Address.")

            !isValidEmail(binding.edittextEmail.etText.text.toString()) ->
                showError("$email is not a valid Email Address.")

            // Relies on the chooser label. handleFile and processFile reset it to this text
            // whenever an attachment is rejected, so a rejected file counts as no file.
            binding.tvFilechosen.text.toString().equals("No file chosen") ->
                showError("Please provide the screenshots image of the error encountered.")

            binding.etIssue.text.toString().isBlank() ->
                showError("Please enter Issue Description.")

            else -> true
        }
    }

    /**
     * Matches a whole 10-digit string whose first digit is 1 to 9.
     */
    val notStartingWithZeroPattern = Regex("[1-9][0-9]{9}")

    fun isValidEmail(email: String): Boolean {
        val emailRegex = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
        return emailRegex.matches(email)
    }

    private fun isValidNumberNotStartingWithZero(mobileNumber: String): Boolean {
        return notStartingWithZeroPattern.matches(mobileNumber)
    }

    /**
     * Shows the alert and always returns false, so validators can return its result directly.
     */
    private fun showError(message: String): Boolean {
        AppConstants.alertMessageShowforFragment(message, requireActivity())
        return false
    }

    /**
     * Collection runs in the view lifecycle scope, so it is cancelled when the view is destroyed
     * and started again by each onCreateView.
     */
    private fun getRegisterCompalintDataObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            helpDeskViewModel.registerComplaintDataResponse.collect(RegisterComplaintCollector(this@RegisterComplaintFragment))
        }
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*" // Allows any file type
        }
        filePickerLauncher.launch(intent)
    }

    /**
     * The extension is taken from the MIME subtype: image/jpeg gives "jpeg" and application/pdf
     * gives "pdf". An unknown MIME type gives an empty string and is rejected as unsupported. The
     * stream opened for the content check is closed by use once processFile returns, and
     * processFile opens its own stream for encoding.
     */
    private fun handleFile(uri: Uri) {
        val supportedFormats = listOf("png", "jpg", "jpeg", "xls", "xlsx", "json", "pdf")
        val mimeType = requireActivity().contentResolver.getType(uri)
        val fileExtension = mimeType?.split("/")?.last()?.lowercase() ?: ""

        if (fileExtension in supportedFormats) {
            requireActivity().contentResolver.openInputStream(uri)?.use { inputStream ->
                if (isValidFileContent(inputStream, fileExtension)) {

                    // Proceed with processing the file
                    processFile(uri)
                } else {
                    binding.tvFilechosen.text = "No file chosen"
                    AppConstants.alertMessageShowforFragment("Invalid File!", requireActivity())
                }
            }
        } else {
            binding.tvFilechosen.text = "No file chosen"
            AppConstants.alertMessageShowforFragment("The selected file format is unsupported.", requireActivity())
        }
    }

    /**
     * Reads up to five leading bytes and compares them with the fixed byte sequence listed for the
     * extension. json passes when the decoded bytes, after leading whitespace, start with an
     * opening brace. pdf passes when they start with "%PDF". Unlisted extensions return false.
     */
    private fun isValidFileContent(inputStream: InputStream, fileExtension: String): Boolean {
        val bytes = ByteArray(5)
        inputStream.read(bytes)
        return when (fileExtension) {
            "png" -> bytes.startsWith(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
            "jpg", "jpeg" -> bytes.startsWith(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte()))
            "xls" -> bytes.startsWith(byteArrayOf(0xD0.toByte(), 0xCF.toByte(), 0x11, 0xE0.toByte()))
            "xlsx" -> bytes.startsWith(byteArrayOf(0x50, 0x4B, 0x03, 0x04))
            "json" -> {
                String(bytes).trimStart().startsWith("{")
            }
            "pdf" -> String(bytes).startsWith("%PDF")
            else -> false
        }
    }

    // Extension function to check if the byte array starts with a given sequence
    private fun ByteArray.startsWith(sequence: ByteArray): Boolean {
        // A prefix longer than the buffer can never match.
        if (this.size < sequence.size) return false
        // take returns a List, so the sequence is converted too, and the two lists are compared
        // element by element.
        return this.take(sequence.size) == sequence.toList()
    }

    /**
     * Any exception, including the one thrown when getFileName returns null, resets the label and
     * shows a failure alert.
     */
    private fun processFile(uri: Uri) {
        try {
            // The label shows the name before the size check and is reset if the size check or
            // encoding fails.
            fileName = getFileName(uri)!!
            binding.tvFilechosen.text = fileName
            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes, so a 6,000,000-byte file is
            // rejected. A provider that reports no size yields 0 and passes.
            val fileSize = getFileSize(uri)
            // Validate file size (5MB = 5 * 1024 * 1024 bytes)
            if (fileSize > 5 * 1024 * 1024) {
                binding.tvFilechosen.text = "No file chosen"
                AppConstants.alertMessageShowforFragment("File size exceeds 5MB. Please select file with smaller size.", requireActivity())
                return
            }
            // Stored as the decimal byte count, e.g. "204800".
            fileSizefinal = fileSize.toString()

             base64atttachment = convertToBase64(uri)
        } catch (e: Exception) {
            binding.tvFilechosen.text = "No file chosen"
            AppConstants.alertMessageShowforFragment("Failed to process file.", requireActivity())
            e.printStackTrace()
        }
    }
    /**
     * Returns the provider's display name, or null when the query gives no cursor, no rows or no
     * name column.
     */
    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex != -1 && it.moveToFirst()) {
                result = it.getString(nameIndex)
            }
        }
        return result
    }

    /**
     * Maps the form and stored fields into the request. A whitespace-only last name is sent as an
     * empty string, and the other fields are sent as typed.
     */
    private fun requestParameter(): CreateIntereactionRequest {
        var last_name = binding.edittextLastName.etText.text.toString()

        if (last_name.isNullOrBlank() == true) {
            last_name=""
        }
        return CreateIntereactionRequest(
            taxpayer_status = istaxpayer,
            gstin_arn_trn_uib = taxpayerselected,
            gstin_arn_trn_uib_number = gstinarn,
            first_name = binding.edittextFirstName.etText.text.toString(),
            last_name = last_name,
            phone_number = binding.edittextMobileNumber.etText.text.toString(),
            email_address = binding.edittextEmail.etText.text.toString(),
            issue_description = binding.etIssue.text.toString(),
            screenshot_attached_filename = fileName,
            screenshot_attached_size = fileSizefinal,
            screenshot_attached = base64atttachment,
            category = categoryId,
            subcategory = subCategoryId,
            category_name = categoryName,
            subcategory_name = subCategoryName,
            state = stateID,
            pan = pannumber,
            problem_type = problemtype,
            source = source
        )
    }

    /**
     * Same query pattern as getFileName, and returns 0 when no size is available.
     */
    private fun getFileSize(uri: Uri): Long {
        var size: Long = 0
        val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            if (sizeIndex != -1 && it.moveToFirst()) {
                size = it.getLong(sizeIndex)
            }
        }
        return size
    }

    /**
     * Reads the whole file into memory and encodes it with Base64.DEFAULT, which adds line breaks
     * to the output.
     */
    private fun convertToBase64(uri: Uri): String {
        val inputStream: InputStream? = requireActivity().contentResolver.openInputStream(uri)

      return  Base64.encodeToString(
          inputStream?.use { it.readBytes() },
          Base64.DEFAULT
        )
    }

    /**
     * Gson parses the embedded list into State objects. Each one holds the value later stored in
     * stateID and the name shown, and the list order is the spinner order.
     */
    private fun stateAdapter(){

        val jsonString = """
[
    { "value": "0", "name": "Select" },
    { "value": "30", "name": "Andaman and Nicobar Islands" },
    { "value": "1", "name": "Andhra Pradesh" },  
    { "value": "2", "name": "Arunachal Pradesh" },
    { "value": "3", "name": "Assam" },
    { "value": "4", "name": "Bihar" },
    { "value": "5", "name": "Chhattisgarh" },
    { "value": "31", "name": "Chandigarh" },
    { "value": "32", "name": "Dadra and Nagar Haveli" },
    { "value": "33", "name": "Daman and Diu" },
    { "value": "34", "name": "Delhi" },
    { "value": "6", "name": "Goa" },
    { "value": "7", "name": "Gujarat" },
    { "value": "8", "name": "Haryana" },
    { "value": "9", "name": "Himachal Pradesh" },
    { "value": "10", "name": "Jammu and Kashmir" },
    { "value": "11", "name": "Jharkhand" },
    { "value": "12", "name": "Karnataka" },
    { "value": "13", "name": "Kerala" },
    { "value": "35", "name": "Lakshadweep" },
    { "value": "14", "name": "Madhya Pradesh" },
    { "value": "15", "name": "Maharashtra" },
    { "value": "16", "name": "Manipur" },
    { "value": "17", "name": "Meghalaya" },
    { "value": "18", "name": "Mizoram" },
    { "value": "19", "name": "Nagaland" },
    { "value": "20", "name": "Odisha" },
    { "value": "36", "name": "Puducherry" },
    { "value": "21", "name": "Punjab" },
    { "value": "22", "name": "Rajasthan" },
    { "value": "23", "name": "Sikkim" },
    { "value": "24", "name": "Tamil Nadu" },
    { "value": "25", "name": "Telangana" },
    { "value": "26", "name": "Tripura" },
    { "value": "27", "name": "Uttarakhand" },
    { "value": "28", "name": "Uttar Pradesh" },
    { "value": "29", "name": "West Bengal" }
]
"""


        val gson = Gson()
        val states= gson.fromJson(jsonString, Array<State>::class.java).toList()

        val customAdapter = DropDownState(requireActivity(), states)
        binding.spinnerState.spinner.adapter = customAdapter
    }

    /**
     * Walks the view tree recursively. The listener returns false, so the touch is not consumed
     * and normal handling continues.
     */
    fun setupUI(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                Constants.hideSoftKeyboard(requireActivity())
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    /**
     * Input longer than the limit keeps maxLength - 1 characters and drops trailing spaces. For
     * example, a 60-character name with maxLength 49 becomes at most 48 characters. Appending an
     * empty string leaves the result unchanged.
     */
    fun trimString(input: String, maxLength: Int): String {
        return if (input.length > maxLength) {
            val trimmedString = input.take(maxLength - 1)
            trimmedString.trimEnd() // Remove trailing spaces after trimming
                .plus("")
        } else {
            input
        }
    }

}
