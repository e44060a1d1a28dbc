/*
 * Tests the invoice payment screens end to end against the in-process server. It covers recording
 * an offline payment with a receipt, the checks on reference and amount, and an overpayment kept
 * as an advance. It also covers online payment through Paytm and through SenangPay's web page, and
 * correcting and then deleting a rejected payment. openPayment logs in, opens the invoices and
 * moves to the payment screen; paymentLines, animations and sweetAlert read back what the store,
 * the result screen and the dialogs hold. Paytm's answer comes from
 * TransactionManager.responseForTest, which stop clears after each test.
 */
package com.belmevel.smartility

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belmevel.smartility.data.network.post.PostToPay
import com.belmevel.smartility.ui.activity.invoice.InvoiceActivity
import com.belmevel.smartility.ui.activity.invoice.payment.PaymentActivity
import com.belmevel.smartility.ui.activity.invoice.payment.PaymentResultActivity
import com.belmevel.smartility.ui.activity.invoice.payment.PaymentSuccessActivity
import com.belmevel.smartility.ui.activity.invoice.payment.SenangPayActivity
import com.belmevel.smartility.ui.activity.invoice.payment.UpdatePaymentActivity
import com.belmevel.smartility.util.getFormattedCurrency
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.paytm.pgsdk.TransactionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // a screen tall enough for the payment form and its three invoice lines
class PaymentTest {
    private val app = AppDriver()
    private val store = app.server.store()

    @After
    fun stop() {
        // Clears the Paytm test answer before the driver stops, so it cannot answer a transaction
        // in a later test.
        TransactionManager.responseForTest = null
        settle()
        app.stop()
    }

    /**
     * The !! fails the test if the layout with this id has no edit text.
     */
    private fun field(activity: Activity, id: Int) = activity.findViewById<TextInputLayout>(id).editText!!

    /** Opens Invoice & Payments and, from the dues, the payment screen (Paid Offline or Pay Online). */
    private fun openPayment(button: Int, userId: String = "2", apiKey: String = "seedkey0000000000000000000000002", dues: Int = 2): PaymentActivity {
        val invoices = app.openInvoices(userId, apiKey)
        app.items(invoices.findViewById(R.id.invoice_due_recycler_view), dues)
        invoices.findViewById<View>(button).performClick()
        return app.next(invoices) as PaymentActivity
    }

    /**
     * Renders each stored line as "<pay_towards> <source_ref_id> <pay_amount>", for example "I 2
     * 4500.00", so a payment's split can be compared as one list.
     */
    private fun paymentLines(payId: String) =
        store.where("payment_lines", "pay_id", payId).map { "${Store.str(it, "pay_towards")} ${Store.str(it, "source_ref_id")} ${Store.str(it, "pay_amount")}" }

    /**
     * Lists which of the three result animations are on screen, so a test can assert that exactly
     * one of them is shown.
     */
    private fun animations(result: Activity) = listOf(R.id.success_lottie_view, R.id.pending_lottie_view, R.id.failed_lottie_view)
        .filter { result.findViewById<View>(it).isShown }

