/*
 * Holds the three string arguments data, type and number for the PAN search screen and converts
 * them to and from a Bundle and a SavedStateHandle under matching keys. Each argument is resolved
 * on its own. A missing key gives only that field "defaultValue" while the other fields keep their
 * passed values, and a key that is present with a null value throws IllegalArgumentException. Keys
 * are checked in the order data, type, number, so the first null-valued key decides which message
 * is thrown.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchPANFragmentArgs(
  val `data`: String = "defaultValue",
  val type: String = "defaultValue",
  val number: String = "defaultValue"
) : NavArgs {
  /**
   * Writes all three fields, so passing the result through fromBundle restores an equal object,
   * including any fields still set to "defaultValue".
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("data", this.`data`)
    result.putString("type", this.type)
    result.putString("number", this.number)
    return result
  }

  /**
   * Mirrors toBundle for SavedStateHandle, and fromSavedStateHandle reads the same keys back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("data", this.`data`)
    result.set("type", this.type)
    result.set("number", this.number)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchPANFragmentArgs {
      // Set before the first getString, so values are read with this class's loader.
      bundle.setClassLoader(SearchPANFragmentArgs::class.java.classLoader)
      val __data : String
      if (bundle.containsKey("data")) {
        __data = bundle.getString("data") ?:
            throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
      } else {
        __data = "defaultValue"
      }
      val __type : String
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type") ?:
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
      } else {
        __type = "defaultValue"
      }
      val __number : String
      if (bundle.containsKey("number")) {
        __number = bundle.getString("number") ?:
            throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
      } else {
        __number = "defaultValue"
      }
      return SearchPANFragmentArgs(__data, __type, __number)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchPANFragmentArgs {
      // Declared nullable because the handle's lookup can return null. The null check below
      // narrows it to String before the constructor needs it.
      val __data : String?
      if (savedStateHandle.contains("data")) {
        __data = savedStateHandle["data"]
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        __data = "defaultValue"
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        __type = "defaultValue"
      }
      val __number : String?
      if (savedStateHandle.contains("number")) {
        __number = savedStateHandle["number"]
        if (__number == null) {
          throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value")
        }
      } else {
        __number = "defaultValue"
      }
      return SearchPANFragmentArgs(__data, __type, __number)
    }
  }
}
