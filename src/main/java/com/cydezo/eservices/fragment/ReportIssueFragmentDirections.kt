/*
 * Gives the report issue screen the shared menu action from MainNavigationDirections; no instances
 * are created.
 */
package com.cydezo.eservices.fragment

import androidx.navigation.NavDirections
import com.cydezo.eservices.MainNavigationDirections

class ReportIssueFragmentDirections private constructor() {
  companion object {
    fun actionMenufragment(): NavDirections = MainNavigationDirections.actionMenufragment()
  }
}
