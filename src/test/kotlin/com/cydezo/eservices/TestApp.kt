package com.cydezo.eservices

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cydezo.eservices.stubs.StandInServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the tests share: the stand-in server (one per test run, on a free loopback port, with the
 * app's server setting pointed at it) and the app launched from MainActivity, then taken past the
 * splash screen's device checks to the screen a test starts on.
 */
object TestApp {

    val server: StandInServer by lazy {
        StandInServer.start(0).also { System.setProperty("eservices.server", "http://127.0.0.1:${it.port()}/") }
    }

    /** Launches MainActivity and opens the destination (the splash keeps the app there otherwise). */
    fun launch(destination: Int = R.id.homefragment, args: Bundle? = null): MainActivity {
        server
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navController(activity).navigate(destination, args)
        idle()
        return activity
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    fun currentFragment(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper until nothing is due now. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app's background work (requests, database) finish until the condition holds. */
    fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }
}
