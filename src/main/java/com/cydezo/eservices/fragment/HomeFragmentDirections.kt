/*
 * Builds the navigation requests that leave the home screen, each pairing an action id from R.id
 * with a Bundle of string arguments. Callers use only the companion factories, which return
 * NavDirections and hide the private data classes behind them. Those classes hold their strings
 * and copy them into a Bundle under the keys "data", "type" and "number" when arguments is read.
 * Actions with no arguments use ActionOnlyNavDirections or are forwarded to
 * MainNavigationDirections.
 */
package com.cydezo.eservices.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydezo.eservices.MainNavigationDirections
import com.cydezo.eservices.R

/**
 * The private constructor keeps the class from being created, so the companion factories are its
 * only use.
 */
class HomeFragmentDirections private constructor() {
    /**
     * Being a data class, two requests with equal data, type and number compare equal.
     */
    private data class ActionHomeToSearchpan(
        val data: String = "defaultValue",
        val type: String = "defaultValue",
        val number: String = "defaultValue"
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_searchpan

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changes made to one returned Bundle do
                // not reach later reads.
                val result = Bundle()
                result.putString("data", this.data)
                result.putString("type", this.type)
                result.putString("number", this.number)
                return result
            }
    }

    private data class ActionHomeToIrn(
        val data: String = "defaultValue"
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_irn

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("data", this.data)
                return result
            }
    }

    /**
     * Its defaults are empty strings rather than "defaultValue", so a call without arguments puts
     * "" under both keys.
     */
    private data class ActionHomeToGstnreturn(
        val data: String = "",
        val type: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_gstnreturn

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("data", this.data)
                result.putString("type", this.type)
                return result
            }
    }

    private data class ActionHomeToSearchgstn(
        val data: String = "defaultValue",
        val type: String = "defaultValue",
        val number: String = "defaultValue"
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_searchgstn

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("data", this.data)
                result.putString("type", this.type)
                result.putString("number", this.number)
                return result
            }
    }

    companion object {
        fun actionHomeToSearchpan(
            data: String = "defaultValue",
            type: String = "defaultValue",
            number: String = "defaultValue"
        ): NavDirections = ActionHomeToSearchpan(data, type, number)

        fun actionHomeToIrn(data: String = "defaultValue"): NavDirections =
            ActionHomeToIrn(data)

        fun actionHomeToGstnreturn(data: String = "", type: String = ""): NavDirections =
            ActionHomeToGstnreturn(data, type)

        /**
         * Only the action id is sent, so the target screen receives no arguments from here.
         */
        fun actionHomeToMenu(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_to_menu)

        fun actionHomeToSearchgstn(
            data: String = "defaultValue",
            type: String = "defaultValue",
            number: String = "defaultValue"
        ): NavDirections = ActionHomeToSearchgstn(data, type, number)

        /**
         * Passes the call on to MainNavigationDirections, so that action is also reachable through
         * this class.
         */
        fun actionMenufragment(): NavDirections = MainNavigationDirections.actionMenufragment()
    }
}
