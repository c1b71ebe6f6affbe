/*
 * Shows one web page in a WebView with a progress bar and a back button. On view creation it tints
 * the status bar, configures the WebView and queues a load of AppConstants.URL_WEB. A
 * WebViewClient then shows the bar while each page loads, hides it on finish, and swaps in a small
 * HTML error page on failure. Pause and resume are forwarded to the WebView, and back steps
 * through WebView history before popping the navigation back stack.
 */
package com.cydezo.eservices.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.databinding.FragmentWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    /**
     * Assigned in onCreateView; onPause, onResume and handleOnBackPressed all read it, so they
     * rely on the view having been created first.
     */
    private lateinit var binding: FragmentWebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {

        // The status bar is recolored only when an activity is present and the fragment is added.
        activity?.let {
            if(isAdded)
            {
                AppConstants.changeStatusBarColor(it)
            }
        }

        binding = FragmentWebViewBinding.inflate(layoutInflater, container, false)
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Pages are fetched without using the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = false
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            // Pinch zoom works while the on-screen zoom buttons stay hidden.
            builtInZoomControls = true
            displayZoomControls = false
            userAgentString = "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.90 Mobile Safari/537.36"
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.progressBar.visibility = View.VISIBLE




        // The load is posted to the WebView, so it runs on the main thread only after onCreateView
        // returns, by which time the client set below is in place.
        GlobalScope.launch(Dispatchers.IO) {
        binding.webView.post {
            binding.webView.loadUrl(AppConstants.URL_WEB,)
        }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Let the WebView handle all navigation internally

                return false
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                Log.e("WebViewError", "Error $errorCode: $description")
                // The failed page is replaced by inline HTML showing the error description.
                view?.loadData("<html><body><h2>Unable to load the page</h2><p>$description</p></body></html>", "text/html", "UTF-8")
            }
        }

        binding.back.setOnClickListener {

            handleOnBackPressed()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Returns true when it stepped back within WebView history, false when it popped the fragment
     * off the back stack; the back button ignores the result.
     */
    fun handleOnBackPressed(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            findNavController().popBackStack()
            false
        }
    }

}
