/*
 * Converts the single "data" string for SearchIrnFragment between a typed object, a Bundle and a
 * SavedStateHandle, always under the key "data". A missing key yields "defaultValue", but a key
 * that is present with a null value throws IllegalArgumentException, so an absent argument and an
 * explicit null are handled differently.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchIrnFragmentArgs(
  val `data`: String = "defaultValue"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("data", this.`data`)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("data", this.`data`)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchIrnFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(SearchIrnFragmentArgs::class.java.classLoader)
      val __data : String
      if (bundle.containsKey("data")) {
        __data = bundle.getString("data") ?:
            throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
      } else {
        __data = "defaultValue"
      }
      return SearchIrnFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchIrnFragmentArgs {
      val __data : String?
      if (savedStateHandle.contains("data")) {
        __data = savedStateHandle["data"]
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        __data = "defaultValue"
      }
      return SearchIrnFragmentArgs(__data)
    }
  }
}
