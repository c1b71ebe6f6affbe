/*
 * Holds one String argument under the key "data" and converts it to and from a Bundle or a
 * SavedStateHandle using that same key. When reading, an absent key falls back to an empty string.
 * A key that is present but mapped to null throws IllegalArgumentException.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(val data: String = "") : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("data", this.data)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["data"] = this.data
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __data : String
            // Separates an absent key, which gets the default "", from a key explicitly holding
            // null, which is rejected because the property is non-null.
            if (bundle.containsKey("data")) {
                val data = bundle.getString("data")
                if (data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
                __data = data
            } else {
                __data = ""
            }
            return HomeFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            // Declared nullable only so the typed SavedStateHandle lookup can be checked for null
            // before the constructor call.
            val __data : String?
            if (savedStateHandle.contains("data")) {
                __data = savedStateHandle["data"]
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                __data = ""
            }
            return HomeFragmentArgs(__data)
        }
    }
}
