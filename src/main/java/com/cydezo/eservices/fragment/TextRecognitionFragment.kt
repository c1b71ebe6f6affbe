/*
 * Runs a camera screen that either checks a signed e-invoice QR code or reads printed PAN or GSTIN
 * text, then moves on to a result or search screen. onCreateView loads the per-service flags,
 * starts a 20-second timeout and builds the overlay cutout. onViewCreated gets camera permission,
 * and requestAllPermissions then calls startscanCamera for type "scan" or startCamera for type
 * "camera". QR results pass through onResult, verifyQrToken and verifyJwt. Text frames go to
 * Scanner, and textAnalyser hands any extracted string to callApiRegexMatch. All these paths share
 * timer, cameraProviderFuture, cameraExecutor and camera, and each exit cancels the timer, unbinds
 * the camera and stops the executor.
 */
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
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.demo.basecode.model.GstnSearchViewModel
import com.demo.basecode.utils.constant.AppConstants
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
import android.content.Context
import android.media.MediaPlayer
import androidx.camera.core.ImageProxy
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.auth0.jwt.exceptions.JWTVerificationException
import com.auth0.jwt.interfaces.DecodedJWT
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import org.json.JSONObject
import androidx.fragment.app.FragmentManager

/**
 * Hilt injects userPreferences before onCreateView reads the service flags from it. The top-level
 * functions below build their own UserPreferences from an activity instead.
 */
@AndroidEntryPoint
class TextRecognitionFragment : Hilt_TextRecognitionFragment() {
    /**
     * Public because it is passed to Scanner in startCamera and to textAnalyser, which finds this
     * fragment again through binding.root.
     */
    lateinit var binding: ActivityTextRecognitionBinding
    /**
     * A single thread that runs the image analyzer. It is created in onCreateView and shut down on
     * every exit path. A shut-down executor rejects new work, so binding again would need a fresh
     * one.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Set only inside startscanCamera or startCamera, so every teardown checks isInitialized
     * first. get() blocks until the provider is ready.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var gstnsearchViewModel: GstnSearchViewModel

    @Inject
    lateinit var userPreferences: UserPreferences
    /**
     * The last PAN or GSTIN string matched in callApiRegexMatch, which is handed to the search
     * observers.
     */
    var scanresult = ""
    var typesearch = ""

    private var cameraFacing: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    private var camera: Camera? = null
    lateinit var cameraInfo: CameraInfo
    lateinit var cameraControl: CameraControl
    /**
     * Service flags that default to 1 and are overwritten from preferences in onCreateView. A
     * value of 1 turns a service on, as read by callApiRegexMatch and by the label choice in
     * requestAllPermissions.
     */
    var panConfigure = 1
    var searchGSTINConfigure = 1
    var gstinReturnConfigure = 1
    var scanQrcodeConfigure = 1
    var irnConfigure = 1
    var timeStampConfigureresponse = 1

    companion object {
        var isBackCam = true
    }

