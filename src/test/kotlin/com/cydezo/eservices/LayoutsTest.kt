package com.cydezo.eservices

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The layouts that aapt compiled hold every view that the committed binding classes look up. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_EINvoiceQR)
        val inflater = LayoutInflater.from(context)
        // activity_main holds the navigation host, which only an activity can inflate (StartTest)
        val bindings = File("src/main/java/com/cydezo/eservices/databinding").list()!!
            .map { it.removeSuffix(".java") }.filter { it != "ActivityMainBinding" }
        assertTrue(bindings.size >= 49)
        for (name in bindings) {
            val binding = Class.forName("com.cydezo.eservices.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as ViewBinding
            assertTrue(name, binding.root.javaClass.name.isNotEmpty())
        }
    }
}