    private fun sweetAlert(): SweetAlertDialog {
        // Waits for the dialog to be showing, because it is raised only after the tap has been
        // handled.
        assertTrue(app.waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.isShowing == true })
        return ShadowDialog.getLatestDialog() as SweetAlertDialog
    }

    @Test
    fun offlinePaymentOfTheChosenInvoicesIsRecordedWithItsReceiptShownAndReflectedInTheBalance() {
        // Storage permissions come before the receipt is attached further on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pay = openPayment(R.id.paid_offline_btn)
        val lines = app.items(pay.findViewById(R.id.invoice_details_recycler_view), 3)
        // The three due lines total 6200.
        assertEquals(getFormattedCurrency(6200.0), pay.text(R.id.total_due_amount_text_view))
        assertEquals("Priya Sharma(Owner)", field(pay, R.id.paid_by_text_input).text.toString())

        // leaves the water invoice for later, paid in cash at the office
        lines[1].findViewById<View>(R.id.amount_edit_check_box).performClick()
        assertEquals(getFormattedCurrency(5000.0), pay.text(R.id.total_paid_amount_text_view))
        val account = field(pay, R.id.payment_made_input) as AutoCompleteTextView
        assertEquals("HDFC Bank - 5678", account.text.toString())
        // types the office's cash account and taps it, the one row left in the list
        val cash = account.adapter.getItem(1).toString()
        account.setText(cash)
        assertTrue(app.waitUntil { account.adapter.count == 1 && account.adapter.getItem(0) == cash })
        account.onItemClickListener.onItemClick(null, null, 0, 0L)
        field(pay, R.id.pay_Mode_text_input).setText("Cash")
        field(pay, R.id.trans_ref_no_text_input).setText("CASH-0042")
        field(pay, R.id.note_text_input).setText("Paid at the office")

        // attaches a photo of the receipt
        val photo = Uri.parse("content://com.example.gallery.documents/document/42")
        // The stub cursor answers the display-name query. DISPLAY_NAME gets column 0 and any other
        // column gets 1, and getString returns "receipt.png" for every column, so the chip shows
        // that name.
        shadowOf(pay.contentResolver).setCursor(photo, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getColumnIndex(columnName: String) = if (columnName == OpenableColumns.DISPLAY_NAME) 0 else 1
            override fun isNull(columnIndex: Int) = false
            override fun getString(columnIndex: Int) = "receipt.png"
            override fun close() {}
        })
        // The four registered bytes are what the upload reads from this URI.
        shadowOf(pay.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3, 4)))
        pay.findViewById<View>(R.id.attachment_image_view).performClick()
        // The picker that the attachment tap started is answered with the photo's URI.
        shadowOf(pay).receiveResult(shadowOf(pay).nextStartedActivity, Activity.RESULT_OK, Intent().setData(photo))
        assertTrue(app.waitUntil { pay.text(R.id.file_chip) == "receipt.png" })

        pay.findViewById<View>(R.id.submit_btn).performClick()
        val success = app.next(pay) as PaymentSuccessActivity
        assertEquals("Your payment has been recorded and submitted for acknowledgement", success.text(R.id.error_text_view))
        val payId = success.intent.getStringExtra("pay_id")!!
        val held = store.first("payments", "pay_id", payId)
        // The recorded payment holds the 5000 chosen, the status Pending Receipt, the chosen
        // account id, and the typed mode, reference and payer.
        assertEquals(listOf("5000.00", "Pending Receipt", "102", "Cash", "CASH-0042", "Priya Sharma(Owner)"),
            listOf("cons_pay_amount", "pay_status", "pay_gl_acc_id", "pay_mode", "tran_ref_no", "pay_from").map { Store.str(held, it) })
        // The 5000 is split into two lines, 4500 and 500, which add up to the amount paid.
        assertEquals(listOf("I 2 4500.00", "O 2 500.00"), paymentLines(payId))
        // The receipt's content is stored under a path built from the new payment id and the file
        // name.
        assertEquals("AQIDBA==", Store.str(store.first("files", "file_url", "uploads/payments/$payId/receipt.png"), "content_base64"))

        success.findViewById<View>(R.id.go_dashboard_btn).performClick()
        val invoices = app.next(success) as InvoiceActivity
        app.items(invoices.findViewById(R.id.invoice_due_recycler_view), 1)
        // Only the water invoice is left due: 6200 − 5000 = 1200.
        assertEquals(getFormattedCurrency(1200.0), invoices.text(R.id.total_due_amount_text_view))
    }

    @Test
    fun offlinePaymentNeedsAReferenceNumberAndAnAmount() {
        val pay = openPayment(R.id.paid_offline_btn)
        val lines = app.items(pay.findViewById(R.id.invoice_details_recycler_view), 3)
        // Submitting with no reference is refused, with a snackbar and an error on the reference
        // field.
        pay.findViewById<View>(R.id.submit_btn).performClick()
        assertEquals("Please enter transaction reference number", app.snackbarOnceShown(pay))
        assertEquals("Transaction reference number", pay.findViewById<TextInputLayout>(R.id.trans_ref_no_text_input).error)

        field(pay, R.id.trans_ref_no_text_input).setText("UTR-77")
        // Unchecking all three lines brings the paid total to 0. That disables submit, and no
        // payment is added to the three already stored.
        lines.forEach { it.findViewById<View>(R.id.amount_edit_check_box).performClick() }
        assertEquals(getFormattedCurrency(0.0), pay.text(R.id.total_paid_amount_text_view))
        assertFalse(pay.findViewById<View>(R.id.submit_btn).isEnabled)
        assertEquals(3, store.table("payments").size)
    }

    @Test
    fun payingMoreThanIsDueAsksFirstAndTheExcessIsKeptAsAnAdvance() {
        val pay = openPayment(R.id.paid_offline_btn)
        val water = app.items(pay.findViewById(R.id.invoice_details_recycler_view), 3)[1]
        // The field's end icon opens the water line for editing, and 5000 replaces its 1200. The
        // total paid rises from 6200 to 6200 − 1200 + 5000 = 10000.
        water.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        water.findViewById<TextView>(R.id.amount_input_edit_text).text = "5000"
        water.findViewById<View>(R.id.done_btn).performClick()
        assertEquals(getFormattedCurrency(10000.0), pay.text(R.id.total_paid_amount_text_view))
        field(pay, R.id.trans_ref_no_text_input).setText("UTR-77")

        pay.findViewById<View>(R.id.submit_btn).performClick()
        // Paying 10000 against 6200 due raises a warning dialog, and cancelling it stores nothing.
        val alert = sweetAlert()
        assertEquals("Paid amount is more than total amount due", alert.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).text.toString())
        alert.findViewById<View>(cn.pedant.SweetAlert.R.id.cancel_button).performClick()
        assertEquals(3, store.table("payments").size)

        // Confirming records the payment, with the water line now 5000 beside the other two lines
        // of 4500 and 500.
        pay.findViewById<View>(R.id.submit_btn).performClick()
        sweetAlert().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        val success = app.next(pay) as PaymentSuccessActivity
        assertEquals(listOf("I 2 4500.00", "I 3 5000.00", "O 2 500.00"), paymentLines(success.intent.getStringExtra("pay_id")!!))

        success.findViewById<View>(R.id.go_dashboard_btn).performClick()
        val invoices = app.next(success) as InvoiceActivity
        // Back on the invoices, the 3800 paid beyond the 6200 due shows as a past overpayment of
        // −3800, and no further payment is asked for.
        assertTrue(app.waitUntil { invoices.text(R.id.over_payment_text) == "Past overpayment" })
        assertEquals(View.VISIBLE, invoices.findViewById<View>(R.id.no_need_pay_text_view).visibility)
        assertEquals(getFormattedCurrency(-3800.0), invoices.text(R.id.over_payment_amount))
    }

    @Test
    fun onlinePaymentInIndiaGoesToPaytmWhichIsNotPaidAndTheResultShowsTheServersOrderStatus() {
        val pay = openPayment(R.id.pay_online_btn)
        app.items(pay.findViewById(R.id.invoice_details_recycler_view), 3)
        // the community passes on the gateway's 1.5% fee
        assertEquals(getFormattedCurrency(6293.0), pay.text(R.id.total_paid_amount_text_view))

        // With no test answer from Paytm the transaction ends cancelled. Even so, the server
        // already holds a pending order for 6293 with a token, and no payment is recorded.
        pay.findViewById<View>(R.id.proceed_btn).performClick()
        assertEquals("Transaction cancelled", app.snackbarOnceShown(pay))
        val order = store.first("pg_orders", "gateway", "Paytm")
        assertEquals(listOf("6293.00", "PENDING"), listOf(Store.str(order, "txn_amount"), Store.str(order, "txn_status")))
        assertTrue(Store.str(order, "txn_token").isNotEmpty())
        assertEquals(3, store.table("payments").size)

        // Paytm's answer for an order that was not paid, which the app then checks with the server
        val next = "ORD1U2N" + store.nextId("pg_orders", "ip_pay_id")
        // This bundle is returned to the app as Paytm's answer for the second transaction.
        TransactionManager.responseForTest = Bundle().apply {
            putString("ORDERID", next)
            putString("MID", Store.str(order, "mid"))
            putString("STATUS", "TXN_FAILURE")
            putString("RESPMSG", "Transaction not completed")
        }
        // A failed gateway answer leads to a result screen that shows failure, the server's
        // reason, the full 6293 and the order id, with still no new payment.
        pay.findViewById<View>(R.id.proceed_btn).performClick()
        val result = app.next(pay) as PaymentResultActivity
        assertEquals(listOf(R.id.failed_lottie_view), animations(result))
        assertEquals("Payment failed to\nGreen Meadows Owners Association Account", result.text(R.id.payment_status_text_view))
        assertEquals("Payment not received: the order was not paid at the gateway", result.text(R.id.failed_reason_text_view))
        assertEquals(getFormattedCurrency(6293.0), result.text(R.id.amount_text_view))
        assertEquals("Order ID $next", result.text(R.id.order_id_text_view))
        assertEquals(3, store.table("payments").size)
    }

    @Test
    fun onlinePaymentInMalaysiaGoesToSenangPayWhoseAnswerTheServerChecksAndBackThereCancelsIt() {
        val pay = openPayment(R.id.pay_online_btn, "8", "seedkey0000000000000000000000008", dues = 1)
        app.items(pay.findViewById(R.id.invoice_details_recycler_view), 1)
        // User 8 has a single due of 350, and no gateway fee is added, so the total paid stays
        // 350.
        assertEquals(getFormattedCurrency(350.0), pay.text(R.id.total_paid_amount_text_view))

        pay.findViewById<View>(R.id.proceed_btn).performClick()
        val cancelled = app.next(pay) as SenangPayActivity
        // The first proceed opens the SenangPay page at the URL the server supplied.
        assertEquals("https://app.senangpay.my/payment/512160912345678", cancelled.intent.getStringExtra("url"))
        // Going back cancels. Robolectric does not pass a finished activity's result to its
        // caller, so the test hands that result to the payment screen itself.
        cancelled.onBackPressed()
        shadowOf(pay).receiveResult(cancelled.intent, shadowOf(cancelled).resultCode, shadowOf(cancelled).resultIntent)
        assertEquals("Transaction cancelled", app.snackbarOnceShown(pay))

        pay.findViewById<View>(R.id.proceed_btn).performClick()
        val senangPay = app.next(pay) as SenangPayActivity
        // The order the server created is found through the order id in the JSON passed to the
        // page.
        val posted = Gson().fromJson(senangPay.intent.getStringExtra("post_to_pay"), PostToPay::class.java)
        val order = store.first("pg_orders", "order_id", posted.order_id, "gateway", "SenangPay")
        assertEquals("350.00", posted.amount)
        val client = shadowOf(senangPay.webView).webViewClient
        // the page's receipt opens in the browser, and the payment page stays
        assertTrue(client.shouldOverrideUrlLoading(senangPay.webView, "https://app.senangpay.my/receipt%2Fpdf?order_id=${posted.order_id}"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(senangPay).nextStartedActivity.action)
        assertFalse(senangPay.isFinishing)
        // the gateway has told the server the order is paid, and sends the payer back; the app asks the server once
        order.addProperty("txn_status", "TXN_SUCCESS")
        // Reaching the callback URL finishes the page with a result, which is again handed over by
        // hand.
        assertTrue(client.shouldOverrideUrlLoading(senangPay.webView,
            "https://app.payhub.example/invpay/pgcallback?status_id=1&order_id=${posted.order_id}&msg=Payment_was_successful"))
        assertTrue(senangPay.isFinishing)
        shadowOf(pay).receiveResult(senangPay.intent, shadowOf(senangPay).resultCode, shadowOf(senangPay).resultIntent)

        val result = app.next(pay) as PaymentResultActivity
        // waitUntil returning false shows that no further activity was started from the payment
        // screen while it waited.
        assertFalse(app.waitUntil { shadowOf(pay).nextStartedActivity != null })
        assertEquals(listOf(R.id.success_lottie_view), animations(result))
        assertEquals("Paid Successfully to\nBukit Indah Residences Management Corporation Account", result.text(R.id.payment_status_text_view))
        assertEquals(getFormattedCurrency(350.0), result.text(R.id.amount_text_view))
        assertEquals(listOf(getFormattedCurrency(350.0)), result.findViewById<RecyclerView>(R.id.line_item_recycler_view).shown(R.id.paid_amount_text_view))
        // The payment is stored as Received, with the gateway order id as its reference.
        assertEquals("Received", Store.str(store.first("payments", "tran_ref_no", posted.order_id), "pay_status"))
    }

    @Test
    fun aRejectedPaymentIsCorrectedForAcknowledgementThenDeletedOnTheServerAndInTheHistory() {
        val invoices = app.openInvoices()
        // The second due invoice, the water bill, lists one earlier payment under it, and that
        // payment was rejected.
        val water = app.items(invoices.findViewById(R.id.invoice_due_recycler_view), 2)[1]
        val rejected = app.items(water.findViewById(R.id.invoice_paid_recycler_view), 1)[0]
        assertTrue(rejected.text(R.id.paid_details_text_view).endsWith("(Rejected with reason \"No such transfer reached the bank account\")"))
        rejected.findViewById<View>(R.id.payment_edit_image_view).performClick()

        val update = app.next(invoices) as UpdatePaymentActivity
        val reference = field(update, R.id.trans_ref_no_text_input)
        // The form loads the rejected payment's reference asynchronously and shows its amount of
        // 1200.
        assertTrue(app.waitUntil { reference.text.toString() == "UTR 2025072000999" })
        assertEquals(getFormattedCurrency(1200.0), update.text(R.id.total_paid_amount_text_view))
        reference.setText("UTR 2025072100555")
        // Resubmitting with a new reference sets stored payment 3 back to Pending Receipt with
        // that reference. It keeps its single 1200 line against invoice 3.
        update.findViewById<View>(R.id.submit_btn).performClick()
        val success = app.next(update) as PaymentSuccessActivity
        assertEquals("Your payment has been updated and submitted for acknowledgement", success.text(R.id.error_text_view))
        val payment = store.first("payments", "pay_id", "3")
        assertEquals(listOf("Pending Receipt", "UTR 2025072100555"), listOf(Store.str(payment, "pay_status"), Store.str(payment, "tran_ref_no")))
        assertEquals(listOf("I 3 1200.00"), paymentLines("3"))

        success.findViewById<View>(R.id.go_dashboard_btn).performClick()
        val again = app.next(success) as InvoiceActivity
        // In the payment history, the corrected payment is row 6: it is marked pending and is the
        // only row with an edit button.
        val rows = app.history(again, 2025, 0, 1, 7)
        assertEquals(View.VISIBLE, rows[6].findViewById<View>(R.id.pending_text_view).visibility)
        assertEquals(listOf(6), rows.indices.filter { rows[it].findViewById<View>(R.id.payment_edit_image_view)?.visibility == View.VISIBLE })
        rows[6].findViewById<View>(R.id.payment_edit_image_view).performClick()

        val edit = app.next(again) as UpdatePaymentActivity
        assertTrue(app.waitUntil { field(edit, R.id.trans_ref_no_text_input).text.toString() == "UTR 2025072100555" })
        // After confirmation, deleting removes payment 3 and its lines from the store, and the
        // history is then read with 6 in place of 7.
        edit.findViewById<View>(R.id.delete_btn).performClick()
        sweetAlert().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        val last = app.next(edit) as InvoiceActivity
        assertEquals(null, store.first("payments", "pay_id", "3"))
        assertEquals(emptyList<String>(), paymentLines("3"))
        app.history(last, 2025, 0, 1, 6)
    }

    @Test
    fun aPaymentTheAdminHasReceivedMeanwhileCannotBeChangedAndAReferenceIsNeeded() {
        val invoices = app.openInvoices()
        val water = app.items(invoices.findViewById(R.id.invoice_due_recycler_view), 2)[1]
        app.items(water.findViewById(R.id.invoice_paid_recycler_view), 1)[0].findViewById<View>(R.id.payment_edit_image_view).performClick()
        val update = app.next(invoices) as UpdatePaymentActivity
        val reference = field(update, R.id.trans_ref_no_text_input)
        assertTrue(app.waitUntil { reference.text.toString() == "UTR 2025072000999" })

        // Clearing the reference gives the same refusal as on a new payment.
        reference.setText("")
        update.findViewById<View>(R.id.submit_btn).performClick()
        assertEquals("Please enter transaction reference number", app.snackbarOnceShown(update))

        // Marking payment 3 Received directly in the store models the admin receiving it
        // meanwhile. The server then refuses the update with a toast and keeps the old reference.
        store.first("payments", "pay_id", "3").addProperty("pay_status", "Received")
        reference.setText("UTR 2025072100555")
        update.findViewById<View>(R.id.submit_btn).performClick()
        assertTrue(app.waitUntil { ShadowToast.getTextOfLatestToast() == "This payment has been received and can no longer be changed" })
        assertEquals("UTR 2025072000999", Store.str(store.first("payments", "pay_id", "3"), "tran_ref_no"))
    }
}
