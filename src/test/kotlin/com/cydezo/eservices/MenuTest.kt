/*
 * Opens the app on the menu screen and checks where each menu row leads: the pages it navigates
 * to, the FAQ web page, a dial intent, the sound setting kept in UserPreferences, and the FAQ list
 * built from FAQ.json. Each tap goes through click, which finds the view in the current fragment
 * and then lets TestApp.idle run.
 */
package com.cydezo.eservices

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.eservices.utils.UserPreferences
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MenuTest {

    /**
     * JUnit makes a new instance per test method, so these initialisers give each test a fresh
     * activity on the menu.
     */
    private val activity = TestApp.launch(R.id.menufragment)
    private val nav = TestApp.navController(activity)

    private fun click(id: Int) {
        TestApp.currentFragment(activity).requireView().findViewById<android.view.View>(id).performClick()
        TestApp.idle()
    }

    @Test
    fun eachMenuRowOpensItsPage() {
        val rows = mapOf(
            R.id.lay_tnc to R.id.termscondition, R.id.lay_about to R.id.aboutfragment,
            R.id.lay_privacy to R.id.privacyfragment, R.id.lay_setting to R.id.settingfragment,
            R.id.lay_track to R.id.logtrackfragment, R.id.lay_faq to R.id.webviewfragment
        )
        // popBackStack returns to the menu after each row so the next row can be found. The entry
        // name makes a failure say which page was expected.
        rows.forEach { (row, page) ->
            click(row)
            assertEquals(activity.resources.getResourceEntryName(page), page, nav.currentDestination!!.id)
            nav.popBackStack()
            TestApp.idle()
        }
    }

    @Test
    fun faqRowLoadsTheFaqPage() {
        click(R.id.lay_faq)
        val webView = TestApp.currentFragment(activity).requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://app.example/help/faq", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun callRowDialsTheHelpdesk() {
        click(R.id.lay_helpdesk)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:18005550100", intent.dataString)
    }

    @Test
    fun soundSwitchSurvivesAReopenAndIsWhatTheScanScreenReads() {
        click(R.id.lay_setting)
        // The tap turns sound off. Reopening settings must read the switch back as unchecked, and
        // the stored value is "disable".
        TestApp.currentFragment(activity).requireView().findViewById<SwitchCompat>(R.id.switchcase).performClick()
        nav.popBackStack()
        TestApp.idle()
        click(R.id.lay_setting)
        val switch = TestApp.currentFragment(activity).requireView().findViewById<SwitchCompat>(R.id.switchcase)
        assertEquals(false, switch.isChecked)
        assertEquals("disable", UserPreferences(activity).soundCheck)
    }

    @Test
    fun faqListShowsTheEntriesOfFaqJson() {
        nav.navigate(R.id.faqfragment)
        TestApp.idle()
        val list = TestApp.currentFragment(activity).requireView().findViewById<RecyclerView>(R.id.rv_faq)
        val entries = JsonParser.parseString(File("src/main/assets/FAQ.json").readText()).asJsonArray
        assertEquals(entries.size(), list.adapter!!.itemCount)
        // Measuring and laying out by hand, 10 000 pixels tall, makes the list create view holders
        // for findViewHolderForAdapterPosition.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10_000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_ques)
        assertEquals("Q: " + entries[0].asJsonObject["Q"].asString, first.text.toString())
    }
}
