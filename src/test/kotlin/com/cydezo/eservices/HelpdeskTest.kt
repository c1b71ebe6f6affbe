/*
 * Drives the helpdesk screens of a Robolectric MainActivity against TestApp.server: the hub,
 * complaint registration, ticket status, report-issue FAQs and the feedback form. Each test
 * launches the activity at a destination and clicks through view bindings. Server replies arrive
 * asynchronously, so steps after a submit or search wait with TestApp.waitUntil, while validation
 * alerts appear at once. Shared helpers fill a valid form, attach a file through a test content
 * provider and an activity result, read dropdown rows, and read the latest dialog's message;
 * openFromHub also waits for the bearer token that the hub's entries need.
 */
package com.cydezo.eservices

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.provider.OpenableColumns
import android.text.InputType
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.eservices.databinding.FragmentLogTrackBinding
import com.cydezo.eservices.fragment.FeedbackFormFragment
import com.cydezo.eservices.fragment.GrievanceFragment
import com.cydezo.eservices.fragment.LogTrackFragment
import com.cydezo.eservices.fragment.MenuFragmnet
import com.cydezo.eservices.fragment.QuickGuideFragment
import com.cydezo.eservices.fragment.RegisterComplaintFragment
import com.cydezo.eservices.fragment.ReportIssueFragment
import com.cydezo.eservices.fragment.SuccessFragment
import com.cydezo.eservices.fragment.TicketStatusFragment
import com.cydezo.eservices.utils.commonUtils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class HelpdeskTest {

    /**
     * Bytes accepted as an image attachment; the five-byte array in
     * complaintFormNamesTheFirstInvalidField is refused with "Invalid File!", so the form inspects
     * the content and not only the MIME type.
     */
    private val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 1, 2, 3)

    @Test
    fun complaintCreatesATicketShownOnSuccessAndFoundByItsStatus() {
        val activity = openFromHub { it.layRegisterComplaintFragment }
        val form = TestApp.currentFragment(activity) as RegisterComplaintFragment
        // Puts a valid value in every field that validation checks, so any later alert comes from
        // the single value a test changes.
        fillForm(form.requireView(), form.binding.etIssue)
        // Without an accepted attachment, submit stops at the screenshot alert instead of sending
        // the complaint.
        attach(activity, form.binding.rlUpload, "error.png", png, "image/png")
        form.binding.submit.performClick()
        // Submission goes over the network, so the success screen appears only after the reply.
        TestApp.waitUntil { TestApp.currentFragment(activity) is SuccessFragment }
        val ticket = TestApp.currentFragment(activity).requireView().findViewById<TextView>(R.id.ticket_number).text.toString()
        // The server's ticket number is "G-" followed by exactly seven digits.
        assertTrue(ticket, ticket.matches(Regex("G-[0-9]{7}")))
        TestApp.currentFragment(activity).requireView().findViewById<View>(R.id.rl_done).performClick()
        TestApp.idle()
        assertEquals(R.id.homefragment, TestApp.navController(activity).currentDestination!!.id)

        // A second launch straight at ticket status finds the ticket created above, so
        // TestApp.server keeps its state between launches within one test.
        val status = TestApp.launch(R.id.ticketstatusfragment)
        val screen = TestApp.currentFragment(status) as TicketStatusFragment
        screen.binding.edittextTicketReference.etText.setText(ticket)
        screen.binding.btSearch.performClick()
        // The result panel becomes visible only once the lookup reply is back.
        TestApp.waitUntil { screen.binding.layTicketStatus.visibility == View.VISIBLE }
        assertEquals(ticket, screen.binding.tvTicketNumber.text.toString())
        assertEquals("OPEN", screen.binding.tvStatus.text.toString())
        assertEquals("27AAFCT4821K1Z4", screen.binding.tvGstin.text.toString())
    }

    @Test
    fun ticketStatusNeedsANumberAndReportsAnUnknownOne() {
        val activity = openFromHub { it.layTicketStatus }
        val screen = TestApp.currentFragment(activity) as TicketStatusFragment
        // True only when the field is actually drawn on screen, not clipped or hidden by the
        // layout.
        assertTrue(screen.binding.edittextTicketReference.etText.getGlobalVisibleRect(Rect()))
        // An empty field gives an alert straight away, without a request.
        screen.binding.btSearch.performClick()
        assertEquals("Please enter Ticket Reference Number.", alertText())
        screen.binding.edittextTicketReference.etText.setText("G-9999999")
        screen.binding.btSearch.performClick()
        // An unknown number is reported only after the server replies, hence the wait.
        TestApp.waitUntil { alertText() == "Ticket Reference Number not found." }
        screen.binding.btReset.performClick()
        // Reset puts back the "G-" prefix rather than leaving the field empty.
        assertEquals("G-", screen.binding.edittextTicketReference.etText.text.toString())
    }

    @Test
    fun reportIssueListsCategoriesAndAnswersAndSendsALike() {
        val activity = openFromHub { it.layReportIssueFragment }
        val report = TestApp.currentFragment(activity) as ReportIssueFragment
        // Categories load from the server, so the dropdown has rows only after this list fills.
        TestApp.waitUntil { report.categoryArrayList.isNotEmpty() }
        report.binding.rlCategory.rlChosecategory.performClick()
        // Choosing a category triggers loading of its subcategories, which the next wait covers.
        assertEquals(listOf("Registration", "Returns", "Refunds", "E-invoice"), pickFromPopup("Returns"))
        TestApp.waitUntil { report.subCategoryArrayList.isNotEmpty() }
        report.binding.rlSubcategory.rlChosecategory.performClick()
        assertEquals(listOf("GSTR-1", "GSTR-3B", "Return tracking"), pickFromPopup("GSTR-3B"))
        assertEquals("Returns", report.binding.rlCategory.tvSelectChosecategory.text.toString())
        assertEquals("GSTR-3B", report.binding.rlSubcategory.tvSelectChosecategory.text.toString())

        // With the checkbox ticked, the search action on the text field queries the FAQs for the
        // typed keyword.
        report.binding.checkboxSearch.performClick()
        report.binding.autoCompleteType.setText("refund")
        report.binding.autoCompleteType.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.waitUntil { report.binding.layShowHide.visibility == View.VISIBLE }
        assertEquals("How can I track my refund application?", report.binding.faqDetail.text.toString())
        // The count before the tap is compared with the count after, so exactly one like must be
        // recorded.
        val likes = TestApp.server.feedbackCount(3)
        report.binding.layLike.performClick()
        TestApp.waitUntil { alertText() == "Like updated successfully." }
        assertEquals(likes + 1, TestApp.server.feedbackCount(3))
    }

    @Test
    fun feedbackFormSendsItsTicket() {
        val activity = openFromHub { it.layFeedbackform }
        val form = TestApp.currentFragment(activity) as FeedbackFormFragment
        fillForm(form.requireView(), form.binding.etIssue)
        // The email field's input class is plain text; the mask strips the variation flags so only
        // the class is compared.
        assertEquals(InputType.TYPE_CLASS_TEXT, form.binding.edittextEmail.etText.inputType and InputType.TYPE_MASK_CLASS)
        attach(activity, form.binding.rlUpload, "error.png", png, "image/png")
        form.binding.submit.performClick()
        // The menu opens before the reply comes: the form acts on it only once it is back.
        form.binding.rlMenu.menu.performClick()
        // The two-second wait is meant to time out: runCatching swallows the timeout, and the
        // assert below proves the reply did not leave the menu.
        runCatching { TestApp.waitUntil(2000) { TestApp.currentFragment(activity) !is MenuFragmnet } }
        assertTrue(TestApp.currentFragment(activity) is MenuFragmnet)
        // Leaving the menu lets the form act on the reply it already holds and move to the success
        // screen.
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.currentFragment(activity) is SuccessFragment }
        val ticket = TestApp.currentFragment(activity).requireView().findViewById<TextView>(R.id.ticket_number).text
        assertTrue(ticket.toString(), ticket.matches(Regex("G-[0-9]{7}")))
    }

    @Test
    fun complaintFormNamesTheFirstInvalidField() {
        // Launched directly at the form without waiting for a token; every step here is stopped by
        // validation before any request.
        val activity = TestApp.launch(R.id.registerfragment)
        val form = TestApp.currentFragment(activity) as RegisterComplaintFragment
        val view = form.requireView()
        assertEquals(InputType.TYPE_CLASS_TEXT, form.binding.edittextEmail.etText.inputType and InputType.TYPE_MASK_CLASS)
        // Clicks submit and returns the message of the latest dialog, which validation shows
        // synchronously.
        fun submit(): String? {
            form.binding.submit.performClick()
            return alertText()
        }
        fillForm(view, form.binding.etIssue)
        // All other fields are valid, so the alert proves that the empty first name is the field
        // reported.
        text(view, R.id.edittext_first_name, "")
        assertEquals("Please enter First Name.", submit())
        text(view, R.id.edittext_first_name, "Asha")
        // A ten-digit number starting with 0 is rejected; the one starting with 9 is then
        // accepted.
        text(view, R.id.edittext_mobile_number, "0876543210")
        assertEquals("Invalid Mobile Number.", submit())
        text(view, R.id.edittext_mobile_number, "9876543210")
        // An address with no dot in its domain is rejected, and the alert quotes the entered text.
        text(view, R.id.edittext_email, "asha@example")
        assertEquals("asha@example is not a valid Email Address.", submit())
        text(view, R.id.edittext_email, "asha@example.in")
        assertEquals("Please provide the screenshots image of the error encountered.", submit())
        // The chooser returns five bytes labelled image/png; the form refuses them and keeps no
        // attachment.
        attach(activity, form.binding.rlUpload, "error.png", byteArrayOf(1, 2, 3, 4, 5), "image/png")
        assertEquals("Invalid File!", alertText())
        // With the ARN option and an ARN filled in, submit still asks for screenshots, which shows
        // the refused file was not kept.
        form.binding.arn.performClick()
        text(view, R.id.edittext_common_text, "AA2703260123457")
        assertEquals("Please provide the screenshots image of the error encountered.", submit())
    }

    @Test
    fun hubOpensTheGuidesAndFeedbackLeadsToTheForm() {
        // Only the hub's navigation is checked here, so no token is awaited.
        val activity = TestApp.launch(R.id.logtrackfragment)
        // Taps an entry of the current hub, idles the looper so navigation completes, and returns
        // the fragment now shown.
        fun open(entry: (FragmentLogTrackBinding) -> View): Fragment {
            entry((TestApp.currentFragment(activity) as LogTrackFragment).binding).performClick()
            TestApp.idle()
            return TestApp.currentFragment(activity)
        }
        assertTrue(open { it.layGrievance } is GrievanceFragment)
        // Back returns to the hub, so the next open call finds a LogTrackFragment again.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(open { it.layQuickGuide } is QuickGuideFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        // The feedback entry leads to an intermediate screen; its click_feedback view opens the
        // form.
        open { it.layFeedback }.requireView().findViewById<View>(R.id.click_feedback).performClick()
        TestApp.idle()
        assertTrue(TestApp.currentFragment(activity) is FeedbackFormFragment)
    }

    /** Opens the helpdesk hub, waits for its bearer token and taps one of its entries. */
    private fun openFromHub(entry: (FragmentLogTrackBinding) -> View): MainActivity {
        val activity = TestApp.launch(R.id.logtrackfragment)
        val hub = TestApp.currentFragment(activity) as LogTrackFragment
        // The hub's entries need the bearer token, so the tap waits until it has been fetched.
        TestApp.waitUntil { Constants.BEARER_TOKEN.isNotEmpty() }
        entry(hub.binding).performClick()
        TestApp.idle()
        return activity
    }

    /**
     * Each form field is an included layout; the EditText with id et_text inside it holds the
     * value.
     */
    private fun text(form: View, field: Int, value: String) =
        form.findViewById<View>(field).findViewById<EditText>(R.id.et_text).setText(value)

    private fun fillForm(form: View, issue: EditText) {
        text(form, R.id.edittext_common_text, "27AAFCT4821K1Z4")
        text(form, R.id.edittext_first_name, "Asha")
        text(form, R.id.edittext_last_name, "Rao")
        text(form, R.id.edittext_mobile_number, "9876543210")
        text(form, R.id.edittext_email, "asha@example.in")
        issue.setText("The return history misses October.")
    }

    /** Picks a file in the form's file chooser: a content URI served by a small test provider; nothing of it is logged. */
    private fun attach(activity: MainActivity, upload: View, name: String, bytes: ByteArray, type: String) {
        // The URI's authority matches the provider registered below, which reports the display
        // name and byte size the form reads for the chosen file.
        val uri = Uri.parse("content://helpdesk.test/$name")
        ShadowContentResolver.registerProviderInternal("helpdesk.test", object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = type
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
                MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(name, bytes.size)) }
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
        })
        // The content resolver hands out these bytes when the form opens the URI.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        // The click starts a chooser for a result; Robolectric records that request, and it is
        // answered below with RESULT_OK and the URI as the chosen file.
        upload.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val log = ByteArrayOutputStream()
        val out = System.out
        // Everything printed to System.out while the result is handled is captured; finally
        // restores the stream even if handling throws.
        System.setOut(PrintStream(log))
        try {
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
            TestApp.idle()
        } finally {
            System.setOut(out)
        }
        // Fails when the Base64 of the file's bytes, without line wrapping, appears in the
        // captured output.
        assertFalse("the file is written to the log", log.toString().contains(Base64.encodeToString(bytes, Base64.NO_WRAP)))
    }

    /** The rows of the open dropdown; taps the one with the given text. */
    private fun pickFromPopup(choice: String): List<String> {
        // The latest popup window is the dropdown just opened; idling lets its RecyclerView lay
        // out the rows before they are read.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView.findViewById<RecyclerView>(R.id.rvChosecategory)
        TestApp.idle()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // first() throws NoSuchElementException when no row has that text, which fails the test.
        rows.first { it.findViewById<TextView>(R.id.spinner_item_text).text == choice }.performClick()
        return rows.map { it.findViewById<TextView>(R.id.spinner_item_text).text.toString() }
    }

    /**
     * Reads the most recently created dialog, whether or not it is still open, and returns null
     * when there is none or it has no message view.
     */
    private fun alertText(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
