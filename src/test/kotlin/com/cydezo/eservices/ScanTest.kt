/*
 * Drives QR and camera-text scanning from the bottom bar's Scan button and the home camera icon,
 * with camera input supplied through the stub.camera.image and stub.camera.text system properties.
 * QR images come from QrSigner, or are signed with a freshly generated key that must fail
 * verification. device runs before every test and clears both properties. players records every
 * MediaPlayer created, so started can tell which sound is playing. The tests cover the stored
 * invoice and its favourite flag, sound settings, scan timeouts, permission handling, live IRN
 * status and the recipient link.
 */
package com.cydezo.eservices

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions
import com.cydezo.eservices.database.InvoiceEntity
import com.cydezo.eservices.model.DatabaseViewModel
import com.cydezo.eservices.stubs.QrSigner
import com.cydezo.eservices.utils.UserPreferences
import com.demo.basecode.utils.constant.AppConstants
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.security.KeyPairGenerator
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ScanTest {

    /**
     * Each test gets a fresh folder for its generated QR images, removed afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * This is the IRN that HomeSearchTest's IRN search shows as Active. The second is expected to
     * read Cancelled.
     */
    private val irn = "1268bcd5833f4c45a1d32e8af435f3cfa99f0c3ecb1cc7da829ba32684ba83f8"
    private val cancelledIrn = "9608804447b8f623f1dbd0e168defb77fc547d68cd703b3944434f8c105cd0d3"
    private val players = mutableListOf<MediaPlayer>()

    /**
     * What the host does on a device: frames only as the clock moves (the scan line's endless
     * animation would keep an auto-advancing clock busy for ever), ML Kit set up as its init
     * provider would, sounds that can be opened, and the camera allowed.
     */
    @Before
    fun device() {
        ShadowChoreographer.setPaused(true)
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // System properties outlive a test within the JVM, so an earlier test's image or text
        // would otherwise be scanned here.
        System.clearProperty("stub.camera.image")
        System.clearProperty("stub.camera.text")
    }

    /** Home, with the GST API token in hand. */
    private fun home(): MainActivity {
        val activity = TestApp.launch()
        TestApp.waitUntil { AppConstants.TOKEN.isNotEmpty() }
        return activity
    }

    /** Scans the QR code of a signed e-invoice from the bottom bar's Scan. */
    private fun scan(activity: MainActivity, qr: File) {
        System.setProperty("stub.camera.image", qr.path)
        activity.bindingMainActivity.bottomNavigation.scanSection.performClick()
    }

    /**
     * QrSigner.main takes the content and the output path and writes the PNG there. also hands
     * back the File for scan.
     */
    private fun signedQr(irnOrDocNo: String) = File(folder.root, "$irnOrDocNo.png").also { QrSigner.main(arrayOf(irnOrDocNo, it.path)) }

    private fun text(activity: MainActivity, id: Int) =
        TestApp.currentFragment(activity).requireView().findViewById<TextView>(id).text.toString()

    private fun click(activity: MainActivity, id: Int) =
        TestApp.currentFragment(activity).requireView().findViewById<android.view.View>(id).performClick()

    /** Waits until the destination's fragment is the one shown. */
    private fun waitFor(activity: MainActivity, destination: Int) = TestApp.waitUntil {
        // Both the id and the shown fragment's class must match, because the NavController can
        // report a new destination before its fragment has replaced the old one.
        val shown = TestApp.navController(activity).currentDestination as FragmentNavigator.Destination
        shown.id == destination && TestApp.currentFragment(activity).javaClass.name == shown.className
    }

    /**
     * The safe cast yields null for a latest dialog of any other class, as it does when no dialog
     * exists.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * True only while a player created for that raw resource is playing, so a finished sound or
     * another resource does not count.
     */
    private fun started(sound: Int) = players.any { shadowOf(it).sourceResId == sound && it.isPlaying }

    @Test
    fun signedQrOpensTheInvoiceAndStoresIt() {
        val activity = home()
        scan(activity, signedQr(irn))
        waitFor(activity, R.id.scanresultfragment)
        assertEquals("27AAFCT4821K1Z4", text(activity, R.id.tv_supplier))
        assertEquals("07BQRPS7315L1Z1", text(activity, R.id.tv_recipent))
        assertEquals("TT/26-27/0412", text(activity, R.id.tv_docunumber))
        // The value follows the rupee sign and a space, shown as 85432.5 with no added decimal
        // places.
        assertEquals("\u20b9 85432.5", text(activity, R.id.tv_invoice_value))
        assertEquals(irn, text(activity, R.id.tv_irn))
        assertEquals("Test IRP", text(activity, R.id.tv_reported_irp))

        var stored: InvoiceEntity? = null
        // Looks up the invoice by supplier, recipient and document number. observeForever keeps
        // stored current, so the later wait sees the favourite flag change after the star tap.
        ViewModelProvider(activity)[DatabaseViewModel::class.java]
            .getFavouriteInvoiceStatus("27AAFCT4821K1Z4", "07BQRPS7315L1Z1", "TT/26-27/0412")
            .observeForever { stored = it }
        TestApp.waitUntil { stored != null }
        assertEquals("QrDetails", stored!!.type)
        click(activity, R.id.iv_fav)
        TestApp.waitUntil { stored!!.favourite == "true" }

        // Reopening the result screen with the stored invoiceid and an empty iss must show the
        // same invoice again, including its reporting IRP.
        TestApp.navController(activity).navigate(R.id.scanresultfragment, bundleOf("result" to "${stored!!.invoiceid}", "iss" to ""))
        TestApp.waitUntil { text(activity, R.id.tv_docunumber) == "TT/26-27/0412" }
        assertEquals("Test IRP", text(activity, R.id.tv_reported_irp))
    }

    @Test
    fun qrSignedByAnotherKeyFailsVerification() {
        // A new 2048-bit RSA key made here, not the one behind signedQr, so the signature cannot
        // verify.
        val other = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val qr = File(folder.root, "other.png")
        ImageIO.write(QrSigner.qr(QrSigner.sign("""{"DocNo":"X/1"}""", "EINVTEST1", "Other IRP", other.private), 600), "png", qr)
        val activity = home()
        scan(activity, qr)
        TestApp.waitUntil { dialogMessage() == "QR code verification failed." }
        // After the failed verification the app stays on the scan screen and starts the error
        // sound.
        assertEquals(R.id.textrecognize, TestApp.navController(activity).currentDestination!!.id)
        assertTrue(started(R.raw.error))
    }

    @Test
    fun soundsPlayOnlyWhenEnabled() {
        val activity = home()
        UserPreferences(activity).saveSoundCheck("disable")
        scan(activity, signedQr(irn))
        waitFor(activity, R.id.scanresultfragment)
        // With sound disabled, no player plays once the result shows. After enabling, the second
        // scan must start the success sound.
        assertTrue(players.none { it.isPlaying })

        UserPreferences(activity).saveSoundCheck("enable")
        scan(activity, signedQr(irn))
        TestApp.waitUntil { started(R.raw.success) }
    }

    @Test
    fun scanWithoutACodeTimesOutToHome() {
        val activity = home()
        activity.bindingMainActivity.bottomNavigation.scanSection.performClick()
        waitFor(activity, R.id.textrecognize)
        // With the choreographer paused, idleFor is what moves the clock; twenty seconds pass the
        // scan's timeout. The Scan Timeout dialog is a framework AlertDialog, not the appcompat
        // one dialogMessage reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(R.id.homefragment, TestApp.navController(activity).currentDestination!!.id)
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("Scan Timeout", dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun withoutTheCameraTheScanScreenStillTimesOutAndCloses() {
        // Without camera permission the scan screen still times out to home, and a second visit
        // can be left with back.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val activity = home()
        activity.bindingMainActivity.bottomNavigation.scanSection.performClick()
        waitFor(activity, R.id.textrecognize)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(R.id.homefragment, TestApp.navController(activity).currentDestination!!.id)
        activity.bindingMainActivity.bottomNavigation.scanSection.performClick()
        waitFor(activity, R.id.textrecognize)
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.idle()
        assertEquals(R.id.homefragment, TestApp.navController(activity).currentDestination!!.id)
    }

    @Test
    fun aCameraAllowedInTheDialogStartsTheScan() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val activity = home()
        scan(activity, signedQr(irn))
        waitFor(activity, R.id.textrecognize)
        // Robolectric records the permission request instead of showing a dialog. The test grants
        // the permission and delivers the result itself, after which the image set by scan is
        // read.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor(activity, R.id.scanresultfragment)
        assertEquals(irn, text(activity, R.id.tv_irn))
    }

    @Test
    fun gstinInCameraTextOpensItsDetails() {
        // The recognised text holds a GSTIN among other words. Tapping the home camera icon reads
        // it and opens that GSTIN's details.
        System.setProperty("stub.camera.text", "GSTIN: 27AAFCT4821K1Z4|TARANG TEXTILES")
        val activity = home()
        click(activity, R.id.iv_camera)
        waitFor(activity, R.id.searchgstnfragment)
        assertEquals("27AAFCT4821K1Z4", text(activity, R.id.tv_result))
        assertEquals("TARANG TEXTILE MILLS PRIVATE LIMITED", text(activity, R.id.tv_legal))
    }

    @Test
    fun panInCameraTextOpensItsGstins() {
        // A PAN in the text opens the PAN screen, listing the two GSTINs under it.
        System.setProperty("stub.camera.text", "Permanent Account Number|AAFCT4821K")
        val activity = home()
        click(activity, R.id.iv_camera)
        waitFor(activity, R.id.searchpanfragment)
        assertEquals("AAFCT4821K", text(activity, R.id.tv_result))
        val list = TestApp.currentFragment(activity).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvlist)
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun liveIrnStatusShowsActiveOrCancelled() {
        val activity = home()
        for ((number, status) in listOf(irn to "Active", cancelledIrn to "Cancelled")) {
            // Opens the result screen with JSON holding only an Irn. popUpTo home stops the second
            // pass from stacking on the first.
            TestApp.navController(activity).navigate(R.id.scanresultfragment, bundleOf("result" to """{"Irn":"$number"}""", "iss" to ""),
                navOptions { popUpTo(R.id.homefragment) })
            waitFor(activity, R.id.scanresultfragment)
            // The status reads CLICK HERE until tapped, then shows the status fetched for that
            // IRN.
            assertEquals("CLICK HERE", text(activity, R.id.irnstatus))
            click(activity, R.id.irnstatus)
            TestApp.waitUntil { text(activity, R.id.irnstatus) == status }
        }
    }

    @Test
    fun recipientRowOpensItsDetails() {
        val activity = home()
        // The JSON carries supplier, buyer and document number. The recipient row opens the GSTIN
        // search for the buyer.
        TestApp.navController(activity).navigate(R.id.scanresultfragment,
            bundleOf("result" to """{"SellerGstin":"27AAFCT4821K1Z4","BuyerGstin":"07BQRPS7315L1Z1","DocNo":"TT/26-27/0412"}""", "iss" to ""))
        waitFor(activity, R.id.scanresultfragment)
        click(activity, R.id.rl_recipents)
        waitFor(activity, R.id.searchgstnfragment)
        assertEquals("07BQRPS7315L1Z1", text(activity, R.id.tv_result))
        assertEquals("RAVI KUMAR SHARMA", text(activity, R.id.tv_legal))
    }
}
