/*
 * Connects the GSTIN search flow of GstnSearchViewModel to a GstnSearchResultCollector built from
 * the caller's views and models.
 */
package com.cydezo.eservices.fragment

import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.demo.basecode.model.GstnSearchViewModel
import com.cydezo.eservices.model.DatabaseViewModel

internal suspend fun observeGstnSearch(
        datamodel: GstnSearchViewModel,
        proDialog: ProgressBar,
        textFragment: TextRecognitionFragment,
        textResult: String,
        searchQueryModel: DatabaseViewModel,
        navController: NavController,
        fragmentActivity: FragmentActivity
) {


        // collect suspends the calling coroutine while the flow emits, so this must run inside a
        // coroutine, and one collector instance receives every result.
        datamodel.gstnScantextData.collect(
                GstnSearchResultCollector(
                        proDialog, textFragment, textResult, searchQueryModel, navController, fragmentActivity, datamodel
                )
        )
}
