/*
 * Provides the navigation actions that leave the scan result screen: a menu action by its own id
 * and the graph-wide menu action delegated to MainNavigationDirections, neither carrying
 * arguments.
 */
package com.cydezo.eservices.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydezo.eservices.MainNavigationDirections
import com.cydezo.eservices.R

class ScanResultFragmentDirections private constructor() {
  companion object {
    fun actionScanresultToMenu(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanresult_to_menu)

    fun actionMenufragment(): NavDirections = MainNavigationDirections.actionMenufragment()
  }
}
