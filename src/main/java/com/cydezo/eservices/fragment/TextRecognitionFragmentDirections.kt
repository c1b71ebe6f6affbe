/*
 * Exposes the text recognition screen's one navigation action by forwarding to the shared graph's
 * menu action.
 */
package com.cydezo.eservices.fragment

import androidx.navigation.NavDirections

import com.cydezo.eservices.MainNavigationDirections

class TextRecognitionFragmentDirections private constructor() {
    companion object {
        fun actionMenufragment(): NavDirections = MainNavigationDirections.actionMenufragment()
    }
}
