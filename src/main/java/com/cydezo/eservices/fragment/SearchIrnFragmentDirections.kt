/*
 * Supplies the navigation actions out of the IRN search screen as companion factories: the menu
 * action is delegated to the app-wide MainNavigationDirections, and action_irn_to_menu is wrapped
 * with no arguments.
 */
package com.cydezo.eservices.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydezo.eservices.MainNavigationDirections
import com.cydezo.eservices.R

class SearchIrnFragmentDirections private constructor() {
  companion object {
    fun actionMenufragment(): NavDirections =
        MainNavigationDirections.actionMenufragment()

    fun actionIrnToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_irn_to_menu)
  }
}
