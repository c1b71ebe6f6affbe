/*
 * Offers only the shared menu action for the success screen, forwarding to
 * MainNavigationDirections.
 */
package com.cydezo.eservices.fragment

import androidx.navigation.NavDirections
import com.cydezo.eservices.MainNavigationDirections

class SuccessFragmentDirections private constructor() {
  public companion object {
    public fun actionMenufragment(): NavDirections =
        MainNavigationDirections.actionMenufragment()
  }
}
