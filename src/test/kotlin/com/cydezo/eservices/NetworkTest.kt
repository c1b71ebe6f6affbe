/*
 * Calls GstnSearchViewModel directly, without its screens, and decodes what comes back: the auth
 * token, GSTIN searches whose data is Base64 JSON, and the AES-encrypted config. It also checks
 * the date helpers in AppConstants. The helper next collects a flow's first value on an IO thread
 * while the test thread keeps pumping the main looper.
 */
package com.cydezo.eservices

import android.os.Looper
import com.cydezo.eservices.response.ConfigureDataDecryptedResponse
import com.cydezo.eservices.response.GSTNMonthResponse
import com.cydezo.eservices.response.GSTNResponse
import com.cydezo.eservices.utils.commonUtils.Constants
import com.demo.basecode.model.GstnSearchViewModel
import com.demo.basecode.utils.constant.AppConstants
import com.demo.basecode.utils.networkUtils.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The GST API protocol: the view model's requests through the repository and Retrofit to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /**
     * TestApp.server is referenced before MainActivity is built and set up.
     */
    private val activity = TestApp.server.let { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val viewModel = AppGraph.of(activity).viewModelFactory().create(GstnSearchViewModel::class.java)

    /** The next value of a view-model channel; the main looper runs the view model's coroutines. */
    private fun <T> next(flow: Flow<T>): T = runBlocking {
        // The wait is capped at 10 seconds. The loop idles the main looper every 20 ms until the
        // value arrives, and a timeout surfaces through await.
        val value = async(Dispatchers.IO) { withTimeout(10_000) { flow.first() } }
        while (!value.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        value.await()
    }

    private fun search(number: String): GSTNResponse {
        viewModel.getGstnSearchData(number, activity)
        // Any result other than Success makes the cast throw, failing the test.
        return (next(viewModel.gstnData) as NetworkResult.Success).value
    }

    @Test
    fun gstinSearchDecodesTheTaxpayerAndAnUnknownOneGivesItsErrorCode() {
        viewModel.getAuthToken(activity)
        // The searches below rely on this token being in AppConstants.TOKEN.
        AppConstants.TOKEN = (next(viewModel.authData) as NetworkResult.Success).value.authToken!!

        val found = search("27AAFCT4821K1Z4")
        assertEquals("1", found.statusCd)
        val taxpayer = JsonParser.parseString(AppConstants.Base64toJSON(found.data!!)).asJsonObject
        assertEquals("TARANG TEXTILE MILLS PRIVATE LIMITED", taxpayer["lgnm"].asString)

        val unknown = search("27AAAAA0000A1Z5")
        assertEquals("0", unknown.statusCd)
        // An unknown GSTIN still gets a reply: status "0" and the NoRecordFound code in place of
        // data.
        assertEquals(AppConstants.ErrorCode.NoRecordFound.data, unknown.error!!.errorCd)
    }

    @Test
    fun configDecryptsToTheServersFlags() {
        viewModel.getConfigureData(activity, "0")
        val reply = (next(viewModel.configureData) as NetworkResult.Success).value
        val config = Gson().fromJson(Constants.decryptBase64DataWithAES(reply.data!!), ConfigureDataDecryptedResponse::class.java)
        assertEquals(listOf(1, 1, 2, 30, 2), listOf(config.searchByPAN, config.viewAndTrackReturns,
            config.showReturnsForYears, config.historyRetentionDays, config.banners.size))
    }

    @Test
    fun financialYearsAndReturnMonthsComeNewestFirst() {
        val today = Calendar.getInstance()
        // Financial years start in April, so January to March belong to the year before. For
        // example, in February of year Y, start is Y-1, and the first label pairs Y-1 with the
        // last two digits of Y.
        val start = today.get(Calendar.YEAR) - if (today.get(Calendar.MONTH) < Calendar.APRIL) 1 else 0
        assertEquals(
            listOf("$start-${(start + 1) % 100}", "${start - 1}-${start % 100}"),
            AppConstants.getFinancialYears(2).map { it.year }
        )
        // Month strings are MMyyyy and sort newest first: 01-2026, then 12-2025, then 04-2025.
        // dateParser gives null for text that is not a month.
        val months = arrayListOf("042025", "122025", "012026").map { GSTNMonthResponse(AppConstants.dateParser(it)) }
        assertEquals(listOf("01-2026", "12-2025", "04-2025"), AppConstants.sortObjectsByMonthYear(ArrayList(months)).map { it.monthYear })
        assertEquals(null, AppConstants.dateParser("GSTR3B"))
    }
}
