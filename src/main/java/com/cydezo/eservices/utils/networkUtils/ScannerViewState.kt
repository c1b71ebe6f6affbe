/*
 * Two fixed outcomes, Error or Success, with no attached data, for scanner views.
 */
package com.cydezo.eservices.utils.networkUtils

sealed class ScannerViewState {
    object Error: ScannerViewState()
    object Success: ScannerViewState()

}
