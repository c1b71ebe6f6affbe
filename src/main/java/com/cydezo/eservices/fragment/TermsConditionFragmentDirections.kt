/*
 * Offers one navigation action that forwards to the graph-wide menu action.
 */
package com.cydezo.eservices.fragment

import androidx.navigation.NavDirections
import com.cydezo.eservices.MainNavigationDirections

/**
 * The private constructor allows no instances, so callers go through the companion.
 */
class TermsConditionFragmentDirections private constructor() {
    companion object {
        fun actionMenufragment(): NavDirections {
          return MainNavigationDirections.actionMenufragment()
        }
    }
}
