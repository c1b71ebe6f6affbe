/*
 * Drives the home search end to end under Robolectric. Each test launches MainActivity through
 * TestApp and types a GSTIN, PAN or IRN into the home search box. It then waits for the navigation
 * destination that should answer and reads that screen's text views. The helper search waits for a
 * non-empty AppConstants.TOKEN before submitting and hands off to waitFor. waitFor polls the
 * NavController until the expected destination is current, lets TestApp.idle run and returns the
 * shown fragment's view. AppConstants.TOKEN and the eservices.server system property are
 * process-wide, so the test that changes the property restores it in a finally block.
 */
package com.cydezo.eservices

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.eservices.adapter.ReturnChildAdapter
import com.cydezo.eservices.fragment.HomeFragment
import com.cydezo.eservices.fragment.SearchPANFragment
import com.demo.basecode.utils.constant.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {

    @Test
    fun homeFetchesTheConfigAndShowsItsBanners() {
        val activity = TestApp.launch()
        val home = TestApp.currentFragment(activity) as HomeFragment
        // The banner strip turns visible only after the config reply is applied, so waiting on it
        // orders the checks after the fetch. The counts match the flags NetworkTest decrypts from
        // the same config: two banners and two years of returns.
        TestApp.waitUntil { home.binding.layBanner.visibility == View.VISIBLE }
        assertEquals(2, home.binding.banner.viewPager.adapter!!.count)
        assertEquals(2, home.userPreferences.showReturnforYears)
        assertEquals(3, home.binding.rvCategory.adapter!!.itemCount)
    }

    @Test
    fun gstinFromHomeShowsTheTaxpayer() {
        val activity = TestApp.launch()
        // Fifteen characters is the GSTIN length, so this number lands on the GSTIN details
        // screen. Ten characters go to the PAN screen and sixty-four to the IRN screen, as the
        // length message checked further down spells out.
        val view = search(activity, "27AAFCT4821K1Z4", R.id.searchgstnfragment)
        assertEquals("27AAFCT4821K1Z4", text(view, R.id.tv_result))
        assertEquals("TARANG TEXTILE MILLS PRIVATE LIMITED", text(view, R.id.tv_legal))
        assertEquals("Plot 14 Bhosari, Pune", text(view, R.id.tv_address))
        assertEquals("Active", text(view, R.id.tv_status))
        // the search was stored, so its favourite star shows
        TestApp.waitUntil { view.findViewById<View>(R.id.iv_fav).visibility == View.VISIBLE }
    }

    @Test
    fun panFromHomeListsItsGstinsAndATapOpensOne() {
        val activity = TestApp.launch()
        val view = search(activity, "AAFCT4821K", R.id.searchpanfragment)
        assertEquals("AAFCT4821K", text(view, R.id.tv_result))
        assertTrue(text(view, R.id.search_result).startsWith("2 GSTINs"))
        val rows = view.findViewById<RecyclerView>(R.id.rvlist)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
        // also asserts that a second row is on screen.
        val second = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("29AAFCT4821K1Z0", text(second, R.id.tv_gstn))
        assertEquals("Karnataka", text(second, R.id.tv_state))
        assertEquals("Inactive", text(second, R.id.tv_show_active))
        // The tap must open the details of this row's GSTIN, recognised by its trade name. The
        // same number reads Inactive in the list and Cancelled on its details screen.
        second.performClick()
        val details = waitFor(activity, R.id.searchgstnfragment)
        assertEquals("TARANG TEXTILES BENGALURU", text(details, R.id.tv_trade))
        assertEquals("Cancelled", text(details, R.id.tv_status))
    }

    @Test
    fun panListFiltersByTextWithinTheChosenStatus() {
        val activity = TestApp.launch()
        val view = search(activity, "AAFCT4821K", R.id.searchpanfragment)
        val box = view.findViewById<TextView>(R.id.etsearch)
        val rows = view.findViewById<RecyclerView>(R.id.rvlist)
        // Lower-case "29a" still matches 29AAFCT4821K1Z0, so the text filter does not depend on
        // case. Of the two GSTINs, only the one starting with 29 stays.
        box.text = "29a"
        TestApp.idle()
        assertTrue(text(view, R.id.search_result).startsWith("GSTIN\n"))
        // Reading the RecyclerView's children checks what is actually laid out after filtering,
        // not just the adapter's count.
        assertEquals(listOf("29AAFCT4821K1Z0"), (0 until rows.childCount).map { text(rows.getChildAt(it), R.id.tv_gstn) })
        box.text = ""
        view.findViewById<View>(R.id.lay_sort).performClick()
        // The sort button opens a PopupWindow kept in the fragment's popupWindow field. Its list
        // fills in later, hence the second wait for all three entries before tapping the second
        // one, which selects Active.
        TestApp.waitUntil { (TestApp.currentFragment(activity) as SearchPANFragment).popupWindow?.isShowing == true }
        val popup = (TestApp.currentFragment(activity) as SearchPANFragment).popupWindow!!.contentView.findViewById<RecyclerView>(R.id.rv)
        TestApp.waitUntil { popup.childCount == 3 }
        popup.getChildAt(1).performClick()
        TestApp.idle()
        assertTrue(text(view, R.id.search_result).startsWith("Active GSTIN\n"))
        assertEquals(listOf("27AAFCT4821K1Z4"), (0 until rows.childCount).map { text(rows.getChildAt(it), R.id.tv_gstn) })
        // Within Active only the 27 GSTIN is left, so typing 29 matches nothing. The heading turns
        // to No GSTIN and the empty-state view shows, so the text filter works on top of the
        // chosen status rather than replacing it.
        box.text = "29"
        TestApp.idle()
        assertTrue(text(view, R.id.search_result).startsWith("No GSTIN\n"))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_no_data).visibility)
    }

    @Test
    fun irnFromHomeShowsItsStatus() {
        val activity = TestApp.launch()
        val view = search(activity, "1268BCD5833F4C45A1D32E8AF435F3CFA99F0C3ECB1CC7DA829BA32684BA83F8", R.id.irnfragment)
        // The IRN was typed in upper case and the result screen shows it lower-cased.
        assertEquals("1268bcd5833f4c45a1d32e8af435f3cfa99f0c3ecb1cc7da829ba32684ba83f8", text(view, R.id.tv_result))
        assertEquals("Active", text(view, R.id.tv_status))
        assertEquals("14 Oct 2026", text(view, R.id.tv_register))
        assertEquals("TEST-IRP-1", text(view, R.id.tv_regirp))
    }

    @Test
    fun returnHistoryListsFilingsByYearAndMonth() {
        val activity = TestApp.launch()
        val home = TestApp.currentFragment(activity) as HomeFragment
        // The history screen is expected to list as many years as showReturnforYears, which the
        // config sets to 2. Waiting for it first keeps the two-year check from racing the config
        // fetch.
        TestApp.waitUntil { home.userPreferences.showReturnforYears == 2 }
        // the stand-in has no 2026-27 filings for this GSTIN: that year says so and the next one still loads
        search(activity, "29AAFCT4821K1Z0", R.id.searchgstnfragment).findViewById<View>(R.id.bt_show_history).performClick()
        val years = waitFor(activity, R.id.gstnreturnfragment).findViewById<RecyclerView>(R.id.rvgstr1list)
        // The second year's no-data view turning hidden means its filings arrived. The first year
        // keeps its no-data view because it has none.
        TestApp.waitUntil { years.childCount == 2 && years.getChildAt(1).findViewById<View>(R.id.tv_no_data).visibility == View.GONE }
        assertEquals(listOf("2026-27", "2025-26"), (0..1).map { text(years.getChildAt(it), R.id.tv_year) })
        assertEquals(View.VISIBLE, years.getChildAt(0).findViewById<View>(R.id.tv_no_data).visibility)
        // Tapping the year's header expands its nested month list, newest month first, which the
        // next lines read after TestApp.idle.
        years.getChildAt(1).findViewById<View>(R.id.rl_show_data).performClick()
        TestApp.idle()
        val months = years.getChildAt(1).findViewById<RecyclerView>(R.id.parent_recyclerview)
        assertEquals(listOf("Jul 2025", "Jun 2025", "May 2025", "Apr 2025"),
            (0 until months.childCount).map { text(months.getChildAt(it), R.id.parent_item_month) })
        assertEquals("10 Jul 2025", text(months.getChildAt(1), R.id.tv_date_of_filling_gstr1))
        assertEquals("18 Jul 2025", text(months.getChildAt(1), R.id.tv_date_of_filling_gstn3b))
        // July has its GSTR-1 alone: a row that showed June and is reused for July shows no GSTR-3B date
        val june = months.findViewHolderForAdapterPosition(1) as ReturnChildAdapter.ViewHolder
        (months.adapter as ReturnChildAdapter).bindViewHolder(june, 0)
        assertEquals("11 Aug 2025", text(june.itemView, R.id.tv_date_of_filling_gstr1))
        assertEquals("-", text(june.itemView, R.id.tv_date_of_filling_gstn3b))
    }

    @Test
    fun shareOffersTheScreenshotToOtherApps() {
        val activity = TestApp.launch()
        search(activity, "24AADCV2604H1ZO", R.id.searchgstnfragment).findViewById<View>(R.id.share).performClick()
        // the screen asks for storage permission first, then the share button starts the chooser
        var chooser: Intent? = null
        // Each poll drains every intent started so far and keeps the newest. The ?: keeps the
        // previous one when nothing new has started, and the loop ends once that intent is the
        // chooser.
        TestApp.waitUntil {
            chooser = generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull() ?: chooser
            chooser?.action == Intent.ACTION_CHOOSER
        }
        @Suppress("DEPRECATION")
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("image/png", share.type)
        // The image comes as a content URI with this authority under the screenshots path. The
        // file of the same name must exist with content in the app's cache directory.
        assertEquals("com.cydezo.eservices.provider", image.authority)
        assertEquals("screenshots", image.pathSegments[0])
        assertTrue(image.lastPathSegment!!.startsWith("GSTNDetails_"))
        assertTrue(java.io.File(activity.cacheDir, image.lastPathSegment!!).length() > 0)
        // back before the capture: the screen is gone and nothing is captured
        TestApp.currentFragment(activity).requireView().findViewById<View>(R.id.share).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.idle()
        // The extra 300 ms of looper time lets anything the second share tap scheduled run after
        // the screen has gone, and navigation must still rest on home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(R.id.homefragment, TestApp.navController(activity).currentDestination?.id)
    }

    @Test
    fun homeWithoutTheServerStaysOpen() {
        TestApp.server
        // setProperty returns the value it replaces, which is kept for the finally block. The new
        // value points the app at a local address where the sign-in is expected to fail.
        val previousServer = System.setProperty("eservices.server", "http://127.0.0.1:1/")
        try {
            // Seeding a non-empty token makes the wait below prove that the failed sign-in empties
            // it.
            AppConstants.TOKEN = "from an earlier run"
            val activity = TestApp.launch()
            // the sign-in fails, and with no token saved the app goes on without one
            TestApp.waitUntil { AppConstants.TOKEN.isEmpty() }
            assertEquals(R.id.homefragment, TestApp.navController(activity).currentDestination?.id)
        } finally {
            System.setProperty("eservices.server", previousServer)
        }
    }

    @Test
    fun searchBoxRejectsBadInputAndReportsUnknownNumbers() {
        val activity = TestApp.launch()
        val home = TestApp.currentFragment(activity) as HomeFragment
        TestApp.waitUntil { AppConstants.TOKEN.isNotEmpty() }
        val box = home.binding.laySearch
        // The first input is one character short of a GSTIN and fails the length check. The second
        // has fifteen characters with one changed, so it fails GSTIN validation. Both are rejected
        // with a dialog while the progress bar stays hidden.
        for ((input, message) in listOf(
            "27AAFCT4821K1Z" to "Please enter a GSTIN (15 characters), PAN (10 characters) or IRN (64 characters).",
            "27AAFCT4821K1Y4" to "27AAFCT4821K1Y4 is not a valid GSTIN."
        )) {
            box.etsearch.setText(input)
            box.ivDone.performClick()
            TestApp.idle()
            assertEquals(message, dialogMessage())
            assertEquals(View.GONE, home.binding.progressBar.visibility)
        }
        // This number passes the local checks, so it is sent to the server. The server has no
        // record of it, so the dialog says so and the app stays on home.
        box.etsearch.setText("27AAFCT4821K1Z5")
        box.ivDone.performClick()
        TestApp.waitUntil { dialogMessage() == "No Data for GSTIN 27AAFCT4821K1Z5" }
        assertEquals(R.id.homefragment, TestApp.navController(activity).currentDestination?.id)
    }

    /** Types the number into the home search box, submits it and returns the result screen's view. */
    private fun search(activity: MainActivity, number: String, destination: Int): View {
        val home = TestApp.currentFragment(activity) as HomeFragment
        TestApp.waitUntil { AppConstants.TOKEN.isNotEmpty() }
        home.binding.laySearch.etsearch.setText(number)
        home.binding.laySearch.ivDone.performClick()
        return waitFor(activity, destination)
    }

    /**
     * Returns only after the NavController reports the destination and TestApp.idle has run, so
     * pending work is done before the caller reads the views.
     */
    private fun waitFor(activity: MainActivity, destination: Int): View {
        TestApp.waitUntil { TestApp.navController(activity).currentDestination?.id == destination }
        TestApp.idle()
        return TestApp.currentFragment(activity).requireView()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Reads only the most recent dialog, and gives null when there is none or it has no standard
     * message view.
     */
    private fun dialogMessage() =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
