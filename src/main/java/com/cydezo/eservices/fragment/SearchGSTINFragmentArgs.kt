/*
 * Holds the three string navigation arguments "data", "type" and "number", writing them to a
 * Bundle or a SavedStateHandle and reading them back under the same keys. Each reader applies one
 * rule per key: absent means "defaultValue", and present but null throws IllegalArgumentException.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor defaults match the readers' fallback, so an empty bundle and the no-argument
 * constructor give equal objects.
 */
data class SearchGSTINFragmentArgs(
  val `data`: String = "defaultValue",
  val type: String = "defaultValue",
  val number: String = "defaultValue"
) : NavArgs {
  /**
   * Each call builds a new Bundle. The keys must stay identical to those fromBundle reads, or the
   * values would fall back to defaults without any error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("data", this.`data`)
    result.putString("type", this.type)
    result.putString("number", this.number)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("data", this.`data`)
    result.set("type", this.type)
    result.set("number", this.number)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchGSTINFragmentArgs {
      // The class loader is set before any read so unparcelling uses the app's loader.
      bundle.classLoader = SearchGSTINFragmentArgs::class.java.classLoader
      val __data : String
      // Keys are checked in order and the first null value throws. For example, a bundle with
      // "data" = "X" and "type" mapped to null throws on "type" and never reaches "number".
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
      return SearchGSTINFragmentArgs(__data, __type, __number)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchGSTINFragmentArgs {
      // Nullable because the handle's get returns an untyped, possibly null value that is checked
      // right after.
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
      return SearchGSTINFragmentArgs(__data, __type, __number)
    }
  }
}
