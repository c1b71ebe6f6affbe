/*
 * Carries the single "type" argument to and from a Bundle or a SavedStateHandle under the same
 * "type" key. Both readers fall back to "scan" when the key is absent and throw
 * IllegalArgumentException when it is present but null.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the camera screen. "type" is "scan" for an e-invoice QR code and
 * "camera" for reading a GSTIN or PAN.
 */
data class TextRecognitionFragmentArgs(
  val type: String = "scan"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TextRecognitionFragmentArgs {
      // Set before any value is read, so the bundle unparcels its contents with this class's
      // loader.
      bundle.setClassLoader(TextRecognitionFragmentArgs::class.java.classLoader)
      val __type : String
      // An absent key and a stored null differ here: absent gives the default, null is rejected.
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type") ?:
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
      } else {
        __type = "scan"
      }
      return TextRecognitionFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TextRecognitionFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        __type = "scan"
      }
      return TextRecognitionFragmentArgs(__type)
    }
  }
}
