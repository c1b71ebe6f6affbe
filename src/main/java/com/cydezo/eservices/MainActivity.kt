/*
 * Hosts the navigation graph and a custom bottom bar with three sections: Home, the text
 * recognition screen opened with a scan argument, and History. All bar navigation goes through
 * open(), which pops back to Home and avoids stacking the same destination twice. The bar starts
 * hidden and is toggled with showBottomNavigation and hideBottomNavigation. View models requested
 * from this activity through the default factory come from the app graph.
 */
package com.cydezo.eservices

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.cydezo.eservices.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The one activity: hosts the navigation graph and the bottom bar (Home, Scan, History).
 */
@AndroidEntryPoint
class MainActivity : AppCompatActivity() {

    lateinit var bindingMainActivity: ActivityMainBinding

    /**
     * Looked up on each access instead of cached. The cast throws if the container does not hold a
     * NavHostFragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingMainActivity = ActivityMainBinding.inflate(layoutInflater)
        setContentView(bindingMainActivity.root)
        // Hidden before any destination appears, so the bar stays off until showBottomNavigation
        // is called.
        hideBottomNavigation()

        val bottomNavigation = bindingMainActivity.bottomNavigation
        bottomNavigation.homeSection.setOnClickListener { open(R.id.homefragment, null) }
        // Passes "type" set to "scan" as the destination's argument.
        bottomNavigation.scanSection.setOnClickListener { open(R.id.textrecognize, bundleOf("type" to "scan")) }
        bottomNavigation.historySection.setOnClickListener { open(R.id.historyfragment, null) }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            // Home carries the indicator that HistoryFragment moves to its own section.
            if (destination.id == R.id.homefragment) {
                // Converts 54 dp to pixels with the system density. For example, 54 × 2.75 =
                // 148.5, which is truncated to 148 px.
                bottomNavigation.viewHome.layoutParams.width = (54 * Resources.getSystem().displayMetrics.density).toInt()
                bottomNavigation.viewHome.alpha = 1f
                bottomNavigation.viewHome.visibility = View.VISIBLE
                bottomNavigation.viewHistory.visibility = View.GONE
            }
        }
    }

    private fun open(destination: Int, args: Bundle?) {
        // popUpTo(homefragment) without inclusive keeps Home and removes everything above it, so
        // the back stack stays at Home plus the chosen section. launchSingleTop stops a second
        // copy from being pushed when that destination is already on top.
        navController.navigate(destination, args, navOptions {
            launchSingleTop = true
            popUpTo(R.id.homefragment)
        })
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppGraph.of(this).viewModelFactory()

    fun hideBottomNavigation() {
        bindingMainActivity.bottomNavigation.root.visibility = View.GONE
    }

    fun showBottomNavigation() {
        bindingMainActivity.bottomNavigation.root.visibility = View.VISIBLE
    }
}