    /**
     * The scan timeout. It is cancelled when a match or token check starts and on cancel or back,
     * and it is set to null in onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * The screen mode from the navigation arguments. The code acts on "scan" and "camera", and
     * callApiRegexMatch also checks for "capture" and "gallery".
     */
    lateinit var type: String
    /**
     * The timeout action, built in onCreateView and run by the timer's onFinish.
     */
    private lateinit var onFinish: () -> Unit
    // Once the camera is allowed in the system dialog, the camera starts as it would have.
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.isNotEmpty() && granted.values.all { it }) requestAllPermissions()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivityTextRecognitionBinding.inflate(layoutInflater, container, false)
        (requireActivity() as MainActivity).hideBottomNavigation()
        AppConstants.changeStatusBarColor(requireActivity())
        // The flags are read here so they are in place before onViewCreated calls
        // requestAllPermissions, which picks the prompt text from them.
        panConfigure = userPreferences.getPANConfigure()
        searchGSTINConfigure = userPreferences.getSEARCHGSTINConfigure()
        gstinReturnConfigure = userPreferences.getGSTINReturnConfigure()
        scanQrcodeConfigure = userPreferences.getSCANQrcodeConfigure()
        irnConfigure = userPreferences.getIRNConfigure()
        timeStampConfigureresponse = userPreferences.getTIMEStampConfigure()
        try {
            // Any failure to read the argument is swallowed here, which leaves type unset.
            type = TextRecognitionFragmentArgs.fromBundle(requireArguments()).type
        } catch (e: Exception) {
        }
        // On timeout: unbind the camera if it was started, go home, show the bottom bar again,
        // then show a "Scan Timeout" dialog whose OK button takes its colour from R.string.blue.
        onFinish = {
            if (this::cameraProviderFuture.isInitialized) cameraProviderFuture.get().unbindAll()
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
        // 20 * 1000 gives 20000 ms with a 1000 ms tick. onTick does nothing, so only the end of
        // the countdown matters.
        timer = object : CountDownTimer(20 * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }


        // The timer starts before the permission request, so time spent in the permission dialog
        // counts toward the 20 seconds.
        timer!!.start()
        // Posting waits for the overlay's layout pass, so getGlobalVisibleRect returns real screen
        // bounds. "scan" cuts around frScanAnimate with 82F, "camera" cuts around scanBox with
        // 70F, and any other type adds no cutout.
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
        // Created here, before onViewCreated starts the camera, because both camera start methods
        // give it to their analyzer.
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding.camPreview.visibility = View.VISIBLE
        // Scoped to the activity, so callApiRegexMatch gets this same instance when it asks the
        // provider with the activity.
        gstnsearchViewModel = ViewModelProvider(requireActivity())[GstnSearchViewModel::class.java]

        binding.flashon.setOnClickListener {
            toggleFlashlight()
        }
        // Cancel stops the timeout, releases the camera and executor, and then leaves the screen.
        binding.cancel.setOnClickListener {
            if (timer != null) {
                timer!!.cancel()
            }
            if (this::cameraProviderFuture.isInitialized && cameraExecutor != null) {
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
        // Permission is requested only here, after the view exists, because requestAllPermissions
        // writes to binding.
        requestAllPermissions()

        // Registered with viewLifecycleOwner, so the callback is removed along with the view. It
        // repeats the cancel button's teardown.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (timer != null) {
                        timer!!.cancel()
                    }
                    if (this@TextRecognitionFragment::cameraProviderFuture.isInitialized && cameraExecutor != null) {
                        cameraProviderFuture.get().unbindAll()
                        cameraExecutor.shutdown()
                    }
                    findNavController().popBackStack()
                }
            })

    }


    /**
     * Converts window coordinates into the overlay's own space by shifting only the vertical edges
     * by the overlay's top. For example, a box with top 400 and bottom 900 on screen, under an
     * overlay whose top is 100, becomes a cutout from 300 to 800. Left and right pass through
     * unchanged.
     */
    private fun addRect(rect: Rect, size: Float) {
        val list: MutableList<RectF> = ArrayList()
        val overlayRect = Rect()
        binding.overlay.getGlobalVisibleRect(overlayRect)
        val shiftTop = overlayRect.top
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

    /**
     * Runs after onDestroyView, which has already done the same unbind and shutdown. Calling
     * shutdown on an executor that is already shut down has no further effect. The timer is also
     * set to null so later checks skip it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (this::cameraProviderFuture.isInitialized && cameraExecutor != null) {
            cameraProviderFuture.get().unbindAll()
            cameraExecutor.shutdown()
        }
        (requireActivity() as MainActivity).showBottomNavigation()
    }

    /**
     * Starts the camera mode chosen by type, or asks for permission first. It runs from
     * onViewCreated and again from cameraPermission once every requested permission is granted.
     */
    private fun requestAllPermissions() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The camera starts only in the else branch. When permission is missing, nothing binds
            // until this method runs again from cameraPermission with the permission granted.
            cameraPermission.launch(Constants.REQUIRED_PERMISSION)
        } else {

            // QR mode shows the animated frame, starts the scan line animation and routes each
            // analyzer result through onResult.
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
                // The prompt depends only on the PAN and GSTIN flags. It shows PAN alone when PAN
                // is 1 and GSTIN is 0, GSTIN alone when PAN is 0 and GSTIN is 1, and "PAN or
                // GSTIN" otherwise. irnConfigure never changes the outcome; for example, 0, 0, 1
                // falls through to the last branch.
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

    /**
     * Callback for QrCodeAnalyzer. A success is verified only while the fragment is added, because
     * the call needs requireActivity and findNavController. Error and every other state show the
     * same toast with the result text.
     */
    fun onResult(state: ScannerViewState, result: String?) {
        if (state == ScannerViewState.Success) {
            if (isAdded) {
                verifyQrToken(
                    result.orEmpty(),
                    requireActivity(),
                    findNavController(),
                    timer,
                    cameraProviderFuture,
                    cameraExecutor,
                    binding.barcodeLine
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
     * Routes a recognised string by length and pattern. 15 characters matching regexArray[0] start
     * a GSTIN search, 10 characters matching regexArray[1] start a PAN search, and text containing
     * a space is split and its first two words are retried. The flags are read again from a fresh
     * UserPreferences rather than from the fragment fields, and both view models come from the
     * activity.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun callApiRegexMatch(
        textresult: String,
        navController: NavController,
        fragmentActivity: FragmentActivity,
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        progressBar: ProgressBar,
        timer: CountDownTimer?,
        cameraExecutor: ExecutorService
    ) {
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
        // Branch order matters: a string of the exact length is tried against its pattern before
        // the space split, and anything else falls through to the last branch.
        when {
            // A GSTIN hit stops the timeout so it cannot navigate away during the request, then
            // starts the search and collects its result in the fragment's lifecycleScope. The
            // camera is released whether or not the service is on, so no further frames arrive.
            textresult.length == 15 && Constants.regexArray[0].matches(textresult) -> {
                if (timer != null) {
                    timer.cancel()
                }
                scanresult = textresult
                if (searchGSTINConfigure == 1) {
                    gstnsearchViewModel.getGstnScanTextSearchData(textresult, fragmentActivity)
                    progressBar.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        observeGstnSearch(gstnsearchViewModel, progressBar, this@TextRecognitionFragment, scanresult, searchQuerymodel, navController, fragmentActivity)
                    }
                } else {
                    AppConstants.alertMessageShow(
                        "Search GSTIN service is not available.", "", fragmentActivity, navController
                    )
                }
                if (cameraProviderFuture != null && cameraExecutor != null) {
                    cameraProviderFuture.get().unbindAll()
                    cameraExecutor.shutdown()
                }

            }

            // A PAN hit is handled the same way as the GSTIN branch, but it is guarded by
            // panConfigure.
            textresult.length == 10 && Constants.regexArray[1].matches(textresult) -> {
                if (timer != null) {
                    timer.cancel()
                }
                scanresult = textresult
                if (panConfigure == 1) {
                    gstnsearchViewModel.getPanSearchData(textresult, fragmentActivity)
                    progressBar.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        observePanData(gstnsearchViewModel, progressBar, this@TextRecognitionFragment, scanresult, searchQuerymodel, navController, fragmentActivity)
                    }
                } else {
                    AppConstants.alertMessageShow(
                        "Search PAN service is not available.", "", fragmentActivity, navController
                    )
                }
                if (cameraProviderFuture != null && cameraExecutor != null) {
                    cameraProviderFuture.get().unbindAll()
                    cameraExecutor.shutdown()
                }
            }

            // The text contains a space, so split yields at least two words and words[1] always
            // exists. For example, "AB CD EF" retries "AB" and then "CD" and drops "EF". Two
            // spaces in a row make words[1] empty, which falls to the last branch. The recursion
            // passes binding.progressBar rather than the progressBar argument.
            textresult.contains(" ") -> {
                val words = textresult.split(Regex("\\s"))
                callApiRegexMatch(
                    words[0].replace("\n", ""),
                    navController,
                    fragmentActivity,
                    cameraProviderFuture,
                    binding.progressBar,
                    timer,
                    cameraExecutor
                )
                callApiRegexMatch(
                    words[1].replace("\n", ""),
                    navController,
                    fragmentActivity,
                    cameraProviderFuture,
                    binding.progressBar,
                    timer,
                    cameraExecutor
                )
            }

            else -> {
                // With no match, only the "capture" and "gallery" modes give up and go home. In
                // "scan" and "camera" the frame is dropped, and the camera keeps running until a
                // match or the timeout.
                if (type == "capture" || type == "gallery") {
                    navController.navigate(R.id.homefragment)
                    if (timer != null) {
                        timer.cancel()
                    }
                    cameraProviderFuture.get().unbindAll()
                }
            }
        }
    }

    /**
     * Flips the torch from its current state and swaps the icon to match. Nothing happens before
     * the camera is bound.
     */
    private fun toggleFlashlight() {
        if (camera != null) {
            if (camera!!.cameraInfo.hasFlashUnit()) {
                val torchState = camera!!.cameraInfo.torchState.value
                // A null state matches neither branch, so the tap is ignored.
                if (torchState == TorchState.ON) {
                    binding.flashon.setImageResource(R.drawable.torchoff)
                    camera!!.cameraControl.enableTorch(false)
                } else if (torchState == TorchState.OFF) {
                    binding.flashon.setImageResource(R.drawable.torchon)
                    camera!!.cameraControl.enableTorch(true)
                }
            } else {
                Toast.makeText(context, "Flash not available on this device", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * QR mode: once the provider is ready on the main thread, this builds a preview and a 16:9
     * analysis use case that feeds QrCodeAnalyzer. STRATEGY_KEEP_ONLY_LATEST drops frames that
     * arrive while one is still being analysed.
     */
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
                // Binding waits 200 ms and then checks isAdded, because the fragment may have left
                // during the delay. With no activity, nothing is bound and no touch handling is
                // set.
                Handler(Looper.getMainLooper()).postDelayed({
                    val activityRef: FragmentActivity? = if (isAdded) requireActivity() else null

                    if (activityRef != null) {
                        try {
                            // Clears any earlier binding before the preview and analysis are
                            // bound.
                            cameraProvider.unbindAll()
                            // Bound to the activity's lifecycle rather than the fragment's view,
                            // so the camera stays open after this screen leaves until unbindAll
                            // runs. This is why every exit path calls unbindAll.
                            camera = cameraProvider.bindToLifecycle(
                                activityRef,
                                cameraFacing,
                                preview,
                                imageAnalysis
                            )
                            cameraControl = camera!!.cameraControl
                            cameraInfo = camera!!.cameraInfo
                        } catch (e: Exception) {
                            Log.e(ContentValues.TAG, "Error: ${e.message}")
                        }
                        // Pinch to zoom the preview
                        val gestureDetector = ScaleGestureDetector(
                            activityRef,
                            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                                override fun onScale(detector: ScaleGestureDetector): Boolean {
                                    // The new ratio is the current one times the pinch factor; for
                                    // example, 2.0 × 1.1 gives 2.2. With no zoom state yet, it
                                    // starts from 1.
                                    val currentZoomRatio = cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
                                    cameraControl?.setZoomRatio(currentZoomRatio * detector.scaleFactor)
                                    return true
                                }
                            })
                        // Every touch, including pinch moves, also starts focus and metering at
                        // the touch point for 1000 ms. Returning true consumes the event, so the
                        // preview's own touch handling does not run.
                        binding.camPreview.setOnTouchListener { view, event ->
                            gestureDetector.onTouchEvent(event)
                            val factory = binding.camPreview.meteringPointFactory
                            val point = factory.createPoint(event.x, event.y)
                            val action = FocusMeteringAction.Builder(point)
                                .setAutoCancelDuration(1000, TimeUnit.MILLISECONDS).build()
                            camera!!.cameraControl.startFocusAndMetering(action)
                            true
                        }
                    }
                }, 200)
            }, ContextCompat.getMainExecutor(requireActivity())
        )

    }

    /**
     * Text mode builds a preview and an analysis use case handled by Scanner and binds them at
     * once, with no delay. It adds the same pinch-zoom and tap-focus handling as the QR mode.
     * Scanner gets the nav controller, activity, provider future, progress bar, timer and
     * executor, and its context and binding are set before the analyzer is attached.
     */
    private fun startCamera(timer: CountDownTimer?) {
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().apply {
                setSurfaceProvider(binding.camPreview.surfaceProvider)
            }

            val scanner = Scanner(
                findNavController(),
                requireActivity(),
                cameraProviderFuture,
                binding.progressBar,
                timer,
                cameraExecutor
            )
            scanner.context = requireActivity()
            scanner.binding = binding
            // Uses the default aspect ratio here, unlike the 16:9 of the QR mode. Only the newest
            // frame is kept while Scanner works.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(cameraExecutor, scanner) }

            try {
                cameraProvider.unbindAll()
                // The same activity-lifetime binding as in startscanCamera, so teardown has to
                // unbind it.
                camera = cameraProvider.bindToLifecycle(
                    requireActivity(), cameraFacing, preview, imageAnalysis
                )
                cameraControl = camera!!.cameraControl
                cameraInfo = camera!!.cameraInfo
            } catch (e: Exception) {
                Log.e(ContentValues.TAG, "Error: ${e.message}")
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
                    .setAutoCancelDuration(1000, TimeUnit.MILLISECONDS).build()
                camera!!.cameraControl.startFocusAndMetering(action)
                true
            }
        }, ContextCompat.getMainExecutor(requireActivity()))

    }

    /**
     * Releases the camera and executor whenever the view is torn down. This also covers the
     * timeout path, whose onFinish unbinds but does not stop the executor.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (this::cameraProviderFuture.isInitialized && cameraExecutor != null) {
            cameraProviderFuture.get().unbindAll()
            cameraExecutor.shutdown()
        }
    }


}

/**
 * Runs ML Kit's Latin text recognizer on one frame and pulls a candidate string from the blocks
 * through Scanner.getText. A non-empty result goes to callApiRegexMatch on the fragment found from
 * binding.root. Exceptions in that step, a null binding among them, are printed and the frame is
 * dropped. Recognition failures show a toast.
 */
fun textAnalyser(
    image: InputImage,
    binding: ActivityTextRecognitionBinding?,
    imageProxy: ImageProxy,
    context: Context?,
    navController: NavController,
    fragmentActivity: FragmentActivity,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    progressBar: ProgressBar,
    timer: CountDownTimer?,
    cameraExecutor: ExecutorService,
) {
    val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    recognizer.process(image)
            .addOnSuccessListener { text ->


                println(" image :" + imageProxy)
                println(" image proxy :" + imageProxy.image)

                println("width image :" + imageProxy.image!!.width.toFloat())

                try {

                    val data = Scanner.getText(text.textBlocks, binding, imageProxy)
                    println("Data found for pattern: $data")

                    if (!data.isNullOrEmpty()) {
                        // findFragment walks up from the root view to the fragment that owns it.
                        // This is how a top-level function reaches the fragment's state.
                        FragmentManager.findFragment<TextRecognitionFragment>(binding!!.root).callApiRegexMatch(
                            data,
                            navController,
                            fragmentActivity,
                            cameraProviderFuture,
                            progressBar,
                            timer,
                            cameraExecutor
                        )
                    }

                } catch (ex: Exception) {
                    println(ex.message)


                }

            }
            .addOnFailureListener { e ->
                Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
            .addOnCompleteListener{
                // Closing in the complete listener covers both success and failure. CameraX
                // delivers no further analysis frames until the current ImageProxy is closed.
                imageProxy.close()
            }
}


 /**
  * Checks a scanned token against each entry of AppConstants.IRPkeyList(), a map from kid to a
  * Base64 key. Each key is turned into PEM and tried through verifyJwt, which navigates to the
  * result screen itself on success. An empty map runs no checks, so no alert is shown and the
  * camera stays bound.
  */
 fun verifyQrToken(
    qrText: String?,
    actvity: FragmentActivity,
    navController: NavController,
    timer: CountDownTimer?,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    cameraExecutor: ExecutorService,
    barcodeLine: View
) {

    val map = AppConstants.IRPkeyList()
    // index counts misses only, since it grows just in the else branch. It therefore reaches
    // map.size - 1 on a miss only when every earlier entry also missed. With 3 keys, for example,
    // misses at entries 0 and 1 leave index at 2, and a miss on entry 2 shows the alert.
    var index = 0

    // Try the QR token against every known key.
    for ((kid, irpPublicKeyBase64) in map) {

        println("KID: $kid\nPublic Key: $irpPublicKeyBase64\n")


        val pem = convertbase64ToPem(irpPublicKeyBase64)

        // Kids are uppercased here and the token's kid is uppercased in verifyJwt, so the match
        // ignores case. qrText must not be null.
        val isValid: Boolean = verifyJwt(qrText!!,pem,kid.uppercase(),navController, actvity, timer, cameraProviderFuture, cameraExecutor)

        // On success the camera has already been released inside verifyJwt, and the loop still
        // goes on to the remaining keys.
        if (isValid) {
            cameraProviderFuture.get().unbindAll()
            cameraExecutor.shutdown()



        }else {

            val lastIndex = map.size - 1

            if (index == lastIndex) {

                // On the final miss: stop the scan line, release the camera, show the failure
                // alert, and play the error sound when the sound setting is "enable".
                barcodeLine.clearAnimation()
                cameraProviderFuture.get().unbindAll()
                cameraExecutor.shutdown()


                AppConstants.alertMessageShow(
                    "QR code verification failed.", "", actvity,
                    navController,
                )
                val mp_error = MediaPlayer.create(actvity, R.raw.error)
                try {
                    val sound = UserPreferences(actvity).soundCheck


                    if (sound.equals("enable")) {


                        mp_error.start()
                    }
                } catch (e: java.lang.Exception) {


                    e.printStackTrace()
                }

                // No key has verified the token.


            } else {
                // Failure before the last entry: keep checking the remaining keys.

                cameraProviderFuture.get().unbindAll()
                // Even a miss that is not the last releases the camera and stops the executor, so
                // the QR analyzer delivers no more results while the remaining keys are tried.
                cameraExecutor.shutdown()
                println("Conditions met for $index out of ${map.size} entries.")
            }

            index++ // Increment index for the next loop
        }

    }
}

/**
 * Tries one key. It verifies the signature with RS256 and the PEM key, reads the kid header in
 * upper case and compares it with kid. On a match it decodes the token again through
 * verifyJwtToken, releases the camera, plays the success sound if enabled and opens
 * scanresultfragment with the payload's data and iss. It returns true only on that path.
 */
fun verifyJwt(jwtString: String, publicKeyPem: String, kid: String?, navController: NavController, context: Context, timer: CountDownTimer?, cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, cameraExecutor: ExecutorService): Boolean {
    // The timeout is cancelled on every call, so the first key tried already stops it, whatever
    // the outcome.
    timer?.cancel()
    // java-jwt's verify checks the signature and, when present, time claims such as exp. Any
    // failure throws JWTVerificationException, which means this key did not accept the token and
    // leads to false.
    try {
        // Create RSA public key verifier
        val keyId = JWT.require(
            Algorithm.
            RSA256(parsePEMToRSAPublicKey(publicKeyPem),null)
        )
            .build()
            .verify(jwtString)
            .keyId
            .uppercase()

        // Both sides are upper case, so a header kid of "k1", for example, matches the map key
        // "K1".
        if (keyId.equals(kid)){
            verifyJwtToken(jwtString, publicKeyPem)?.let { decodedJWT ->
                cameraProviderFuture.get().unbindAll()
                cameraExecutor.shutdown()
                val preferences = UserPreferences(context)

                val mp_success = MediaPlayer.create(context, R.raw.success)
                try {
                    val sound = preferences.getSoundCheck()


                    if (sound.equals("enable")) {
                        mp_success.start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Extract the payload data
                val payloadData = extractPayloadData(decodedJWT)
                // Get the 'data' string
                val dataObject = payloadData.getString("data")
                // Get the issuer
                val issuer = payloadData.getString("iss")

                // The payload must carry the string fields data and iss. getString throws
                // JSONException otherwise, and that exception is not caught in this function.
                val bundle = Bundle().apply {


                    putString("result", dataObject)
                    putString("iss", issuer)

                }
                navController.navigate(R.id.scanresultfragment, bundle)

                Log.d("PayloadData", payloadData.toString())



                return true

            } ?: run {
                // Handle the failed verification in the UI

                Toast.makeText(context, "QR Code Verification Failed", Toast.LENGTH_LONG)
                    .show()


            }

        }
    } catch (e: JWTVerificationException) {
        // Token was not signed with this key


    }
    // Reached on a signature failure, a kid mismatch or a failed second decode.
    return false
}




/**
 * The same RS256 check as in verifyJwt. It returns the decoded token, or null after logging the
 * reason.
 */
private fun verifyJwtToken(jwtToken: String, publicKeyPem: String): DecodedJWT? {
    return try {
        JWT.require(
            Algorithm.
            RSA256(parsePEMToRSAPublicKey(publicKeyPem), null))
            .build()
            .verify(jwtToken)
    } catch (e: JWTVerificationException) {
        Log.e("JWTVerification", "Verification failed: ${e.message}")
        null
    }
}

/**
 * GONE also removes the bar from the layout, not just from sight.
 */
fun dismissProgressDialog(progressDialog: ProgressBar) {
    progressDialog.visibility = View.GONE
}

/**
 * Strips line breaks and the public key markers, decodes the rest with the basic Base64 decoder
 * and builds an X.509 RSA key. On Android the line separator is \n, which matches how
 * convertbase64ToPem joins its lines. Any other leftover character, such as \r or a space, makes
 * decode throw IllegalArgumentException.
 */
fun parsePEMToRSAPublicKey(publicKeyPem: String): RSAPublicKey {
    // 1. Clean up the PEM string: remove headers, footers, and line separators.
    val cleanedPEM = publicKeyPem
        .replace(System.lineSeparator(), "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")

    // 2. Decode the Base64 string to raw binary bytes.
    val encoded = Base64.getDecoder().decode(cleanedPEM)

    // 3. Create an X509EncodedKeySpec for X.509 format (standard for PEM).
    val keySpec = X509EncodedKeySpec(encoded)

    // 4. Generate the RSAPublicKey instance.
    val keyFactory = KeyFactory.getInstance("RSA")
    // generatePublic throws InvalidKeySpecException when the bytes are not an X.509 public key.
    return keyFactory.generatePublic(keySpec) as RSAPublicKey
}

/**
 * Turns a stored key into the PEM text that parsePEMToRSAPublicKey expects. Decoding and then
 * re-encoding the filtered text yields a single padded Base64 line. trimIndent drops the blank
 * first and last lines and the shared indent, leaving exactly three lines. On bad input it returns
 * the text "Conversion failed." instead of throwing.
 */
fun convertbase64ToPem(base64Key: String): String{
    return try {
        // 1. Clean the key: remove headers, footers, escaped newlines and any non-Base64 characters.
        val cleanedKey = base64Key
            .replace("\\n", "") // Remove escaped newline literal
            .replace("-----BEGIN CERTIFICATE-----", "")
            .replace("-----END CERTIFICATE-----", "")
            .filter { it in 'A'..'Z' || it in 'a'..'z' || it in '0'..'9' || it == '+' || it == '/' || it == '=' }

        // 2. Decode the cleaned Base64 string into raw bytes (DER format).
        val derBytes = Base64.getDecoder().decode(cleanedKey)

        // 3. Re-encode the DER bytes into a usable Base64 string.
        val encodedKey = Base64.getEncoder().encodeToString(derBytes)

        // 4. Wrap the result in standard PEM headers/footers.
        """
                    -----BEGIN PUBLIC KEY-----
                    $encodedKey
                    -----END PUBLIC KEY-----
                """.trimIndent()
    } catch (e: Exception) {
        e.printStackTrace()
        "Conversion failed."
    }
}


/**
 * Decodes and parses the payload data (claims) of a verified JWT.
 */
private fun extractPayloadData(decodedJWT: DecodedJWT): JSONObject {
    // 1. Decode the Base64URL encoded payload
    val payloadJson = String(Base64.getUrlDecoder().decode(decodedJWT.payload))
    // The payload is Base64URL text. A decoding error here happens before the try, so it is not
    // turned into an empty object. The bytes become a string using the platform default charset,
    // which is UTF-8 on Android.
    Log.d("DecodedPayload", payloadJson)

    return try {
        // 2. Parse the JSON string into a JSONObject
        JSONObject(payloadJson)

    } catch (e: Exception) {
        Log.e("PayloadParsing", "Failed to parse payload: ${e.message}")
        // An empty object has no data or iss, so verifyJwt's getString calls throw when parsing
        // fails.
        JSONObject() // Return an empty object on failure
    }
}
