package com.belmevel.smartility

import android.view.View
import android.widget.TextView
import com.belmevel.smartility.ui.activity.complaints.ComplaintsActivity
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.request.JoiningRequestActivity
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.belmevel.smartility.ui.activity.invoice.InvoiceActivity
import com.belmevel.smartility.ui.activity.noticeboard.notice.NoticeBoardActivity
import com.belmevel.smartility.ui.activity.visitor.myinvites.InvitedVisitorsActivity
import com.belmevel.smartility.ui.activity.visitor.myvisitor.MyVisitorsActivity
import com.belmevel.smartility.ui.activity.visitor.passholders.PassHoldersActivity
import com.belmevel.smartility.util.getTodayDateUtc
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /** Logs the user in as the app remembers him (Splash) and answers the dashboard it opens. */
    private fun dashboardOf(userId: String, key: String): DashboardActivity {
        app.loggedIn(userId, key)
        return app.next(app.launch(SplashActivity::class.java)) as DashboardActivity
    }

    private fun DashboardActivity.text(id: Int, within: Int = android.R.id.content) =
        findViewById<View>(within).findViewById<TextView>(id)?.text.toString()

    private fun DashboardActivity.opens(id: Int): String? {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun adminsDashboardFillsItsCardsFromTheServerAndEachCardOpensItsScreen() {
        val visit = JsonObject()
        visit.addProperty("visit_id", 2)
        visit.addProperty("visit_dt", getTodayDateUtc())
        visit.addProperty("comm_id", 1)
        visit.addProperty("unit_id", 1)
        visit.addProperty("visitor_name", "Courier")
        visit.addProperty("visitor_cat", "Delivery")
        visit.addProperty("visitor_status", "Inside")
        app.server.store().insert("visitors", null, visit)

        val dashboard = dashboardOf("1", "seedkey0000000000000000000000001")
        app.waitUntil {
            dashboard.text(R.id.joining_req_count_text_view, R.id.joining_request_card) == "2" && dashboard.text(R.id.easy_pass_btn) == "1 EasyPass" &&
                dashboard.text(R.id.today_visitor_text) == "1"
        }
        assertEquals("2", dashboard.text(R.id.joining_req_count_text_view, R.id.joining_request_card))
        assertEquals("1 EasyPass", dashboard.text(R.id.easy_pass_btn))
        assertEquals("1", dashboard.text(R.id.today_visitor_text))
        assertEquals("Green Meadows", dashboard.text(R.id.title_text_view, R.id.toolbar_include))
        assertEquals("2 Invoices Pending For Payment", dashboard.text(R.id.invoice_count_text_view, R.id.invoice_card))
        assertTrue(dashboard.text(R.id.total_due_amount, R.id.invoice_card).contains("4,500.00"))
        assertEquals("2 Past Due", dashboard.text(R.id.past_due_chip, R.id.invoice_card))
        assertEquals("2", dashboard.text(R.id.notice_count_text_view))
        assertEquals("1 Unread", dashboard.text(R.id.new_notice_chip, R.id.notice_card))
        assertEquals("Annual general meeting", dashboard.text(R.id.notice_title_text_view, R.id.notice_recycler_view))
        assertEquals("1", dashboard.text(R.id.complaint_count_text_view))
        assertEquals("Leaking tap in the clubhouse", dashboard.text(R.id.notice_title_text_view, R.id.complaints_recycler_view))
        assertEquals("2 Invites", dashboard.text(R.id.invite_btn))
        assertEquals("1 Inside", dashboard.text(R.id.inside_count_chip))

        assertEquals(InvoiceActivity::class.java.name, dashboard.opens(R.id.invoice_card))
        assertEquals(InvoiceActivity::class.java.name, dashboard.opens(R.id.pay_now_btn))
        assertEquals(ComplaintsActivity::class.java.name, dashboard.opens(R.id.complaints_card))
        assertEquals(NoticeBoardActivity::class.java.name, dashboard.opens(R.id.notice_card))
        assertEquals(MyVisitorsActivity::class.java.name, dashboard.opens(R.id.visitor_card))
        assertEquals(InvitedVisitorsActivity::class.java.name, dashboard.opens(R.id.invite_btn))
        assertEquals(PassHoldersActivity::class.java.name, dashboard.opens(R.id.easy_pass_btn))
        assertEquals(JoiningRequestActivity::class.java.name, dashboard.opens(R.id.joining_request_card))
    }
}
