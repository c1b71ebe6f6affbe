/*
 * Builds navigation directions to the menu screen by delegating to the shared graph-level action.
 */
package com.cydezo.eservices.fragment

import androidx.navigation.NavDirections
import com.cydezo.eservices.MainNavigationDirections

class FaqFragmentDirections private constructor() {
  companion object {
    fun actionMenufragment(): NavDirections = MainNavigationDirections.actionMenufragment()
  }
}
