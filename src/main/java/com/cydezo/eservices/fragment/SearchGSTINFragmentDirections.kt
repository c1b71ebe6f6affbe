/*
 * Builds the navigation actions that leave the GSTIN search screen: a bare menu action, a home
 * action carrying "data", a return action carrying "data" and "type", and the shared menu action
 * from MainNavigationDirections.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydezo.eservices.MainNavigationDirections
import com.cydezo.eservices.R

class SearchGSTINFragmentDirections private constructor() {
  /**
   * Private, so callers only see NavDirections returned by the factories; its arguments default to
   * "" rather than "defaultValue".
   */
  private data class ActionSearchgstnToGstnreturn(
    val `data`: String = "",
    val type: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchgstn_to_gstnreturn

    /**
     * The getter builds a fresh Bundle from the current fields on each access.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("data", this.`data`)
        result.putString("type", this.type)
        return result
      }
  }

  private data class ActionSearchgstnToHome(
    val `data`: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchgstn_to_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("data", this.`data`)
        return result
      }
  }

  companion object {
    fun actionSearchgstnToMenu(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchgstn_to_menu)

    fun actionSearchgstnToHome(data: String = ""): NavDirections = ActionSearchgstnToHome(data)

    fun actionSearchgstnToGstnreturn(data: String = "", type: String = ""): NavDirections =
        ActionSearchgstnToGstnreturn(data, type)

    fun actionMenufragment(): NavDirections = MainNavigationDirections.actionMenufragment()
  }
}
