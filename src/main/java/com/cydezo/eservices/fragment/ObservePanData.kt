/*
 * Connects GstnSearchViewModel.panData to a PanResultCollector, using the same arguments as the
 * GSTIN variant.
 */
package com.cydezo.eservices.fragment

import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.demo.basecode.model.GstnSearchViewModel
import com.cydezo.eservices.model.DatabaseViewModel

internal suspend fun observePanData(
    datamodel: GstnSearchViewModel,
    proDialog: ProgressBar,
    textFragment: TextRecognitionFragment,
    textResult: String,
    searchQueryModel: DatabaseViewModel,
    navController: NavController,
    fragmentActivity: FragmentActivity,
) {

    // One collector handles every PAN result. The call returns only when the flow completes or the
    // coroutine is cancelled.
    datamodel.panData.collect(
        PanResultCollector(
            proDialog, textFragment, textResult, searchQueryModel, navController, fragmentActivity, datamodel
        )
    )
}
