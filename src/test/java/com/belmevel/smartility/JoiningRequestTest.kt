/*
 * Robolectric tests in which a community admin works through pending joining requests, one from a
 * tenant and one from an other-type user. requestsOfAdmin logs in as user 1, opens the requests
 * from the Dashboard card and waits for both rows to be laid out. Because the list is read through
 * childCount, only laid-out rows count, which is why the screen size is fixed above the class.
 * Each accept or reject is checked against the store, with rows looked up again on every read so
 * the latest writes are seen.
 */
package com.belmevel.smartility

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store.str
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.request.JoiningRequestActivity
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// a phone tall enough to show both requests (about 890 dp, as many are)
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class JoiningRequestTest {
    private val app = AppDriver()
    private val store = app.server.store()

    @After
    fun stop() = app.stop()

    /** The admin's pending requests, opened from his dashboard's joining-request card. */
    private fun requestsOfAdmin(): Pair<JoiningRequestActivity, RecyclerView> {
        // The admin is logged in before Splash launches, so Splash moves on to the Dashboard.
        app.loggedIn("1", "seedkey0000000000000000000000001")
        val dashboard = app.next(app.launch(SplashActivity::class.java)) as DashboardActivity
        val card = dashboard.findViewById<View>(R.id.joining_request_card)
        // The card is clicked only once it has become visible.
        assertTrue(app.waitUntil { card.visibility == View.VISIBLE })
        card.performClick()
        val screen = app.next(dashboard) as JoiningRequestActivity
        val list = screen.findViewById<RecyclerView>(R.id.joining_request_recycler_view)
        // Both requests have to be laid out before a test starts reading rows by child index.
        assertTrue(app.waitUntil { list.childCount == 2 })
        return screen to list
    }

    /**
     * Names are read from the laid-out children in their on-screen order.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).text(R.id.name_text_view) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Each call queries the store again and returns the row as it is now.
     */
    private fun tenantLink() = store.first("unit_residents", "cust_id", "6", "unit_id", "5")

    private fun otherUser() = store.first("members", "user_id", "13", "comm_id", "1")

    @Test
    fun adminAcceptsATenantAfterConfirmingAndRejectsAnOtherUserWithAReason() {
        val (screen, list) = requestsOfAdmin()
        assertEquals(listOf("Neha Joshi", "Vikram Rao"), list.names())
        assertEquals("Block B 102, Green Meadows", list.getChildAt(0).text(R.id.block_and_unit_text_view))
        assertEquals("(Service Provider)", list.getChildAt(1).text(R.id.role_name_text_view))

        list.getChildAt(0).findViewById<View>(R.id.accept_btn).performClick()
        // The SweetAlert confirmation has to be confirmed before the tenant is accepted.
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        assertTrue(app.waitUntil { list.childCount == 1 })
        assertEquals("Linked", str(tenantLink(), "rel_status"))
        // Accepting the tenant also marks unit 5 as rented.
        assertEquals("1", str(store.first("units", "unit_id", "5"), "is_rented"))
        assertEquals("Joining request accepted",
            screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())

        // Once the tenant's row is removed, the other user's request is at child 0.
        list.getChildAt(0).findViewById<View>(R.id.reject_btn).performClick()
        val reasonDialog = ShadowDialog.getLatestDialog()
        reasonDialog.findViewById<EditText>(R.id.rej_reason_edit_text).setText("Not known to the committee")
        reasonDialog.findViewById<View>(R.id.submit_btn).performClick()
        assertTrue(app.waitUntil { list.childCount == 0 })
        assertEquals("Rejected", str(otherUser(), "rel_status_if_other_user"))
        assertEquals("Not known to the committee", str(otherUser(), "rej_reason_if_other_user"))
        // actioned_by records the admin, user 1.
        assertEquals("1", str(otherUser(), "actioned_by"))
    }

    @Test
    fun rejectingNeedsAReasonCancellingATenantsConfirmationKeepsItPendingAndAnActionedRequestIsRefused() {
        val (_, list) = requestsOfAdmin()

        // Child 1 is the other user's request.
        list.getChildAt(1).findViewById<View>(R.id.reject_btn).performClick()
        val reasonDialog = ShadowDialog.getLatestDialog()
        reasonDialog.findViewById<View>(R.id.submit_btn).performClick()
        // Submitting with no reason sets an error on the field and does nothing else.
        assertEquals("Please enter rejection reason", reasonDialog.findViewById<EditText>(R.id.rej_reason_edit_text).error)
        reasonDialog.findViewById<View>(R.id.cancel_btn).performClick()

        list.getChildAt(0).findViewById<View>(R.id.accept_btn).performClick()
        // Cancelling the confirmation sends nothing to the server.
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.cancel_button).performClick()
        assertEquals("Pending Approval", str(tenantLink(), "rel_status"))
        assertEquals("Pending Approval", str(otherUser(), "rel_status_if_other_user"))

        // another admin has accepted the other user meanwhile: the server refuses, the request stays listed
        otherUser().addProperty("rel_status_if_other_user", "Linked")
        // The store is changed behind the app's back before this accept is tapped.
        list.getChildAt(1).findViewById<View>(R.id.accept_btn).performClick()
        // The latest dialog here is the progress dialog shown during the request, and its closing
        // marks the reply as handled.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(app.waitUntil { !progress.isShowing })
        // Both requests remain listed after the refusal.
        assertEquals(listOf("Neha Joshi", "Vikram Rao"), list.names())
        assertEquals("Linked", str(otherUser(), "rel_status_if_other_user"))
    }
}
