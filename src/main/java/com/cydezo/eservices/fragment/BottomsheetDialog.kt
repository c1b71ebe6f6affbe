/*
 * Bottom sheet fragment whose content is just the inflated bottom sheet layout, with no behaviour
 * of its own.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydezo.eservices.databinding.FragmentBottomsheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The QR information sheet of the scan result screen.
 */
class BottomsheetDialog : BottomSheetDialogFragment() {

    /**
     * The view is not attached here; the dialog fragment places it in the sheet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentBottomsheetDialogBinding.inflate(inflater, container, false).root
    }
}
