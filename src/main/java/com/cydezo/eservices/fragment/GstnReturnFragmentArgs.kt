/*
 * Holds two string navigation arguments, data and type, each defaulting to an empty string.
 * toBundle and toSavedStateHandle always write both keys. fromBundle and fromSavedStateHandle read
 * them back: a missing key yields the default, and a key present with a null value throws
 * IllegalArgumentException.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the return history screen; the GSTIN travels under "type".
 */
data class GstnReturnFragmentArgs(
  val `data`: String = "",
  val type: String = ""
) : NavArgs {
  /**
   * Writes both keys even when empty, so fromBundle never falls to its default branch for a bundle
   * made here.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("data", this.`data`)
    result.putString("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("data", this.`data`)
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GstnReturnFragmentArgs {
      // Uses this class's loader so that unparcelling the bundle can resolve app classes.
      bundle.setClassLoader(GstnReturnFragmentArgs::class.java.classLoader)
      val __data : String
      // For example, a bundle without "data" yields "". But putString("data", null) makes
      // containsKey true and getString return null, which throws.
      if (bundle.containsKey("data")) {
        __data = bundle.getString("data") ?:
            throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
      } else {
        __data = ""
      }
      val __type : String
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type") ?:
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
      } else {
        __type = ""
      }
      return GstnReturnFragmentArgs(__data, __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GstnReturnFragmentArgs {
      // Same rule as fromBundle: an absent key yields "", and a key present with null throws.
      val __data : String?
      if (savedStateHandle.contains("data")) {
        __data = savedStateHandle["data"]
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        __data = ""
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        __type = ""
      }
      return GstnReturnFragmentArgs(__data, __type)
    }
  }
}
