/*
 * Builds the navigation requests the PAN search screen can issue: each companion function returns
 * a NavDirections whose action id picks the destination and whose Bundle carries any string
 * arguments. Callers hand the result to a NavController, and the two data classes rebuild their
 * Bundle from their fields on every read of arguments.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydezo.eservices.MainNavigationDirections
import com.cydezo.eservices.R

class SearchPANFragmentDirections private constructor() {
  public companion object {
    public fun actionSearchpanToMenu(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchpan_to_menu)

    /**
     * If data is omitted, the "data" key still holds an empty string rather than being absent.
     */
    public fun actionSearchToHome(data: String = ""): NavDirections =
        ActionSearchToHome(data)

    /**
     * Each omitted argument falls back to the literal "defaultValue", so a receiver cannot tell an
     * omitted argument from one passed with that exact text.
     */
    public fun actionSearchpanToSearchgstn(
      data: String = "defaultValue",
      type: String = "defaultValue",
      number: String = "defaultValue",
    ): NavDirections = ActionSearchpanToSearchgstn(data, type, number)

    /**
     * Forwards to the shared MainNavigationDirections action, so the menu route is defined in one
     * place for every screen.
     */
    public fun actionMenufragment(): NavDirections =
        MainNavigationDirections.actionMenufragment()
  }

  private data class ActionSearchToHome(
    public val `data`: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_search_to_home

    /**
     * A new Bundle is built on each access, so changing a returned Bundle does not alter this
     * object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("data", this.`data`)
        return result
      }
  }

  private data class ActionSearchpanToSearchgstn(
    public val `data`: String = "defaultValue",
    public val type: String = "defaultValue",
    public val number: String = "defaultValue",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchpan_to_searchgstn

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("data", this.`data`)
        result.putString("type", this.type)
        result.putString("number", this.number)
        return result
      }
  }
}
