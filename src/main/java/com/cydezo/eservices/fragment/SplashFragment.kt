/*
 * Runs a chain of device checks on the splash screen: RootBeer's root test, then the SecurityUtils
 * root, hook and ADB tests, then VPN, emulator and USB debugging tests. If any check fires, a
 * warning toast is shown and the splash screen stays put. Only when every check passes does it
 * schedule navigation to the home destination 300 ms later, clearing the stored scan data first.
 * The checks run again each time the view is created.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.ActivitySplashBinding
import com.cydezo.eservices.utils.SecurityUtils
import com.cydezo.eservices.utils.UserPreferences
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    private lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var userPreferences: UserPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ActivitySplashBinding.inflate(layoutInflater)
        AppConstants.changeStatusBarColor(requireActivity())

        // RootBeer is checked first, and the SecurityUtils checks run only when it reports no
        // root.
        val rootBeer = RootBeer(requireActivity())
        if (rootBeer.isRooted) {
            SecurityUtils.showToast("Device is rooted. App may not run securely.",requireActivity())
        } else {
            // Hook or ADB detection also shows the root message, since all three conditions share
            // this one branch.
            if (SecurityUtils.isRootedDevice() || SecurityUtils.isHookDetected() || SecurityUtils.isAdbEnabled()) {
                SecurityUtils.showToast("Device is rooted. App may not run securely.",requireActivity())
            } else {
                // The else-if chain stops at the first match, so at most one toast appears; with a
                // VPN up on an emulator, for example, only the VPN message shows.
                if (AppConstants.isVpnConnected(requireActivity())){
                    SecurityUtils.showToast("VPN is connected. App may not run securely.",requireActivity())

                }else if (SecurityUtils.isEmulator()) {
                    SecurityUtils.showToast("Running on an emulator. App may not run securely.",requireActivity())

                }else if (SecurityUtils.isUsbDebuggingEnabled(requireActivity())){
                    SecurityUtils.showToast("Running on an USB Debugging. App may not run securely.",requireActivity())
                }else{
                    // Short delay (300 milliseconds) before moving to the home screen
                    if (isAdded && activity != null) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (view == null) return@postDelayed // the splash was left meanwhile
                            // The scan data is reset to an empty string just before leaving the
                            // splash, so a value saved earlier is cleared before home opens.
                            userPreferences.saveScanData("")
                            findNavController().navigate(R.id.homefragment)
                        }, 300)
                    }
                }
            }
        }
        return binding.root
    }

}
