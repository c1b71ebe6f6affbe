/*
 * Runs a helpdesk complaint form. The user gives taxpayer details, attaches one file and submits,
 * and the result routes either to a success screen or back to the form. onCreateView loads the
 * category ids from preferences, sets the default "Yes"/GSTIN mode, starts collecting results from
 * the view model and wires the listeners. The mutable fields are shared state: radio listeners
 * write the mode fields, processFile writes the attachment fields, and checkCondition writes the
 * id fields. requestParameter then reads all of them when it builds the request.
 */
package com.cydezo.eservices.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Html
import android.text.InputType
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.FragmentFeedbackFormBinding
import com.cydezo.eservices.model.HelpdeskViewModel
import com.cydezo.eservices.response.CreateIntereactionRequest
import com.cydezo.eservices.utils.UserPreferences
import com.cydezo.eservices.utils.commonUtils.Constants
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects userPreferences before onCreateView reads from it. The view model is created per
 * fragment with ViewModelProvider(this).
 */
@AndroidEntryPoint
class FeedbackFormFragment : Hilt_FeedbackFormFragment() {
    /**
     * Assigned in onCreateView. Every method below touches it, so none of them may run before the
     * view is inflated.
     */
    internal lateinit var binding : FragmentFeedbackFormBinding
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>
    @Inject lateinit var userPreferences: UserPreferences
    private lateinit var helpDeskViewModel: HelpdeskViewModel



