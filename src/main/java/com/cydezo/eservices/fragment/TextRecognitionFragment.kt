package com.cydezo.eservices.fragment

import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.demo.basecode.model.GstnSearchResponseModel
import com.demo.basecode.model.GstnSearchViewModel
import com.demo.basecode.model.PanResponseModel
import com.demo.basecode.model.TPResponseModel
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.ApiResult
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.cydezo.eservices.MainActivity
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.ActivityTextRecognitionBinding
import com.cydezo.eservices.model.DatabaseViewModel
import com.cydezo.eservices.utils.QrCodeAnalyzer
import com.cydezo.eservices.utils.UserPreferences
import com.cydezo.eservices.utils.commonUtils.Constants
import com.cydezo.eservices.utils.networkUtils.ScannerViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class TextRecognitionFragment : Hilt_TextRecognitionFragment() {
    lateinit var binding: ActivityTextRecognitionBinding
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var gstnsearchViewModel: GstnSearchViewModel

    @Inject
    lateinit var userPreferences: UserPreferences
    var scanresult = ""
    var typesearch = ""

    private var cameraFacing: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    private var camera: Camera? = null
    private var cameraInfo: CameraInfo? = null
    private var cameraControl: CameraControl? = null
    var panConfigure = 1
    var searchGSTINConfigure = 1
    var gstinReturnConfigure = 1
    var scanQrcodeConfigure = 1
    var irnConfigure = 1
    var timeStampConfigureresponse = 1

    companion object {
        var isBackCam = true
    }

    private var timer: CountDownTimer? = null
    lateinit var type: String
    private lateinit var onFinish: () -> Unit


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivityTextRecognitionBinding.inflate(layoutInflater, container, false)
        (requireActivity() as MainActivity).hideBottomNavigation()
        AppConstants.changeStatusBarColor(requireActivity())
        // The flags are read once per view creation. A value of 1 enables a feature, and until
        // this point every field defaults to 1.
        panConfigure = userPreferences.getPANConfigure()
        searchGSTINConfigure = userPreferences.getSEARCHGSTINConfigure()
        gstinReturnConfigure = userPreferences.getGSTINReturnConfigure()
        scanQrcodeConfigure = userPreferences.getSCANQrcodeConfigure()
        irnConfigure = userPreferences.getIRNConfigure()
        timeStampConfigureresponse = userPreferences.getTIMEStampConfigure()
        // The arguments must carry type. The catch only hides the failure here, and type is read
        // without a check in the post block and in requestAllPermissions.
        try {
            type = TextRecognitionFragmentArgs.fromBundle(requireArguments()).type
        } catch (e: Exception) {
        }
        // The camera is unbound before navigating home, so a late analysis result cannot navigate
        // after the timeout.
        onFinish = {
            cameraProviderFuture.get().unbindAll()
            findNavController().navigate(R.id.homefragment)
            (requireActivity() as MainActivity).showBottomNavigation()
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage("Scan Timeout")
            builder.setPositiveButton("Ok") { dialog, which ->
                dialog.dismiss()
            }

            val dialog: android.app.AlertDialog = builder.create()
            dialog.show()
            val button: Button = dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
            button.setTextColor(Color.parseColor(requireActivity().resources.getString(R.string.blue)))
        }
        // The timer runs 20 × 1000 = 20,000 ms. Ticks come every second but do nothing. Only
        // onFinish matters.
        timer = object : CountDownTimer(20 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }


        // The timer starts before the permission check and the camera binding, so the 20 s also
        // cover camera start-up.
        timer!!.start()
        // post waits for layout, so getGlobalVisibleRect returns real bounds and not an empty
        // rect.
        binding.overlay.post {
            if (type == "scan") {
                var scanRect = Rect()
                binding.frScanAnimate.getGlobalVisibleRect(scanRect)
                addRect(scanRect, 82F)
            } else if (type == "camera") {
                var scanRect = Rect()
                binding.scanBox.getGlobalVisibleRect(scanRect)
                addRect(scanRect, 70F)
            }
        }
        // Every exit path shuts this executor down, and a shut-down executor rejects new tasks.
        // Analysis can only resume after onCreateView creates a new one.
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding.camPreview.visibility = View.VISIBLE
        // This ViewModel is scoped to the activity, so callApiRegexMatch and the observers share
        // this same instance.
        gstnsearchViewModel = ViewModelProvider(requireActivity())[GstnSearchViewModel::class.java]

        binding.flashon.setOnClickListener {
            toggleFlashlight()
        }
        binding.cancel.setOnClickListener {
            if (timer != null) {
                timer!!.cancel()
            }
            if (cameraProviderFuture != null && cameraExecutor != null) {
                cameraProviderFuture.get().unbindAll()
                cameraExecutor.shutdown()
            }
            findNavController().popBackStack()
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).hideBottomNavigation()
        AppConstants.changeStatusBarColor(requireActivity())
        requestAllPermissions()

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (timer != null) {
                        timer!!.cancel()
                    }
                    if (cameraProviderFuture != null && cameraExecutor != null) {
                        cameraProviderFuture.get().unbindAll()
                        cameraExecutor.shutdown()
                    }
                    findNavController().popBackStack()
                }
            })

    }


    /**
     * This converts the frame from window coordinates to the overlay's own coordinates by
     * subtracting the overlay's top. For example, a frame top of 400 with the overlay top at 80
     * gives a cutout top of 320. Left and right are not shifted, so this holds only while the
     * overlay starts at window x = 0.
     */
    private fun addRect(rect: Rect, size: Float) {
        val list: MutableList<RectF> = ArrayList()
        val toolbar = Rect()
        binding.overlay.getGlobalVisibleRect(toolbar)
        val shiftTop = toolbar.top
        list.add(
            RectF(
                rect.left.toFloat(),
                (rect.top - shiftTop).toFloat(),
                rect.right.toFloat(),
                (rect.bottom - shiftTop).toFloat()
            )
        )
        binding.overlay.setCutouts(list, size)
    }

    private fun panDataObserver(
        fragment: NavController,
        context: FragmentActivity,
        datamodel: GstnSearchViewModel,
        proDialog: ProgressBar,
        textresult: String,
        searchQuerymodel: DatabaseViewModel
    ) {
        lifecycleScope.launch {
            // The observer is registered with the activity as owner, so it outlives this fragment.
            // Each call adds another observer. LiveData hands its latest value to a new observer
            // at once, so a result from an earlier search can arrive immediately.
            datamodel.panGstnSearchDetail.observe(context) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        proDialog.visibility = View.GONE
                        // `== true` makes a null success flag count as a failure.
                        if (result.data != null && (result.data as PanResponseModel).success == true) {

                            try {
                                // The query is recorded in an unscoped IO coroutine, so leaving
                                // the screen does not cancel the write.
                                CoroutineScope(Dispatchers.IO).launch {
                                    searchQuerymodel.addReceivedQuery(textresult, "PAN Number", "PAN")
                                }
                                val convertData = Gson().toJson(result.data)
                                // A PAN result opens the result screen when either the
                                // GSTIN-return or the timestamp flag is 1, and the PAN screen only
                                // when both are off.
                                if (gstinReturnConfigure == 1 || timeStampConfigureresponse == 1) {
                                    fragment.navigate(
                                        R.id.action_text_recognition_fragment_to_result_fragment,
                                        bundleOf("data" to convertData)
                                    )
                                } else {
                                    fragment.navigate(
                                        R.id.action_text_recognition_fragment_to_panfragment,
                                        bundleOf("data" to convertData)
                                    )
                                }
                                // This runs after navigate. A failure in navigate or get() lands
                                // in the catch and shows "PAN details not found".
                                cameraProviderFuture.get().unbindAll()
                                cameraExecutor.shutdown()
                            } catch (ex: Exception) {
                                AppConstants.alertMessageShow(
                                    "PAN details not found.", "", context, fragment
                                )
                            }
                        } else {
                            AppConstants.alertMessageShow(
                                "PAN details not found.", "", context, fragment
                            )
                        }
                    }

                    is ApiResult.Error -> {
                        proDialog.visibility = View.GONE
                        // Only a 500 stops the timer here. Other errors leave it running, so the
                        // timeout can still fire.
                        if (result.code == 500) {
                            if (timer != null) {
                                timer!!.cancel()
                                timer = null
                            }
                            AppConstants.alertMessageShow(
                                "Search PAN service is not available.", "", context, fragment
                            )
                        } else {
                            AppConstants.alertMessageShow(
                                result.message ?: "There is currently an issue with the service. Please try again later.",
                                "",
                                context,
                                fragment
                            )
                        }
                    }

                    is ApiResult.Loading -> {
                        // Loading state
                    }

                    else -> {
                        proDialog.visibility = View.GONE
                        AppConstants.alertMessageShow(
                            "There is currently an issue with the service. Please try again later.",
                            "", context, fragment
                        )
                    }
                }
            }
        }
    }

    private fun gstnsearchDataObserver(
        fragment: NavController,
        datamodel: GstnSearchViewModel,
        proDialog: ProgressBar,
        fragmentActivity: FragmentActivity,
        textresult1: String,
        searchQuerymodel: DatabaseViewModel
    ) {

        lifecycleScope.launch {
            datamodel.gstnGstnSearchDetail.observe(fragmentActivity) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        proDialog.visibility = View.GONE
                        if (result.data != null) {

                            try {
                                // The cast sits inside the try, so a response of the wrong type
                                // shows the invalid-service message and does not crash.
                                if ((result.data as GstnSearchResponseModel).success == true) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        searchQuerymodel.addReceivedQuery(
                                            textresult1, "GSTIN", "GSTIN"
                                        )
                                    }
                                    val convertData = Gson().toJson(result.data)
                                    // Unlike the PAN path, only the GSTIN-return flag picks the
                                    // result screen here.
                                    if (gstinReturnConfigure == 1) {
                                        fragment.navigate(
                                            R.id.action_text_recognition_fragment_to_result_fragment,
                                            bundleOf("data" to convertData)
                                        )
                                    } else {
                                        fragment.navigate(
                                            R.id.action_text_recognition_fragment_to_searchGstinFragment,
                                            bundleOf("data" to convertData)
                                        )
                                    }
                                    cameraProviderFuture.get().unbindAll()
                                    cameraExecutor.shutdown()
                                } else {
                                    AppConstants.alertMessageShow(
                                        "GSTIN details not found.", "", fragmentActivity, fragment
                                    )
                                }
                            } catch (ex: Exception) {
                                AppConstants.alertMessageShow(
                                    resources.getString(R.string.invalidservice),
                                    "",
                                    fragmentActivity,
                                    fragment
                                )
                            }

                        } else AppConstants.alertMessageShow(
                            "GSTIN details not found.", "", fragmentActivity, fragment
                        )
                    }

                    is ApiResult.Error -> {
                        proDialog.visibility = View.GONE
                        when (result.code) {
                            500 -> AppConstants.alertMessageShow(
                                "Search GSTIN service is not available.",
                                "",
                                fragmentActivity,
                                fragment
                            )

                            else -> {
                                AppConstants.alertMessageShow(
                                    "There is currently an issue with the service. Please try again later.",
                                    "",
                                    fragmentActivity,
                                    fragment
                                )
                            }
                        }
                    }

                    is ApiResult.Loading -> {
                        // do nothing
                    }

                    else -> {
                        proDialog.visibility = View.GONE
                        AppConstants.alertMessageShow(
                            "GSTIN details not found.", "", fragmentActivity, fragment
                        )
                    }
                }
            }
        }

    }

    private fun tpDataObserver(
        fragment: NavController,
        datamodel: GstnSearchViewModel,
        proDialog: ProgressBar,
        fragmentActivity: FragmentActivity,
        textresult1: String
    ) {
        lifecycleScope.launch {
            datamodel.tpGstnSearchDetail.observe(fragmentActivity) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        proDialog.visibility = View.GONE
                        if (result.data != null) {
                            try {
                                // A TP result is not recorded as a received query, unlike the PAN
                                // and GSTIN results.
                                if ((result.data as TPResponseModel).success == true) {
                                    val convertData = Gson().toJson(result.data)
                                    fragment.navigate(
                                        R.id.action_text_recognition_fragment_to_tp_fragment,
                                        bundleOf("data" to convertData)
                                    )
                                    cameraProviderFuture.get().unbindAll()
                                    cameraExecutor.shutdown()
                                } else {
                                    AppConstants.alertMessageShow(
                                        "Details not found.", "", fragmentActivity, fragment
                                    )
                                }
                            } catch (ex: Exception) {

                                AppConstants.alertMessageShow(
                                    resources.getString(R.string.invalidservice),
                                    "",
                                    fragmentActivity,
                                    fragment
                                )

                            }
                        } else {
                            AppConstants.alertMessageShow(
                                "Details not found.", "", fragmentActivity, fragment
                            )
                        }
                    }

                    is ApiResult.Error -> {
                        proDialog.visibility = View.GONE
                        when (result.code) {
                            500 -> AppConstants.alertMessageShow(
                                "Search service is not available.",
                                "",
                                fragmentActivity,
                                fragment
                            )

                            else -> {
                                AppConstants.alertMessageShow(
                                    "There is currently an issue with the service. Please try again later.",
                                    "",
                                    fragmentActivity,
                                    fragment
                                )
                            }
                        }
                    }

                    is ApiResult.Loading -> {
                        // do nothing
                    }

                    else -> {
                        proDialog.visibility = View.GONE
                        AppConstants.alertMessageShow(
                            "Details not found.", "", fragmentActivity, fragment
                        )

                    }
                }
            }
        }
    }

    /**
     * Cancelling the timer stops onFinish from navigating and showing a dialog after the fragment
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (cameraProviderFuture != null && cameraExecutor != null) {
            cameraProviderFuture.get().unbindAll()
            cameraExecutor.shutdown()
        }
        (requireActivity() as MainActivity).showBottomNavigation()
    }

    private fun requestAllPermissions() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The camera starts only in the else branch. When permission is missing, nothing binds
            // until this method runs again with the permission granted.
            ActivityCompat.requestPermissions(
                requireActivity(), Constants.REQUIRED_PERMISSION, 123
            )
        } else {

            // "scan" uses the QR analyzer, and "camera" uses the text Scanner. Any other type
            // starts no camera.
            if (type == "scan") {
                binding.tvscan.setText("Scan e-Invoice QR")
                binding.frScanAnimate.visibility = View.VISIBLE
                binding.scanBox.visibility = View.GONE
                val anim =
                    AnimationUtils.loadAnimation(requireActivity(), R.anim.barcode_animator)
                binding.barcodeLine.startAnimation(anim)
                startscanCamera { state, result ->
                    onResult(state, result)
                }
            } else if (type == "camera") {
                binding.frScanAnimate.visibility = View.GONE
                binding.scanBox.visibility = View.VISIBLE
                // irnConfigure never changes the label. Only pan=1 with gstin=0 gives "Scan PAN",
                // and only pan=0 with gstin=1 gives "Scan GSTIN". Every other combination,
                // including both off, shows "Scan PAN or GSTIN".
                if (panConfigure == 1 && searchGSTINConfigure == 1 && irnConfigure == 1) {
                    binding.tvscan.setText("Scan PAN or GSTIN")
                } else if (panConfigure == 1 && searchGSTINConfigure == 0 && irnConfigure == 0) {
                    binding.tvscan.setText("Scan PAN")
                } else if (panConfigure == 0 && searchGSTINConfigure == 1 && irnConfigure == 0) {
                    binding.tvscan.setText("Scan GSTIN")
                } else if (panConfigure == 0 && searchGSTINConfigure == 1 && irnConfigure == 1) {
                    binding.tvscan.setText("Scan GSTIN")
                } else if (panConfigure == 1 && searchGSTINConfigure == 0 && irnConfigure == 1) {
                    binding.tvscan.setText("Scan PAN")
                } else if (panConfigure == 1 && searchGSTINConfigure == 1 && irnConfigure == 0) {
                    binding.tvscan.setText("Scan PAN or GSTIN")
                } else {
                    binding.tvscan.setText("Scan PAN or GSTIN")
                }
                binding.frScanAnimate.visibility = View.GONE
                startCamera(timer)
            }
        }
    }

    private fun onResult(state: ScannerViewState, result: String) {
        if (state == ScannerViewState.Success) {
            // Analyzer callbacks can arrive after the fragment is detached, and requireActivity
            // would then throw.
            if (isAdded) {
                var context: FragmentActivity = requireActivity()
                var fragment = findNavController()
                var timer = timer
                var cameraProviderFuture = cameraProviderFuture
                var cameraExecutor = cameraExecutor
                var barcodeLine = binding.barcodeLine
                initView(
                    result,
                    context,
                    fragment,
                    timer,
                    cameraProviderFuture,
                    cameraExecutor,
                    barcodeLine
                )
            }
        } else if (state == ScannerViewState.Error) {
            Toast.makeText(
                requireContext(),
                "error =" + result,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                requireContext(),
                "error =" + result,
                Toast.LENGTH_SHORT
            ).show()

        }
    }

    /**
     * Future.get() on the camera provider can throw these. Callers must handle them.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun callApiRegexMatch(
        textresult: String,
        fragment: NavController,
        fragmentActivity: FragmentActivity,
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        progressBar: ProgressBar,
        timer: CountDownTimer?,
        cameraExecutor: ExecutorService
    ) {
        // These local vals shadow the fields of the same names, so the branches below use fresh
        // preference reads and not the values loaded in onCreateView.
        var userPreferences = UserPreferences(fragmentActivity)
        val panConfigure = userPreferences.getPANConfigure()
        val searchGSTINConfigure = userPreferences.getSEARCHGSTINConfigure()
        userPreferences.getIRNConfigure()
        var gstnsearchViewModel = ViewModelProvider(fragmentActivity).get(
            GstnSearchViewModel::class.java
        )
        var searchQuerymodel = ViewModelProvider(fragmentActivity).get(
            DatabaseViewModel::class.java
        )
        when {
            // A 15-character text that matches the first pattern goes to the GSTIN search. The
            // length check runs first, so the regex is never tried on text of any other length.
            textresult.length == 15 && Constants.regexArray[0].matches(textresult) -> {
                if (timer != null) {
                    timer.cancel()
                }
                scanresult = textresult
                if (searchGSTINConfigure == 1) {
                    gstnsearchViewModel.getGstnScanTextSearchData(textresult, fragmentActivity)
                    progressBar.visibility = View.VISIBLE
                    gstnsearchDataObserver(
                        fragment,
                        gstnsearchViewModel,
                        progressBar,
                        fragmentActivity,
                        scanresult,
                        searchQuerymodel
                    )
                } else {
                    AppConstants.alertMessageShow(
                        "Search GSTIN service is not available.", "", fragmentActivity, fragment
                    )
                }
                // The camera is unbound and the executor shut down even when the search service is
                // switched off, so no further frames are analysed after a match.
                if (cameraProviderFuture != null && cameraExecutor != null) {
                    cameraProviderFuture.get().unbindAll()
                    cameraExecutor.shutdown()
                }

            }

            // A 10-character text that matches the second pattern goes to the PAN search. A string
            // of 15 characters can never reach this branch.
            textresult.length == 10 && Constants.regexArray[1].matches(textresult) -> {
                if (timer != null) {
                    timer.cancel()
                }
                scanresult = textresult
                if (panConfigure == 1) {
                    gstnsearchViewModel.getPanSearchData(textresult, fragmentActivity)
                    progressBar.visibility = View.VISIBLE
                    panDataObserver(
                        fragment,
                        fragmentActivity,
                        gstnsearchViewModel,
                        progressBar,
                        scanresult,
                        searchQuerymodel
                    )
                } else {
                    AppConstants.alertMessageShow(
                        "Search PAN service is not available.", "", fragmentActivity, fragment
                    )
                }
                if (cameraProviderFuture != null && cameraExecutor != null) {
                    cameraProviderFuture.get().unbindAll()
                    cameraExecutor.shutdown()
                }
            }

            // Text with any space is split on every whitespace character, and only the first two
            // tokens are retried. For "AB CD EF" the calls get "AB" and "CD", and "EF" is ignored.
            // contains(" ") guarantees that words[1] exists. A leading space makes words[0] empty,
            // and an empty token falls to the else branch.
            textresult.contains(" ") -> {
                val words = textresult.split(Regex("\\s"))
                callApiRegexMatch(
                    words[0].replace("\n", ""),
                    fragment,
                    fragmentActivity,
                    cameraProviderFuture,
                    binding.progressBar,
                    timer,
                    cameraExecutor
                )
                // Both tokens are checked on their own, so if both match, both a PAN and a GSTIN
                // lookup start. The camera is then unbound twice.
                callApiRegexMatch(
                    words[1].replace("\n", ""),
                    fragment,
                    fragmentActivity,
                    cameraProviderFuture,
                    binding.progressBar,
                    timer,
                    cameraExecutor
                )
            }

            else -> {
                // Unmatched text leaves the screen only for "capture" or "gallery". For "scan" and
                // "camera" nothing happens, and analysis goes on until a match or the 20 s
                // timeout.
                if (type == "capture" || type == "gallery") {
                    fragment.navigate(R.id.homefragment)
                    if (timer != null) {
                        timer.cancel()
                    }
                    cameraProviderFuture.get().unbindAll()
                }
            }
        }
    }

    private fun toggleFlashlight() {
        // Before the camera is bound, the flash button does nothing.
        if (camera != null) {
            if (camera!!.cameraInfo.hasFlashUnit()) {
                val torchState = camera!!.cameraInfo.torchState.value
                // In CameraX, TorchState.ON is 1 and OFF is 0. A null state matches neither
                // branch, so the tap is ignored.
                if (torchState == 1) {
                    binding.flashon.setImageResource(R.drawable.torchoff)
                    camera!!.cameraControl.enableTorch(false)
                } else if (torchState == 0) {
                    binding.flashon.setImageResource(R.drawable.torchon)
                    camera!!.cameraControl.enableTorch(true)
                }
            } else {
                Toast.makeText(context, "Flash not available on this device", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun startscanCamera(onResult: (ScannerViewState, String) -> Unit) {
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())
        cameraProviderFuture.addListener(
            {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().apply {
                    setSurfaceProvider(binding.camPreview.surfaceProvider)
                }
                // Create the ImageAnalysis for QR code
                val imageAnalysis =
                    ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setTargetAspectRatio(AspectRatio.RATIO_16_9).build()
                        .also { it.setAnalyzer(cameraExecutor, QrCodeAnalyzer(onResult)) }
                // The binding runs 200 ms after the provider is ready. isAdded is checked again
                // because the fragment may have been removed during the delay, and requireActivity
                // would then throw.
                Handler(Looper.getMainLooper()).postDelayed({
                    val activityRef: FragmentActivity? = if (isAdded) requireActivity() else null

                    if (activityRef != null) {
                        try {
                            // The camera is bound to the activity's lifecycle, not to this
                            // fragment's view. It therefore stays bound after the fragment leaves,
                            // which is why every exit path calls unbindAll.
                            cameraProvider.unbindAll()
                            camera = cameraProvider.bindToLifecycle(
                                activityRef,
                                cameraFacing,
                                preview,
                                imageAnalysis
                            )
                            // If bindToLifecycle throws, the catch only logs it, and camera keeps
                            // whatever value it had before.
                            cameraControl = camera!!.cameraControl
                            cameraInfo = camera!!.cameraInfo
                        } catch (e: Exception) {
                            Log.e(ContentValues.TAG.toString(), "Error: ${e.message}")
                        }
                        // Pinch to zoom the preview
                        val gestureDetector = ScaleGestureDetector(
                            activityRef,
                            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                                override fun onScale(detector: ScaleGestureDetector): Boolean {
                                    // The new zoom ratio is the current ratio times the pinch
                                    // factor. For example, 2.0 × 1.1 gives 2.2. The current ratio
                                    // is taken as 1 before any zoom state exists.
                                    val currentZoomRatio = cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
                                    cameraControl?.setZoomRatio(currentZoomRatio * detector.scaleFactor)
                                    return true
                                }
                            })
                        // Each touch event, whether down, move or up, feeds the pinch detector and
                        // also starts a new focus and metering action at that point. Returning
                        // true consumes the event.
                        binding.camPreview.setOnTouchListener { view, event ->
                            gestureDetector.onTouchEvent(event)
                            val factory = binding.camPreview.meteringPointFactory
                            val point = factory.createPoint(event.x, event.y)
                            val action = FocusMeteringAction.Builder(point)
                                .setAutoCancelDuration(1000, TimeUnit.SECONDS).build()
                            camera!!.cameraControl.startFocusAndMetering(action)
                            true
                        }
                    }
                }, 200)
            }, ContextCompat.getMainExecutor(requireActivity())
        )

    }

    private fun startCamera(timer: CountDownTimer?) {
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().apply {
                setSurfaceProvider(binding.camPreview.surfaceProvider)
            }

            // This is the frame analyzer for camera mode. It receives the same timer, provider
            // future and executor that this fragment stops on exit.
            val scanner = Scanner(
                findNavController(),
                requireActivity(),
                cameraProviderFuture,
                binding.progressBar,
                timer,
                cameraExecutor
            )
            scanner.setContext(requireActivity())
            scanner.setBinding(binding)
            // Unlike scan mode, no target aspect ratio is set here, so CameraX uses its default.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(cameraExecutor, scanner) }

            try {
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    requireActivity(), cameraFacing, preview, imageAnalysis
                )
                cameraControl = camera!!.cameraControl
                cameraInfo = camera!!.cameraInfo
            } catch (e: Exception) {
                Log.e(ContentValues.TAG.toString(), "Error: ${e.message}")
            }
            // Pinch to zoom the preview
            val gestureDetector = ScaleGestureDetector(
                requireActivity(),
                object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        val currentZoomRatio = cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
                        cameraControl?.setZoomRatio(currentZoomRatio * detector.scaleFactor)
                        return true
                    }
                }
            )

            binding.camPreview.setOnTouchListener { view, event ->
                gestureDetector.onTouchEvent(event)
                val factory = binding.camPreview.meteringPointFactory
                val point = factory.createPoint(event.x, event.y)
                val action = FocusMeteringAction.Builder(point)
                    .setAutoCancelDuration(1000, TimeUnit.SECONDS).build()
                camera!!.cameraControl.startFocusAndMetering(action)
                true
            }
        }, ContextCompat.getMainExecutor(requireActivity()))

    }

    /**
     * unbindAll and shutdown may already have run on another exit path. Repeating them has no
     * further effect.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (cameraProviderFuture != null && cameraExecutor != null) {
            cameraProviderFuture.get().unbindAll()
            cameraExecutor.shutdown()
        }
    }


}
