/*
 * Robolectric tests that drive the invoice screens through the app's own UI, against the
 * in-process server whose store the tests read and change directly. The top-level helpers are
 * shared across this package: openInvoices logs in and goes Splash → Dashboard → Invoice &
 * Payments, items waits until a list has laid out an exact number of rows, and snackbarOnceShown,
 * downloaded and history poll the shadowed Android state through AppDriver.waitUntil. Each test
 * builds its own AppDriver, and the @After step lets any snackbar time out before the driver
 * stops.
 */
package com.belmevel.smartility

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.google.android.material.textfield.TextInputLayout
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.belmevel.smartility.ui.activity.invoice.InvoiceActivity
import com.belmevel.smartility.ui.activity.invoice.due.InvoiceDueFragment
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.getFormattedCurrency
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Logs the user in through Splash, and opens Invoice & Payments from the Dashboard's invoice card. */
internal fun AppDriver.openInvoices(userId: String = "2", apiKey: String = "seedkey0000000000000000000000002"): InvoiceActivity {
    // Credentials are set before Splash launches; the cast on the next line fails unless Splash
    // moves straight on to the Dashboard.
    loggedIn(userId, apiKey)
    // next(activity) yields the activity started from the given one, so a wrong screen shows up as
    // a ClassCastException here.
    val dashboard = next(launch(SplashActivity::class.java)) as DashboardActivity
    dashboard.findViewById<View>(R.id.invoice_card).performClick()
    return next(dashboard) as InvoiceActivity
}

/**
 * A missing id fails with an exception on .text rather than returning an empty string.
 */
internal fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/**
 * This is the same lookup on a View, so list item views read the same way as activities.
 */
internal fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The item views of a list, once it shows [count] of them. */
internal fun AppDriver.items(list: RecyclerView, count: Int): List<View> {
    val shown = waitUntil { list.adapter?.itemCount == count && list.childCount == count }
    // waitUntil only returns false when it times out, so the assertion is what fails the test; the
    // message shows both counts to tell a short list from one not yet laid out.
    assertTrue("the list shows $count items, not ${list.adapter?.itemCount} (${list.childCount} laid out)", shown)
    return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
}

/** The snackbar's message, once one shows. */
internal fun AppDriver.snackbarOnceShown(activity: Activity): String {
    var text = ""
    // The text is captured inside the predicate so the value that ended the wait is returned; if
    // no snackbar ever shows, the empty result fails the caller's assertEquals.
    waitUntil {
        text = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() ?: ""
        text.isNotEmpty()
    }
    return text
}

/** Lets a snackbar still showing time out: the snackbar manager is process-wide and would keep the next test's waiting. */
internal fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

/** The URL DownloadManager was last asked to fetch (the download then completes). */
internal fun AppDriver.downloaded(count: Int): String {
    // The shadowed DownloadManager records requests instead of fetching anything.
    val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
    // count is the total number of downloads expected so far in the test, so a test's second
    // download passes 2.
    assertTrue("a download is requested", waitUntil { manager.requestCount == count })
    val request = shadowOf(manager.getRequest(count - 1L)) // ids count from 0
    request.status = DownloadManager.STATUS_SUCCESSFUL
    return request.uri.toString()
}

/** Opens the History tab and has the user pick the start of the period; the statement's rows once there are [count]. */
internal fun AppDriver.history(invoices: InvoiceActivity, year: Int, month: Int, day: Int, count: Int): List<View> {
    // The History tab is opened only after the Due tab has loaded its list.
    assertTrue(waitUntil { invoices.findViewById<RecyclerView>(R.id.invoice_due_recycler_view)?.adapter != null })
    invoices.findViewById<View>(R.id.payment_history_tab_text_view).performClick()
    // The history list must exist before the date is picked, because picking the date is what
    // loads the statement.
    assertTrue(waitUntil { invoices.findViewById<RecyclerView>(R.id.invoice_history_recycler_view)?.adapter != null })
    pickFromDate(invoices, year, month, day)
    return items(invoices.findViewById(R.id.invoice_history_recycler_view), count)
}

