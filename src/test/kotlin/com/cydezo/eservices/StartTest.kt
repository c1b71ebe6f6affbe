/*
 * Robolectric tests of the app's start through MainActivity; both reach the navigation controller
 * through the NavHostFragment in R.id.fragmentContainerView. The first runs two simulated seconds
 * of main-looper work after launch, then expects the rooted-device toast and the splash as the
 * current destination. It fails if the splash moves on or the warning text changes. The second
 * checks that the graph contains every listed destination and that each listed action is found
 * from its listed source, so dropping or renaming one fails here rather than at a navigate call.
 */
package com.cydezo.eservices

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launchShowsSplashAndStaysThereOnARootedDevice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advances the main looper's clock two seconds without real waiting and runs every task
        // posted for that span, so a delayed move away from the splash would show in the
        // assertions below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertEquals("Device is rooted. App may not run securely.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.splashfragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun graphHoldsEveryDestinationAndActionTheCodeUses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val graph = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .navController.graph
        val destinations = listOf(
            R.id.splashfragment, R.id.homefragment, R.id.menufragment, R.id.searchpanfragment,
            R.id.searchgstnfragment, R.id.irnfragment, R.id.gstnreturnfragment, R.id.scanresultfragment,
            R.id.textrecognize, R.id.historyfragment, R.id.logtrackfragment, R.id.aboutfragment,
            R.id.privacyfragment, R.id.termscondition, R.id.settingfragment, R.id.webviewfragment,
            R.id.faqfragment, R.id.feedbackformfragment, R.id.feedbackfragment, R.id.grievancefragment,
            R.id.quickguidefragment, R.id.registerfragment, R.id.reportfragment, R.id.sucessfragment,
            R.id.ticketstatusfragment
        )
        // The destination's resource entry name is the failure message, so a missing node is
        // reported by name rather than by its integer id.
        destinations.forEach { assertNotNull(activity.resources.getResourceEntryName(it), graph.findNode(it)) }
        val actions = mapOf(
            R.id.homefragment to listOf(
                R.id.action_home_to_searchpan, R.id.action_home_to_irn, R.id.action_home_to_gstnreturn,
                R.id.action_home_to_menu, R.id.action_home_to_searchgstn, R.id.action_menufragment
            ),
            R.id.searchgstnfragment to listOf(
                R.id.action_searchgstn_to_gstnreturn, R.id.action_searchgstn_to_home, R.id.action_searchgstn_to_menu
            ),
            R.id.searchpanfragment to listOf(
                R.id.action_searchpan_to_menu, R.id.action_search_to_home, R.id.action_searchpan_to_searchgstn
            ),
            R.id.irnfragment to listOf(R.id.action_irn_to_menu),
            R.id.scanresultfragment to listOf(R.id.action_scanresult_to_menu)
        )
        // getAction also searches the enclosing graph when the node lacks the action, so a
        // graph-level action passes too; a missing source node fails with a NullPointerException
        // from !!.
        actions.forEach { (from, ids) ->
            ids.forEach { assertNotNull(activity.resources.getResourceEntryName(it), graph.findNode(from)!!.getAction(it)) }
        }
    }
}