    /**
     * fileName, fileSizefinal and base64atttachment are written only by processFile and read only
     * by requestParameter.
     */
    var fileName: String = ""
    var fileSizefinal: String = ""
    var base64atttachment: String = ""
    /**
     * Holds the text of the checked GSTIN/ARN/TRN radio. The default "GSTIN" matches the radio
     * that defaultenable checks.
     */
    var taxpayerselected: String = "GSTIN"
    /**
     * Holds the text of the checked Yes/No radio. checkCondition compares it with "Yes" to choose
     * which validation branch runs.
     */
    var istaxpayer: String = "Yes"
    /**
     * These four values come from preferences in onCreateView and are sent unchanged in every
     * request.
     */
    var  categoryId: String = ""
    var categoryName: String = ""
    var subCategoryId: String = ""
    var  subCategoryName: String = ""
    /**
     * stateID, pannumber and gstinarn are overwritten by checkCondition right before each request,
     * so their initial values are never sent.
     */
    var  stateID: String = ""
    var  pannumber: String = ""
    /**
     * problemtype and source are fixed values passed as-is in every request.
     */
    var  problemtype: String = "type1"
    var gstinarn: String = ""
    var  source: String = "MobileApp"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackFormBinding.inflate(layoutInflater, container, false)
        helpDeskViewModel = ViewModelProvider(this)[HelpdeskViewModel::class.java]
        // The keys "cat_id", "cat_name", "subcat_id" and "subcat_name" must already be stored. A
        // null value from the preference read throws here because of the !!.
        categoryId = userPreferences.getStringInPref("cat_id")!!
        categoryName = userPreferences.getStringInPref("cat_name")!!
        subCategoryId = userPreferences.getStringInPref("subcat_id")!!
        subCategoryName = userPreferences.getStringInPref("subcat_name")!!
        binding.edittextMobileNumber.etText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.edittextEmail.etText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // The collector is registered before any submit is possible, so the first request's result
        // is always observed.
        getRegisterCompalintDataObserver()
        val activity = activity
        if (activity != null && isAdded) {
            AppConstants.changeStatusBarColor(activity)
        }
        // It runs before the Yes/No listener is attached, so checking binding.yes does not trigger
        // that listener. That is why defaultenable applies the labels and visibility itself.
        defaultenable()
        // Uses the local activity captured above. When scrollY is 0 the status bar and menu turn
        // white; at any other offset they turn light grey.
        binding.scroolview.setOnScrollChangeListener({ _, _, _, _, _ ->
            if (binding.scroolview.getScrollY() == 0) {    //when scroolview reach the top
                if (activity != null && isAdded) {
                    AppConstants.changeStatusBarColor(requireActivity())
                    binding.rlMenu.rlMenuItem.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
            } else {
                if (activity != null && isAdded) {
                    AppConstants.changelightgreyStatusBarColor(activity)
                    binding.rlMenu.rlMenuItem.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.light_grey))
                }
            }
        })
        // Stores the checked button's text in istaxpayer. The "Yes" case reapplies the current
        // id-type label, so an earlier ARN or TRN choice stays highlighted after switching back
        // from "No".
        binding.radioGrouptaxpayer.setOnCheckedChangeListener { group, checkedId ->
            val selectedRadioButton: RadioButton? = when (checkedId) {
                R.id.yes -> binding.yes
                R.id.no -> binding.no
                else -> null
            }
            selectedRadioButton?.let {

                // Perform actions based on the selected RadioButton
                istaxpayer = selectedRadioButton.text.toString()

                if (selectedRadioButton.text.equals("Yes")) {
                    selectedButton(taxpayerselected)
                    setLabeltaxpayerYes()
                } else {
                    setLabeltaxpayerNo()
                }
            }
        }

        // Get references to the radio buttons
        val radioButtons = listOf(
            binding.gstin,
            binding.arn,
            binding.trn
        )

        // Set up a click listener for each radio button
        for (radioButton in radioButtons) {
            // Each click unchecks all three radios and then rechecks the clicked one, so exactly
            // one stays checked. taxpayerselected and the label follow the clicked one.
            radioButton.setOnClickListener {
                // Reset the appearance of all radio buttons
                for (otherRadioButton in radioButtons) {
                    otherRadioButton.isChecked = false
                }

                // Update the variables and perform any necessary actions
                taxpayerselected = radioButton.text.toString()
                selectedButton(radioButton.text.toString())

                radioButton.isChecked = true
            }
        }

        // Only RESULT_OK is handled. An OK result with no URI shows the cancel toast, and any
        // other result code does nothing.
        filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data

                uri?.let {
                    processFile(it)
                } ?: run {
                    Toast.makeText(requireActivity(), "File selection canceled", Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.rlMenu.menu.setOnClickListener {
            findNavController().navigate(R.id.action_menufragment)
        }
        binding.rlMenu.back.setOnClickListener {
            findNavController().popBackStack()
        }
        // These four views all open the same picker.
        binding.rlUpload.setOnClickListener {
            openFilePicker()
        }
        binding.ivUp.setOnClickListener {
            openFilePicker()
        }
        binding.btUp.setOnClickListener {
            openFilePicker()
        }
        binding.layUp.setOnClickListener {
            openFilePicker()
        }
        binding.submit.setOnClickListener {
            checkCondition()
        }
        // Walks the whole view tree from the root after all other listeners are set.
        setupUI(binding.root)
        return  binding.root
    }

    /**
     * Builds the field label with the chosen type in green. For example, "ARN" gives "GSTIN/<font
     * color='#24C603'>ARN</font>/TRN *". Any value other than "GSTIN" or "ARN" highlights the
     * third slot.
     */
    private fun selectedButton(selectedButton: String) {
        val text = when (selectedButton) {
            "GSTIN" -> "<font color='#24C603'>$selectedButton</font>/ARN/TRN *"
            "ARN" -> "GSTIN/<font color='#24C603'>$selectedButton</font>/TRN *"
            else -> "GSTIN/ARN/<font color='#24C603'>$selectedButton</font> *"
        }
        binding.edittextCommonText.tvLabel.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
    /**
     * "Yes" mode shows the GSTIN/ARN/TRN field and its radio group and hides the state spinner and
     * PAN field. checkCondition validates the matching fields.
     */
    fun setLabeltaxpayerYes() {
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
     * "No" mode is the mirror of setLabeltaxpayerYes: the PAN field and state spinner are shown
     * and the id-type controls are hidden.
     */
    fun setLabeltaxpayerNo() {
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
    /**
     * Puts the form in its initial state: Yes and GSTIN are checked, and the label and visibility
     * match that choice.
     */
    private fun defaultenable() {
        binding.yes.isChecked = true
        binding.gstin.isChecked = true
        selectedButton(taxpayerselected)
        setLabeltaxpayerYes()

    }

    /**
     * Checks fields in a fixed order and shows a toast for the first one that is blank. Only when
     * every field passes does it show progress and send the request. For example, with a blank
     * last name and a blank email only "Please enter Last Name" appears. The only difference
     * between branches is the first check (id field vs PAN) and which of gstinarn or pannumber is
     * filled.
     */
    private fun checkCondition(){
        if(istaxpayer == "Yes"){
            if(binding.edittextCommonText.etText.text.toString().isNotBlank()){
                if(binding.edittextFirstName.etText.text.toString().isNotBlank()){
                    if(binding.edittextLastName.etText.text.toString().isNotBlank()){
                        if(binding.edittextMobileNumber.etText.text.toString().isNotBlank()){
                            if(binding.edittextEmail.etText.text.toString().isNotBlank()){
                                // "No file chosen" serves as the no-attachment marker. processFile
                                // writes it back whenever a file is rejected or fails.
                                if(binding.tvFilechosen.text.toString() != "No file chosen"){
                                    if(binding.etIssue.text.toString().isNotBlank()){
                                        // The observer hides this again on Success or Failure.
                                        binding.progressBar.visibility = View.VISIBLE
                                        // These fields must be set before requestParameter runs,
                                        // because it reads them rather than the views. In "Yes"
                                        // mode the PAN is sent empty and the state as "0".
                                        gstinarn = binding.edittextCommonText.etText.text.toString()
                                        pannumber = ""
                                        stateID = "0"
                                        helpDeskViewModel.getRegisterComplaintDataResponseData(requestParameter(),requireActivity())
                                    }
                                    else{
                                        Toast.makeText(requireActivity(),"Please enter Issue Description",Toast.LENGTH_SHORT).show()
                                    }
                                }else{
                                    Toast.makeText(requireActivity(),"Please select File to be Upload",Toast.LENGTH_SHORT).show()
                                }
                            }else{
                                Toast.makeText(requireActivity(),"Please enter Email",Toast.LENGTH_SHORT).show()
                            }
                        }else{
                            Toast.makeText(requireActivity(),"Please enter Mobile Number",Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(requireActivity(),"Please enter Last Name",Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(requireActivity(),"Please enter First Name",Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(requireActivity(),"Please enter GSTIN/ARN/TRN",Toast.LENGTH_SHORT).show()
            }
        }else{
            if(binding.edittextPan.etText.text.toString().isNotBlank()){
                if(binding.edittextFirstName.etText.text.toString().isNotBlank()){
                    if(binding.edittextLastName.etText.text.toString().isNotBlank()){
                        if(binding.edittextMobileNumber.etText.text.toString().isNotBlank()){
                            if(binding.edittextEmail.etText.text.toString().isNotBlank()){
                                if(binding.tvFilechosen.text.toString() != "No file chosen"){
                                    if(binding.etIssue.text.toString().isNotBlank()){
                                        binding.progressBar.visibility = View.VISIBLE
                                        // In "No" mode the id field is sent empty. The state is
                                        // also sent as "0", whatever the spinner shows.
                                        pannumber = binding.edittextPan.etText.text.toString()
                                        gstinarn = ""
                                        stateID = "0"
                                        helpDeskViewModel.getRegisterComplaintDataResponseData(requestParameter(),requireActivity())
                                    }
                                    else{
                                        Toast.makeText(requireActivity(),"Please enter Issue Description",Toast.LENGTH_SHORT).show()
                                    }
                                }else{
                                    Toast.makeText(requireActivity(),"Please select File to be Upload",Toast.LENGTH_SHORT).show()
                                }
                            }else{
                                Toast.makeText(requireActivity(),"Please enter Email",Toast.LENGTH_SHORT).show()
                            }
                        }else{
                            Toast.makeText(requireActivity(),"Please enter Mobile Number",Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(requireActivity(),"Please enter Last Name",Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(requireActivity(),"Please enter First Name",Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(requireActivity(),"Please enter PAN",Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Collection is tied to the view lifecycle, so it stops when the view is destroyed and
     * restarts only if onCreateView runs again.
     */
    private fun getRegisterCompalintDataObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            helpDeskViewModel.registerComplaintDataResponse.collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // A non-blank interaction id is saved under "ticket_number" before
                        // navigating to the success screen. A blank or missing id keeps the user on the form.
                        if(!result.value.interactionId.isNullOrBlank()){
                            userPreferences.saveStringInPref("ticket_number", result.value.interactionId!!)
                            findNavController().navigate(R.id.sucessfragment)
                        }else{
                            Toast.makeText(requireActivity(),"Please try Again",Toast.LENGTH_SHORT).show()
                        }

                    }
                    is NetworkResult.Loading -> {
                        // Loading only shows a toast; the progress bar was already made visible by
                        // checkCondition.
                        Toast.makeText(requireActivity(),"Loading",Toast.LENGTH_SHORT).show()
                    }
                    is NetworkResult.Failure -> {
                        // A failure only hides progress and leaves the form filled, so the user
                        // can submit again.
                        binding.progressBar.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        }
    }
    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*" // You can set the appropriate MIME type
        filePickerLauncher.launch(intent)
    }

    /**
     * The name is shown before the size check. For a rejected or failed file the label is reset to
     * "No file chosen", which blocks submit in checkCondition.
     */
    private fun processFile(uri: Uri) {
        try {
            // Get the file name
            // A null name from getFileName throws here, and the catch below turns that into
            // "Failed to process file".
            this.fileName = getFileName(uri)!!
            binding.tvFilechosen.setText(this.fileName)
            // Get the file size
            val fileSize = getFileSize(uri)
            // 5 * 1024 * 1024 is 5,242,880 bytes. A 6,000,000-byte file is rejected, while a file
            // whose size cannot be read counts as 0 and passes.
            if (fileSize > 5 * 1024 * 1024) {
                // File size exceeds 5MB, reject the file and show an error message
                binding.tvFilechosen.setText("No file chosen")
                Toast.makeText(requireActivity(), "File size exceeds 5MB. Please select a smaller file.", Toast.LENGTH_SHORT).show()
                return
            }

            // The size is stored as a decimal byte count; 1,048,576 bytes is stored as "1048576".
            this.fileSizefinal = fileSize.toString()

            // Convert the file content to Base64
            this.base64atttachment = convertToBase64(uri)

        } catch (e: Exception) {
            // Any exception from the name, size or Base64 steps lands here. It covers a
            // FileNotFoundException from opening the stream as well as the !! on a null name.
            binding.tvFilechosen.setText("No file chosen")
            e.printStackTrace()
            Toast.makeText(requireActivity(), "Failed to process file", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of a content-resolver query. It returns null when the
     * query yields no cursor, the column is absent or there are no rows. The return inside use is
     * inline, so it leaves getFileName directly, and the cursor is still closed.
     */
    private fun getFileName(uri: Uri): String? {
        return requireActivity().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex != -1 && cursor.moveToFirst()) {
                return cursor.getString(nameIndex)
            }
            return null
        }
    }
    /**
     * Works like getFileName but reads OpenableColumns.SIZE. Every missing case yields 0L instead
     * of null, so the caller's size limit never rejects an unknown size.
     */
    private fun getFileSize(uri: Uri): Long {
        return requireActivity().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (sizeIndex != -1 && cursor.moveToFirst()) {
                return cursor.getLong(sizeIndex)
            }
            return 0L
        } ?: 0L
    }
    /**
     * Reads the whole stream into memory before encoding. That is fine only because processFile
     * has already capped known sizes at 5MB. Base64.DEFAULT inserts line breaks into the output.
     */
    @Throws(FileNotFoundException::class)
    private fun convertToBase64(uri: Uri): String {
        val inputStream = requireActivity().contentResolver.openInputStream(uri)
        val bytes = inputStream?.use { it.readBytes() }
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * The arguments are positional, so their order must match the CreateIntereactionRequest
     * constructor exactly. Text fields are read from the views at call time; everything else comes
     * from fields that checkCondition and processFile filled.
     */
    private fun requestParameter(): CreateIntereactionRequest {
        return CreateIntereactionRequest(
            this.istaxpayer,
            this.taxpayerselected,
            this.gstinarn,
            binding.edittextFirstName.etText.text.toString(),
            binding.edittextLastName.etText.text.toString(),
            binding.edittextMobileNumber.etText.text.toString(),
            binding.edittextEmail.etText.text.toString(),
            binding.etIssue.text.toString(),
            this.fileName,
            this.fileSizefinal,
            this.base64atttachment,
            this.categoryId,
            this.subCategoryId,
            this.categoryName,
            this.subCategoryName,
            this.stateID,
            this.pannumber,
            this.problemtype,
            this.source
            )
    }

    /**
     * Recursively gives every non-EditText view a listener that hides the keyboard. Returning
     * false leaves the touch unconsumed, so the view still handles it normally. Any touch listener
     * a view already had is replaced.
     */
    fun setupUI(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    Constants.hideSoftKeyboard(requireActivity())
                    return false
                }
            })
        }

        //If layout contains ViewGroups, iterate and call recursive function
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }
}