/** Picks the history's from date in its date picker. */
private fun pickFromDate(invoices: InvoiceActivity, year: Int, month: Int, day: Int) {
    (invoices.findViewById<View>(R.id.from_date_input_layout) as TextInputLayout).editText!!.performClick()
    // Clicking the from-date field opens a DatePickerDialog; the cast fails if some other dialog
    // is the latest one.
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    // DatePickerDialog months are zero-based, so (2025, 0, 1) is 1 January 2025.
    picker.updateDate(year, month, day)
    // The positive button hands the chosen date to the app's listener.
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh driver and server
     * store.
     */
    private val app = AppDriver()

    @After
    fun stop() {
        // Snackbars have to time out before the driver is stopped.
        settle()
        app.stop()
    }

    private fun popup(): Dialog {
        // The dialog that was latest before the click is remembered, so an older dialog is not
        // mistaken for the new popup.
        val before = ShadowDialog.getLatestDialog()
        // Both the invoice and the receipt popups contain inv_amount_text_view; that view is what
        // marks a popup as opposed to a progress dialog.
        assertTrue(app.waitUntil { ShadowDialog.getLatestDialog().let { it != before && it.isShowing && it.findViewById<View>(R.id.inv_amount_text_view) != null } })
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun duesShowTheUnitsOpenInvoicesAndBalanceAndDownloadAnInvoicePdf() {
        // The storage permission is granted up front, so the download in this test is requested
        // without any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val invoices = app.openInvoices()
        // There are two open invoices, with April's first.
        val shown = app.items(invoices.findViewById(R.id.invoice_due_recycler_view), 2)

        // 4500 left on the April invoice, the water invoice, and 500 brought forward
        assertEquals(getFormattedCurrency(6200.0), invoices.text(R.id.total_due_amount_text_view))
        // 5700 is the invoices alone, 4500 plus 1200 for water; the 500 brought forward raises the
        // total due to 6200.
        assertEquals(getFormattedCurrency(5700.0), invoices.text(R.id.total_invoice_amount))
        assertEquals("+ " + getFormattedCurrency(500.0), invoices.text(R.id.over_payment_amount))
        val april = shown[0]
        assertEquals("INV# GM/2025/0034", april.text(R.id.inv_no_text_view))
        assertEquals("Partially Paid", april.text(R.id.inv_status_chip))
        assertEquals("Balance " + getFormattedCurrency(4500.0), april.text(R.id.balance_text_view))
        // Each invoice row holds its own nested lists of charges and payments, and items waits on
        // those as well.
        val charges = app.items(april.findViewById(R.id.invoice_details_recycler_view), 2)
        assertEquals(listOf("Maintenance charges", "Sinking fund"), charges.map { it.text(R.id.desc_text_view) })
        val paid = app.items(april.findViewById(R.id.invoice_paid_recycler_view), 1)
        assertEquals("Paid " + getFormattedCurrency(3000.0) + " on 12 Apr 2025", paid[0].text(R.id.paid_details_text_view))
        assertEquals("INV# GM/2025/0051", shown[1].text(R.id.inv_no_text_view))

        april.findViewById<View>(R.id.download_btn).performClick()
        // This is the first download in this test, hence count 1.
        val url = app.downloaded(1)
        // The server store keeps the generated PDF under a relative path, and the app asks
        // DownloadManager for SERVER_URL plus that path.
        val pdf = app.server.store().first("files", "file_url", "pdf/invoices/1/GM-2025-0034.pdf")
        assertEquals(Constants.SERVER_URL + Store.str(pdf, "file_url"), url)
        // The file's content shows the server generated the PDF for this invoice.
        assertTrue(Store.str(pdf, "content").startsWith("Invoice GM/2025/0034"))
    }

    @Test
    fun duesShowNoDuesOnceAllIsPaidAndRefuseOfflinePaymentWhereTheCommunityDisabledIt() {
        // Offline payment is switched off in the store before the app loads, so the app reads the
        // disabled flag.
        app.server.store().first("comm_subscriptions", "comm_id", "1").addProperty("is_pay_offline_enabled", "0")
        val invoices = app.openInvoices()
        // The button is pressed only after the dues have loaded.
        app.items(invoices.findViewById(R.id.invoice_due_recycler_view), 2)
        invoices.findViewById<View>(R.id.paid_offline_btn).performClick()
        assertEquals("Offline payment is disabled for your community. Pls use pay online option.", app.snackbarOnceShown(invoices))
        // The refusal stays on screen; no activity is started.
        assertEquals(null, shadowOf(invoices).nextStartedActivity)

        // With the unit's invoices and opening balance removed, there is nothing left due.
        app.server.store().delete("invoices", "unit_id", "2")
        app.server.store().delete("opening_balances", "unit_id", "2")
        // Switching away and back makes the Due tab load again from the changed store.
        invoices.findViewById<View>(R.id.payment_history_tab_text_view).performClick()
        invoices.findViewById<View>(R.id.invoice_tab_text_view).performClick()
        var dues: View? = null
        assertTrue(app.waitUntil {
            // The fragment is looked up on each poll because switching tabs can replace it; the
            // as? keeps the wait going while it is absent.
            dues = (invoices.supportFragmentManager.findFragmentById(R.id.container) as? InvoiceDueFragment)?.view
            // The payment card going to GONE signals that the empty reload has finished.
            dues?.findViewById<View>(R.id.payment_card)?.visibility == View.GONE
        })
        assertEquals(View.VISIBLE, dues!!.findViewById<View>(R.id.no_dues_layout).visibility)
    }

    @Test
    fun historyShowsTheStatementForTheChosenPeriodWithInvoiceAndPaymentPopupsAndTheReceipt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val invoices = app.openInvoices()
        // the statement from 1 Jan 2025
        val rows = app.history(invoices, 2025, 0, 1, 6)
        // The rows keep this order: the brought-forward balance first, then the invoices and
        // payments interleaved.
        assertEquals(
            listOf("Balance brought forward", "Maintenance", "Payment (Cheque)", "Maintenance", "Payment (Online Transfer)", "Water Charges"),
            rows.map { it.text(R.id.trans_type_text_view) })
        // The History tab shows the same 6200 total due as the Dues tab.
        assertEquals(getFormattedCurrency(6200.0), invoices.text(R.id.total_due_amount_text_view))

        // Row 3 is the second Maintenance row, the April invoice GM/2025/0034.
        rows[3].findViewById<View>(R.id.payment_card).performClick()
        val invoice = popup()
        // The popup prefixes the number with "# ", whereas the due list uses "INV# ".
        assertEquals("# GM/2025/0034", invoice.findViewById<TextView>(R.id.inv_no_text_view).text.toString())
        assertEquals("Partially Paid", invoice.findViewById<TextView>(R.id.inv_status_chip).text.toString())
        invoice.findViewById<View>(R.id.download_inv_btn).performClick()
        assertEquals(Constants.SERVER_URL + "pdf/invoices/1/GM-2025-0034.pdf", app.downloaded(1))
        // The popup is dismissed so the next popup() call waits for a new dialog.
        invoice.dismiss()

        // Row 4 is the online transfer payment, whose card opens the receipt popup.
        rows[4].findViewById<View>(R.id.payment_card).performClick()
        val receipt = popup()
        assertEquals("Receipt #2", receipt.findViewById<TextView>(R.id.receipt_no_text_view).text.toString())
        assertEquals("HDFC Bank - 5678", receipt.findViewById<TextView>(R.id.paid_to_text_view).text.toString())
        assertEquals("UTR 2025041200123", receipt.findViewById<TextView>(R.id.trans_ref_no_text_view).text.toString())
        receipt.findViewById<View>(R.id.download_receipt_btn).performClick()
        // This is the second download in this test, hence count 2.
        assertEquals(Constants.SERVER_URL + "pdf/receipts/1/receipt-2.pdf", app.downloaded(2))
        assertTrue(Store.str(app.server.store().first("files", "file_url", "pdf/receipts/1/receipt-2.pdf"), "content").startsWith("Receipt 2"))
        receipt.dismiss()

        // the period chosen again after the popups: the same statement, listed anew
        val list = invoices.findViewById<RecyclerView>(R.id.invoice_history_recycler_view)
        // The current adapter is kept; the wait below treats a different adapter instance as the
        // statement having been listed again.
        val listed = list.adapter
        pickFromDate(invoices, 2025, 0, 1)
        assertTrue(app.waitUntil { list.adapter !== listed })
        // The texts are compared with those read from the first listing.
        assertEquals(rows.map { it.text(R.id.trans_type_text_view) }, app.items(list, 6).map { it.text(R.id.trans_type_text_view) })
    }
}
