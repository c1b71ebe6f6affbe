/*
 * Tests the History screen built from stored searches and scanned invoices, reached through the
 * bottom navigation of a Robolectric MainActivity. history() prepares the state: it launches the
 * app, can visit the scan result screen with a sample invoice, inserts searches through
 * DatabaseViewModel, waits until each can be read back, then opens History and waits for rows.
 * rows() turns the laid-out list items, in adapter order, into comparable strings: "QR" with
 * supplier, recipient, document number and total for invoices, otherwise the type label and the
 * query. Tests then check filtering, sorting, favourites, and what tapping a row does.
 */
package com.cydezo.eservices

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.cydezo.eservices.database.SearchQueryEntity
import com.cydezo.eservices.databinding.AdapterHistoryBinding
import com.cydezo.eservices.fragment.HistoryFragment
import com.cydezo.eservices.fragment.ScanResultFragment
import com.cydezo.eservices.model.DatabaseViewModel
import com.cydezo.eservices.utils.UserPreferences
import com.demo.basecode.utils.constant.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A tall screen lets the RecyclerView lay out every row as a child view, which rows() relies on
 * since it reads children only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class HistoryTest {

    /**
     * Passed to the result screen as "result"; its seller, buyer, document number and total make
     * up the QR row below.
     */
    private val invoice = """{"SellerGstin":"27AAFCT4821K1Z4","BuyerGstin":"07BQRPS7315L1Z1","DocNo":"TT/26-27/0412",
        "DocDt":"14/10/2026","TotInvVal":"85432.5","ItemCnt":"3","DocTyp":"INV","Irn":"1268bcd5","MainHsnCode":"5208",
        "IrnDt":"2026-10-14 11:32:07"}"""
    private val qrRow = "QR 27AAFCT4821K1Z4 07BQRPS7315L1Z1 TT/26-27/0412 ₹ 85432.5"

    /**
     * Each search is dated daysAgo days back, so tests can place rows on either side of the 30-day
     * cut-off.
     */
    private fun search(query: String, type: String, daysAgo: Int, favourite: String = "false") =
        SearchQueryEntity(0, query, type, favourite, AppConstants.getDaysOldDate(daysAgo))

    /** From home: optionally scans the invoice on the result screen, stores the searches, then opens History. */
    private fun history(scan: Boolean, vararg searches: SearchQueryEntity): Pair<MainActivity, HistoryFragment> {
        val activity = TestApp.launch()
        if (scan) {
            // Visiting the result screen records the invoice in history; popping goes back so the
            // bottom navigation is available.
            TestApp.navController(activity).navigate(R.id.scanresultfragment, bundleOf("result" to invoice, "iss" to "TEST-IRP-1"))
            TestApp.idle()
            TestApp.navController(activity).popBackStack()
        }
        val viewModel = ViewModelProvider(activity)[DatabaseViewModel::class.java]
        searches.forEach { viewModel.insertNewSearchQuery(it) }
        // observeForever keeps each LiveData active so it loads; waiting for non-null values makes
        // sure every insert is stored before History reads the list.
        val stored = searches.map { viewModel.getFavoriteSearchStatus(it.searchQuery).apply { observeForever {} } }
        TestApp.waitUntil { stored.all { it.value != null } }
        activity.bindingMainActivity.bottomNavigation.historySection.performClick()
        TestApp.waitUntil { TestApp.navController(activity).currentDestination?.id == R.id.historyfragment }
        val fragment = TestApp.currentFragment(activity) as HistoryFragment
        TestApp.waitUntil { fragment.binding.rvlist.childCount > 0 }
        return activity to fragment
    }

    /** The rows as the list shows them, top to bottom (the list is diffed off the main thread). */
    private fun assertRows(fragment: HistoryFragment, vararg expected: String) {
        // Waits up to three seconds for the rows to match; on timeout runCatching swallows the
        // error so assertEquals reports the rows actually shown.
        runCatching { TestApp.waitUntil(3000) { rows(fragment).map { it.second } == expected.toList() } }
        assertEquals(expected.toList(), rows(fragment).map { it.second })
    }

    private fun rows(fragment: HistoryFragment): List<Pair<AdapterHistoryBinding, String>> {
        // When the empty-history message is showing, any leftover children are ignored.
        if (fragment.binding.tvNoHistory.visibility == View.VISIBLE) return emptyList()
        val list = fragment.binding.rvlist
        // Children without an adapter position, for example ones being removed, are dropped, and
        // the rest are ordered by position, not by view order.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildAdapterPosition(it) >= 0 }
            .sortedBy { list.getChildAdapterPosition(it) }.map { AdapterHistoryBinding.bind(it) }.map { b ->
                b to if (b.layQrDetails.visibility == View.VISIBLE) "QR ${b.tvSupplier.text} ${b.tvRecipents.text} ${b.tvdocno.text} ${b.tvTotalInvoice.text}"
                else "${b.type.text} ${b.tvresult.text}"
            }
    }

    /**
     * Picks the first row whose text ends with the given text; first() throws if none matches.
     */
    private fun row(fragment: HistoryFragment, text: String) = rows(fragment).first { it.second.endsWith(text) }.first

    private fun dialogMessage() =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun historyListsStoredLookupsAndScansAndItsControlsFilterAndSortThem() {
        // The 40-day GSTIN search is purged, the starred 40-day PAN search kept; newest first
        // gives the scan (now), the GSTIN (2 days), then the PAN (40 days), and the sort control
        // reverses that.
        val (activity, f) = history(
            true, search("27AAFCT4821K1Z4", "searchgstn", 2), search("AAGFM5190E", "pan", 40, "true"),
            search("24AADCV2604H1ZO", "searchgstn", 40)
        )
        assertEquals(View.VISIBLE, activity.bindingMainActivity.bottomNavigation.viewHistory.visibility)
        // the old search is purged on load, the old favourite kept
        assertRows(f, qrRow, "GSTIN 27AAFCT4821K1Z4", "PAN AAGFM5190E")
        f.binding.laySort.performClick()
        assertRows(f, "PAN AAGFM5190E", "GSTIN 27AAFCT4821K1Z4", qrRow)
        f.binding.rg.check(R.id.rb_qr)
        assertRows(f, qrRow)
        f.binding.rg.check(R.id.rb_gstn)
        assertRows(f, "GSTIN 27AAFCT4821K1Z4")
        f.binding.rg.check(R.id.rb_pan)
        assertRows(f, "PAN AAGFM5190E")
        f.binding.rg.check(R.id.rb_all)
        // The filter ignores case: "aafct" matches the GSTIN query and the QR row's supplier but
        // not the PAN.
        f.binding.etSearch.setText("aafct")
        assertRows(f, "GSTIN 27AAFCT4821K1Z4", qrRow)
        f.binding.etSearch.setText("")
        // Showing favourites only changes the label to SHOW ALL and leaves the starred PAN; adding
        // the QR filter leaves nothing, so the empty message shows.
        f.binding.layShowFav.performClick()
        assertEquals("SHOW ALL", f.binding.showFav.text.toString())
        assertRows(f, "PAN AAGFM5190E")
        f.binding.rg.check(R.id.rb_qr)
        assertEquals(View.VISIBLE, f.binding.tvNoHistory.visibility)
    }

    @Test
    fun tappingASearchRowSearchesItAgainAndOpensTheResult() {
        val (activity, f) = history(false, search("27AAFCT4821K1Z4", "searchgstn", 1), search("AAGFM5190E", "pan", 2))
        val nav = TestApp.navController(activity)
        // Searching again calls the API, so the token must be in hand first.
        TestApp.waitUntil { AppConstants.TOKEN.isNotEmpty() }
        row(f, "27AAFCT4821K1Z4").root.performClick()
        TestApp.waitUntil { nav.currentDestination?.id == R.id.searchgstnfragment }
        val details = TestApp.currentFragment(activity).requireView()
        assertEquals("TARANG TEXTILE MILLS PRIVATE LIMITED", details.findViewById<TextView>(R.id.tv_legal).text.toString())
        nav.popBackStack()
        // Coming back rebuilds the list, so the rows are awaited before the next tap.
        TestApp.waitUntil { rows(f).size == 2 }
        row(f, "AAGFM5190E").root.performClick()
        // the menu opens before the reply comes: History acts on it once it is back
        f.binding.ivMenu.performClick()
        // The timeout is expected and swallowed: the menu stays open until it is left, and only
        // then does History open the PAN result.
        runCatching { TestApp.waitUntil(2000) { nav.currentDestination?.id != R.id.menufragment } }
        assertEquals(R.id.menufragment, nav.currentDestination?.id)
        nav.popBackStack()
        TestApp.waitUntil { nav.currentDestination?.id == R.id.searchpanfragment }
        assertEquals("AAGFM5190E", TestApp.currentFragment(activity).requireView().findViewById<TextView>(R.id.tv_result).text.toString())
    }

    @Test
    fun aRowStarredInHistoryIsStarredOnItsResultScreen() {
        val (activity, f) = history(true)
        val qr = row(f, "85432.5")
        // Starring in the list must carry over: the result screen then shows the filled favourite
        // icon.
        qr.ivFavScan.performClick()
        qr.root.performClick()
        TestApp.waitUntil { TestApp.navController(activity).currentDestination?.id == R.id.scanresultfragment }
        val result = TestApp.currentFragment(activity) as ScanResultFragment
        TestApp.waitUntil { result.binding.tvDocunumber.text.isNotEmpty() }
        assertEquals("TT/26-27/0412", result.binding.tvDocunumber.text.toString())
        TestApp.waitUntil { shadowOf(result.binding.ivFav.drawable).createdFromResId == R.drawable.icon_fav_fill }
    }

    @Test
    fun aRowThatCannotBeSearchedAgainSaysWhy() {
        val (activity, f) = history(false, search("29AABCX1234K1Z5", "searchgstn", 1), search("AAGFM5190E", "pan", 2))
        val prefs = UserPreferences(activity)
        // The configuration timestamp must be set as well as the token before a tapped row is
        // searched.
        TestApp.waitUntil { AppConstants.TOKEN.isNotEmpty() && prefs.getTIMEStampConfigure() != 0 }
        row(f, "29AABCX1234K1Z5").root.performClick()
        // The server has no data for this GSTIN, and the dialog names it.
        TestApp.waitUntil { dialogMessage() == "No Data for GSTIN 29AABCX1234K1Z5" }
        // Overwrites the stored configuration with new values; after this, a PAN row reports that
        // the service is not available.
        prefs.saveConfigureResponse(0, 1, 1, 1, 1, 1, 2, 1, 30, "[]")
        // Opens a new History instance; its rows are awaited before tapping.
        TestApp.navController(activity).navigate(R.id.historyfragment)
        TestApp.idle()
        val again = TestApp.currentFragment(activity) as HistoryFragment
        TestApp.waitUntil { rows(again).size == 2 }
        row(again, "AAGFM5190E").root.performClick()
        assertEquals("Search PAN service is not available.", dialogMessage())
    }
}
