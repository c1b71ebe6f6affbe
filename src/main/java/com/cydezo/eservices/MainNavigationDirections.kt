package com.cydezo.eservices

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The graph's global action: the side menu, reachable from every destination.
 */
class MainNavigationDirections private constructor() {
  companion object {
    fun actionMenufragment(): NavDirections = ActionOnlyNavDirections(R.id.action_menufragment)
  }
}
