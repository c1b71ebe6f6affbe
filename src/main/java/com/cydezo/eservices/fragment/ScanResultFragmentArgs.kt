/*
 * Carries the two string navigation arguments "result" and "iss" for a destination. It converts
 * them to and from a Bundle or a SavedStateHandle under the same keys, so either form round-trips
 * to an equal object.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields default to "defaultValue", the same fallback the readers use when a key is missing,
 * so an empty bundle and the no-argument constructor give equal objects.
 */
data class ScanResultFragmentArgs(
  val result: String = "defaultValue",
  val iss: String = "defaultValue"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("result", this.result)
    result.putString("iss", this.iss)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("result", this.result)
    result.set("iss", this.iss)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScanResultFragmentArgs {
      // The class loader is set before any read so the bundle unparcels with this app's classes.
      bundle.classLoader = ScanResultFragmentArgs::class.java.classLoader
      val __result : String
      // A missing key falls back to "defaultValue", but a key that is present with a null value
      // throws. For example, a bundle holding only "result" = "X" yields result "X" and iss
      // "defaultValue".
      if (bundle.containsKey("result")) {
        __result = bundle.getString("result") ?:
            throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
      } else {
        __result = "defaultValue"
      }
      val __iss : String
      if (bundle.containsKey("iss")) {
        __iss = bundle.getString("iss") ?:
            throw IllegalArgumentException("Argument \"iss\" is marked as non-null but was passed a null value.")
      } else {
        __iss = "defaultValue"
      }
      return ScanResultFragmentArgs(__result, __iss)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScanResultFragmentArgs {
      // Declared nullable so the handle's untyped get can be null-checked explicitly; the
      // missing-versus-null rules are the same as in fromBundle.
      val __result : String?
      if (savedStateHandle.contains("result")) {
        __result = savedStateHandle["result"]
        if (__result == null) {
          throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value")
        }
      } else {
        __result = "defaultValue"
      }
      val __iss : String?
      if (savedStateHandle.contains("iss")) {
        __iss = savedStateHandle["iss"]
        if (__iss == null) {
          throw IllegalArgumentException("Argument \"iss\" is marked as non-null but was passed a null value")
        }
      } else {
        __iss = "defaultValue"
      }
      return ScanResultFragmentArgs(__result, __iss)
    }
  }
}
