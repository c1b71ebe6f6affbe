/*
 * Adapts TextRecognitionFragment.onResult into a (ScannerViewState, String?) -> Unit function that
 * passes both arguments straight through.
 */
package com.cydezo.eservices.fragment

import com.cydezo.eservices.utils.networkUtils.ScannerViewState

internal class RequestAllPermissionsResultHandler(private val receiver: TextRecognitionFragment) : Function2<ScannerViewState, String?, Unit> {
    override fun invoke(state: ScannerViewState, result: String?) {
        receiver.onResult(state, result)
    }
}
