/*
 * Gives this screen a factory for the shared menu action, delegating to MainNavigationDirections.
 */
package com.cydezo.eservices.fragment

import androidx.navigation.NavDirections
import com.cydezo.eservices.MainNavigationDirections

class LogTrackFragmentDirections private constructor() {
    companion object {
        fun actionMenufragment(): NavDirections = MainNavigationDirections.actionMenufragment()
    }
}
