package com.cydezo.eservices

import com.cydezo.eservices.fragment.HomeFragment
import com.cydezo.eservices.fragment.SearchGSTINFragment
import com.demo.basecode.utils.constant.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {

    @Test
    fun gstinFromHomeShowsTheTaxpayer() {
        val activity = TestApp.launch()
        val home = TestApp.currentFragment(activity) as HomeFragment
        TestApp.waitUntil { AppConstants.TOKEN.isNotEmpty() }
        home.binding.laySearch.etsearch.setText("27AAFCT4821K1Z4")
        home.binding.laySearch.ivDone.performClick()
        TestApp.waitUntil { TestApp.navController(activity).currentDestination?.id == R.id.searchgstnfragment }
        val view = TestApp.currentFragment(activity).requireView()
        assertEquals("27AAFCT4821K1Z4", view.findViewById<android.widget.TextView>(R.id.tv_result).text.toString())
        assertEquals("TARANG TEXTILE MILLS PRIVATE LIMITED", view.findViewById<android.widget.TextView>(R.id.tv_legal).text.toString())
    }
}
