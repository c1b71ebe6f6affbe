/*
 * Gives this fragment a static helper that returns the shared navigation action to the menu
 * fragment.
 */
package com.cydezo.eservices.fragment

import androidx.navigation.NavDirections
import com.cydezo.eservices.MainNavigationDirections

class WebViewFragmentDirections private constructor() {
  companion object {
    public fun actionMenufragment(): NavDirections = MainNavigationDirections.actionMenufragment()
  }
}
