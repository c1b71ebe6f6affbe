package com.cydezo.eservices

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.demo.basecode.utils.constant.AppConstants
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app the way its host does: Robolectric launches MainActivity and the main looper
 * runs. With -Dscreen=<destination id name> (for example homefragment) the app is then taken past
 * the splash screen's device checks to that destination. For the scan screen
 * (-Dscreen=textrecognize) -Dtype=scan|camera picks the mode, and the camera stand-in's inputs
 * -Dstub.camera.image=<png> or -Dstub.camera.text=<lines separated by |> name what it sees. Prints the visible views with their ids
 * and texts, any toast or dialog, and writes target/screen.png.
 *
 *     mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=homefragment]
 *
 * Not named *Test, so `mvn verify` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun run() {
        val screen = System.getProperty("screen").orEmpty()
        val app = RuntimeEnvironment.getApplication()
        if (screen == "textrecognize") {
            // what a device gives the scan screen: the camera allowed, ML Kit set up, frames paced
            ShadowChoreographer.setPaused(true)
            MlKitContext.initializeIfNeeded(app)
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        }
        val activity = if (screen.isEmpty()) {
            Robolectric.buildActivity(MainActivity::class.java).setup().get()
        } else {
            // home first, as a user passes it, so that the GST API token is in hand
            TestApp.launch().also {
                TestApp.waitUntil { AppConstants.TOKEN.isNotEmpty() }
                val type = System.getProperty("type", "scan")
                TestApp.navController(it).navigate(app.resources.getIdentifier(screen, "id", app.packageName), bundleOf("type" to type))
            }
        }
        // a few seconds for the screen's requests to the stand-in server to come back
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
        }
        val root = activity.window.decorView
        println("== ${activity.resources.getResourceEntryName(TestApp.navController(activity).currentDestination!!.id)}")
        dump(root, 0)
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("dialog: " + it.findViewById<TextView>(android.R.id.message)?.text)
        }
        picture(root)
    }

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    private fun picture(root: View) {
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screen.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: ${file.path}")
        }.onFailure { println("no picture: $it") }
    }
}
