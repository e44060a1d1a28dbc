/*
 * Checks the dashboard against the in-process server's store. It covers four things: that each
 * card shows what the store holds for the logged-in user and community, that cards, drawer items
 * and bottom-sheet entries start the right screens, that switching community reloads the
 * dashboard, and that the version data held by the server drives the update dialog and banner. It
 * also checks that a push subscription is recorded. Each test logs a seeded user in through the
 * splash screen with dashboardOf, reads views with the scoped text helper, and observes started
 * intents through Robolectric's shadow of the activity. Several expectations are computed from the
 * store when asserted, so they follow the seeded rows and the current clock.
 */
package com.belmevel.smartility

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.belmevel.smartility.ui.activity.complaints.ComplaintsActivity
import com.belmevel.smartility.ui.activity.complaints.createcomplaint.CreateComplaintActivity
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardBottomNavigationFragment
import com.belmevel.smartility.ui.activity.entry.request.JoiningRequestActivity
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.belmevel.smartility.ui.activity.invoice.InvoiceActivity
import com.belmevel.smartility.ui.activity.noticeboard.createnotice.CreateNoticeActivity
import com.belmevel.smartility.ui.activity.noticeboard.notice.NoticeBoardActivity
import com.belmevel.smartility.ui.activity.profile.ProfileActivity
import com.belmevel.smartility.ui.activity.visitor.createinvite.CreateInviteActivity
import com.belmevel.smartility.ui.activity.visitor.createpass.CreateEasyPassActivity
import com.belmevel.smartility.ui.activity.visitor.myinvites.InvitedVisitorsActivity
import com.belmevel.smartility.ui.activity.visitor.myvisitor.MyVisitorsActivity
import com.belmevel.smartility.ui.activity.visitor.notification.NotificationSettingsActivity
import com.belmevel.smartility.ui.activity.visitor.passholders.PassHoldersActivity
import com.belmevel.smartility.ui.activity.welcome.WelcomeActivity
import com.belmevel.smartility.util.getLiveAppVersion
import com.belmevel.smartility.util.getMinAppVersion
import com.belmevel.smartility.util.getTodayDateUtc
import com.belmevel.smartility.util.isLoggedIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import khangtran.preferenceshelper.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /** Logs the user in as the app remembers him (Splash) and answers the dashboard it opens. */
    private fun dashboardOf(userId: String, key: String): DashboardActivity {
        // Stored before launch so the splash screen starts out logged in; the cast fails the test
        // if it opens anything but the dashboard.
        app.loggedIn(userId, key)
        return app.next(app.launch(SplashActivity::class.java)) as DashboardActivity
    }

    /**
     * Looks the id up only inside the view within, because the dashboard reuses ids;
     * notice_title_text_view, for one, sits in both the notice list and the complaint list. A
     * missing view yields the string "null", which fails the comparison.
     */
    private fun DashboardActivity.text(id: Int, within: Int = android.R.id.content) =
        findViewById<View>(within).findViewById<TextView>(id)?.text.toString()

    /** The community's notices on its board (published, not expired), oldest first, as the server holds them. */
    private fun boardNotices(commId: String) = app.server.store().where("notices", "comm_id", commId, "notice_status", "Active")
        .filter { Store.str(it, "expiry_dt") > Instant.now().toString() }

    /** The user's complaints in the community not yet resolved or closed, as the server holds them. */
    private fun openComplaints(userId: String, commId: String) = app.server.store().where("complaints", "user_id", userId, "comm_id", commId)
        .filter { Store.str(it, "comp_status") !in listOf("Resolved", "Closed") }

    /**
     * Clicks the view and answers the class of the next started activity, or null if none started.
     * Robolectric removes that intent as it is read, so successive calls each see only their own.
     */
    private fun DashboardActivity.opens(id: Int): String? {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun adminsDashboardFillsItsCardsFromTheServerAndEachCardOpensItsScreen() {
        // A visit dated today for unit 1 that is still inside, so today's visitor count and the
        // inside chip both read 1.
        val visit = JsonObject()
        visit.addProperty("visit_dt", getTodayDateUtc())
        visit.addProperty("comm_id", 1)
        visit.addProperty("unit_id", 1)
        visit.addProperty("visitor_name", "Courier")
        visit.addProperty("visitor_cat", "Delivery")
        visit.addProperty("visitor_status", "Inside")
        // Inserted before the dashboard opens, so its first load counts the visit.
        app.server.store().insert("visits", "visit_id", visit)

        val dashboard = dashboardOf("1", "seedkey0000000000000000000000001")
        // The notice figures come from boardNotices and notice_acks, where unread means a notice
        // with no ack from user 1. The card is expected to show the last board notice and the
        // first open complaint.
        val cards: () -> Unit = {
            assertEquals("2", dashboard.text(R.id.joining_req_count_text_view))
            assertEquals("1 EasyPass", dashboard.text(R.id.easy_pass_btn))
            assertEquals("1", dashboard.text(R.id.today_visitor_text))
            assertEquals("Green Meadows", dashboard.text(R.id.title_text_view, R.id.toolbar_include))
            // unit 1's one invoice, 7,500.00, unpaid since its due date in 2025
            assertEquals("1 Invoice Pending For Payment", dashboard.text(R.id.invoice_count_text_view))
            assertTrue(dashboard.text(R.id.total_due_amount).contains("7,500.00"))
            assertEquals("1 Past Due", dashboard.text(R.id.past_due_chip))
            val notices = boardNotices("1")
            val unread = notices.count { app.server.store().first("notice_acks", "notice_id", Store.str(it, "notice_id"), "user_id", "1") == null }
            assertEquals("${notices.size}", dashboard.text(R.id.notice_count_text_view))
            assertEquals("$unread Unread", dashboard.text(R.id.new_notice_chip, R.id.notice_card))
            assertEquals(Store.str(notices.last(), "notice_title"), dashboard.text(R.id.notice_title_text_view, R.id.notice_recycler_view))
            val complaints = openComplaints("1", "1")
            assertEquals("${complaints.size}", dashboard.text(R.id.complaint_count_text_view))
            assertEquals(Store.str(complaints.first(), "comp_title"), dashboard.text(R.id.notice_title_text_view, R.id.complaints_recycler_view))
            assertEquals("1 Invite", dashboard.text(R.id.invite_btn))
            assertEquals("1 Inside", dashboard.text(R.id.inside_count_chip))
        }
        // runCatching turns a failed assertion into false, so the whole set is retried until every
        // card agrees. The wait's result is not asserted, because the direct call after it reports
        // the assertion that actually fails.
        app.waitUntil { runCatching(cards).isSuccess } // each card fills when its own call answers
        cards()
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.app_update_alert_layout).visibility) // the store has no newer version

        // Each card and button must start its own screen; the invoice card and pay-now both open
        // invoices.
        assertEquals(InvoiceActivity::class.java.name, dashboard.opens(R.id.invoice_card))
        assertEquals(InvoiceActivity::class.java.name, dashboard.opens(R.id.pay_now_btn))
        assertEquals(ComplaintsActivity::class.java.name, dashboard.opens(R.id.complaints_card))
        assertEquals(NoticeBoardActivity::class.java.name, dashboard.opens(R.id.notice_card))
        assertEquals(MyVisitorsActivity::class.java.name, dashboard.opens(R.id.visitor_card))
        assertEquals(InvitedVisitorsActivity::class.java.name, dashboard.opens(R.id.invite_btn))
        assertEquals(PassHoldersActivity::class.java.name, dashboard.opens(R.id.easy_pass_btn))
        assertEquals(JoiningRequestActivity::class.java.name, dashboard.opens(R.id.joining_request_card))
    }

    @Test
    fun aResidentSeesNoJoiningRequestsAndOneAwaitingApprovalSeesWhyInsteadOfTheCards() {
        // User 2 has two unpaid invoices in community 1; the wait ends once that card has loaded.
        val priya = dashboardOf("2", "seedkey0000000000000000000000002")
        assertTrue(app.waitUntil { priya.text(R.id.invoice_count_text_view) == "2 Invoices Pending For Payment" })
        // This user gets neither the joining-request card nor the access-info panel.
        assertEquals(View.GONE, priya.findViewById<View>(R.id.joining_request_card).visibility)
        assertEquals(View.GONE, priya.findViewById<View>(R.id.access_info_layout).visibility)

        val key = JsonObject()
        key.addProperty("user_id", 6)
        key.addProperty("user_device_id", "")
        key.addProperty("api_key", "seedkey0000000000000000000000006")
        // Gives user 6 an API key so that user can be logged in through the splash screen.
        app.server.store().insert("api_keys", null, key)
        val neha = dashboardOf("6", "seedkey0000000000000000000000006")
        // User 6's unit still awaits approval, so the access-info panel replaces the dashboard and
        // the notification-settings item is hidden.
        assertEquals(View.VISIBLE, neha.findViewById<View>(R.id.access_info_layout).visibility)
        assertEquals(View.GONE, neha.findViewById<View>(R.id.dashboard_layout).visibility)
        assertTrue(neha.text(R.id.info_text_view).contains("Block B - 102 in Green Meadows is yet to be approved"))
        assertFalse(neha.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.notif_settings).isVisible)
    }

    @Test
    fun drawerShowsTheUserAndItsItemsOpenSupportMailNotificationSettingsAndLogOutToWelcome() {
        val dashboard = dashboardOf("1", "seedkey0000000000000000000000001")
        // Opens the drawer; its header shows the logged-in user's name, mobile number and email.
        dashboard.findViewById<View>(R.id.nav_image_view).performClick()
        val navigation = dashboard.findViewById<NavigationView>(R.id.navigation_view)
        val header = navigation.getHeaderView(0)
        assertEquals("Arjun Mehta", header.findViewById<TextView>(R.id.nav_name_textView).text.toString())
        assertEquals("+919876500001", header.findViewById<TextView>(R.id.mobile_number_textView).text.toString())
        assertEquals("arjun.mehta@mail.example", header.findViewById<TextView>(R.id.nav_email_textView).text.toString())

        // Contact support starts a chooser that wraps a mailto intent for the support address.
        navigation.menu.performIdentifierAction(R.id.contact_support, 0)
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Uri.parse("mailto:support@portal.example"), chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data)

        // Visible for user 1, unlike for the user awaiting approval above.
        assertTrue(navigation.menu.findItem(R.id.notif_settings).isVisible)
        navigation.menu.performIdentifierAction(R.id.notif_settings, 0)
        assertEquals(NotificationSettingsActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)

        // The started intents are drained on each try until one for WelcomeActivity appears.
        navigation.menu.performIdentifierAction(R.id.logout, 0)
        assertTrue(app.waitUntil {
            generateSequence { shadowOf(dashboard).nextStartedActivity }.any { it.component?.className == WelcomeActivity::class.java.name }
        })
        // Logging out clears the session, and the stored user id then reads as empty.
        assertFalse(isLoggedIn())
        assertEquals("", PrefHelper.getStringVal(com.belmevel.smartility.util.Config.KEY_USER_ID, ""))
    }

    /** Opens the bottom sheet (from the FAB, or the "my house" item) and taps one of its entries. */
    private fun DashboardActivity.sheetOpens(myHouse: Boolean, entry: Int): String? {
        val sheet = sheet(myHouse)
        sheet.requireDialog().findViewById<View>(entry).performClick()
        // Waiting for the sheet to be removed lets the next call find a new sheet with firstOrNull
        // instead of this one.
        app.waitUntil { !sheet.isAdded }
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    private fun DashboardActivity.sheet(myHouse: Boolean): DashboardBottomNavigationFragment {
        // My house is opened by selecting its bottom-navigation item; otherwise the FAB opens the
        // sheet.
        if (myHouse) findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.my_house
        else findViewById<View>(R.id.moveToFab).performClick()
        var sheet: DashboardBottomNavigationFragment? = null
        // The fragment is looked up again on every try, and the wait ends once its dialog is
        // showing.
        app.waitUntil {
            sheet = supportFragmentManager.fragments.filterIsInstance<DashboardBottomNavigationFragment>().firstOrNull()
            sheet?.dialog?.isShowing == true
        }
        // !! fails the test when no sheet was found within the wait.
        return sheet!!
    }

    @Test
    fun bottomSheetEntriesOpenTheirScreens() {
        val dashboard = dashboardOf("1", "seedkey0000000000000000000000001")
        // Four entries are reached from the FAB sheet and two from my house; sheetOpens waits for
        // each sheet to go before the next one opens.
        assertEquals(CreateInviteActivity::class.java.name, dashboard.sheetOpens(false, R.id.new_invite_layout))
        assertEquals(CreateEasyPassActivity::class.java.name, dashboard.sheetOpens(false, R.id.new_pass_layout))
        assertEquals(CreateComplaintActivity::class.java.name, dashboard.sheetOpens(false, R.id.new_complaint_layout))
        assertEquals(CreateNoticeActivity::class.java.name, dashboard.sheetOpens(false, R.id.new_notice_layout))
        assertEquals(InvoiceActivity::class.java.name, dashboard.sheetOpens(true, R.id.invoice_layout))
        assertEquals(ProfileActivity::class.java.name, dashboard.sheetOpens(true, R.id.profile_layout))
    }

    @Test
    fun bottomSheetOffersCreateNoticeOnlyToAnAdminAndMyHouseOnlyInvoicesAndProfile() {
        val dashboard = dashboardOf("2", "seedkey0000000000000000000000002")
        // For user 2, the FAB sheet hides only the notice entry.
        val sheet = dashboard.sheet(false).requireDialog()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.notice_card).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.invite_card).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.complaint_card).visibility)
        // The sheet is dismissed and its removal awaited, so sheet(true) below finds the my-house
        // sheet rather than this one.
        sheet.dismiss()
        app.waitUntil { dashboard.supportFragmentManager.fragments.none { it is DashboardBottomNavigationFragment } }

        val myHouse = dashboard.sheet(true).requireDialog()
        // The my-house sheet hides the invite, complaint and notice cards and shows only invoices
        // and profile.
        for (card in listOf(R.id.invite_card, R.id.complaint_card, R.id.notice_card)) {
            assertEquals(View.GONE, myHouse.findViewById<View>(card).visibility)
        }
        assertEquals(View.VISIBLE, myHouse.findViewById<View>(R.id.invoice_card).visibility)
        assertEquals(View.VISIBLE, myHouse.findViewById<View>(R.id.profile_card).visibility)
    }

    @Test
    fun switchingCommunityReloadsTheDashboardForTheChosenOne() {
        val dashboard = dashboardOf("2", "seedkey0000000000000000000000002")
        // unit 2: 4,500.00 left of an invoice, 1,200.00 of one whose payment was rejected, 500.00 brought forward
        assertTrue(app.waitUntil { dashboard.text(R.id.invoice_count_text_view) == "2 Invoices Pending For Payment" })
        // 4,500.00 + 1,200.00 + 500.00 = 6,200.00 due in all.
        assertTrue(dashboard.text(R.id.total_due_amount).contains("6,200.00"))
        app.waitUntil { false } // the other cards finish loading before the user switches

        // The title opens a dialog listing the user's communities; the wait lets both rows bind.
        dashboard.findViewById<View>(R.id.title_layout).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.unit_recycler_view)
        app.waitUntil { list.childCount == 2 }
        // Row 1 is the second community in the list.
        val lakeView = list.getChildAt(1)
        assertEquals("Lake View Residency", lakeView.findViewById<TextView>(R.id.comm_name_text_view).text.toString())
        lakeView.performClick()

        val switched = app.next(dashboard) as DashboardActivity
        // Switching finishes the old dashboard and starts a new one for the chosen community.
        assertTrue(dashboard.isFinishing)
        assertEquals("Lake View Residency", switched.text(R.id.title_text_view, R.id.toolbar_include))
        assertTrue(app.waitUntil { switched.text(R.id.total_due_amount).contains("4,200.00") })
        assertEquals("1 Invoice Pending For Payment", switched.text(R.id.invoice_count_text_view))
        // Community 2's expectations come from the store, just as community 1's do.
        val notice = Store.str(boardNotices("2").last(), "notice_title")
        assertTrue(app.waitUntil { switched.text(R.id.notice_title_text_view, R.id.notice_recycler_view) == notice })
        val complaint = Store.str(openComplaints("2", "2").first(), "comp_title")
        assertTrue(app.waitUntil { switched.text(R.id.notice_title_text_view, R.id.complaints_recycler_view) == complaint })
    }

    @Test
    fun aServerMinimumAboveTheAppsVersionShowsTheUpdateDialogThatCannotBeDismissed() {
        // Raises both the minimum required version and the store-listing version held by the
        // server.
        app.server.store().table("app_versions")[0].addProperty("min_req_app_ver_android", "1.6.0")
        app.server.store().table("store_listing")[0].addProperty("version", "1.6.0")
        dashboardOf("1", "seedkey0000000000000000000000001")
        // The first dashboard fetches the versions, and the wait ends once both read the raised
        // value locally.
        assertTrue(app.waitUntil { getMinAppVersion() == "1.6.0" && getLiveAppVersion() == "1.6.0" })

        // The forced dialog is checked on a second launch, after both values are held locally.
        val reopened = app.launch(DashboardActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A forced update: there is no not-now button and the dialog cannot be cancelled.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.not_now_btn).visibility)
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.update_app_btn).performClick()
        // Update opens the store listing through a market view intent for the app's package.
        val store = shadowOf(reopened).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.belmevel.smartility", store.dataString)
    }

    @Test
    fun aNewerVersionInTheStoreAsksOnceThenShowsTheUpdateBanner() {
        // Only the store listing is raised and the minimum stays, so the update is optional.
        app.server.store().table("store_listing")[0].addProperty("version", "1.6.0")
        dashboardOf("1", "seedkey0000000000000000000000001")
        assertTrue(app.waitUntil { getLiveAppVersion() == "1.6.0" })

        // The second launch asks once, with a not-now button that closes the dialog.
        app.launch(DashboardActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.not_now_btn).performClick()
        assertFalse(dialog.isShowing)

        // On the third launch no update dialog shows, and the banner takes its place.
        val again = app.launch(DashboardActivity::class.java)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.update_app_btn) != null })
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.app_update_alert_layout).visibility)
    }

    @Test
    fun theDashboardSubscribesThisDeviceToPushAndRecordsWhyNoTokenCameFromFirebase() {
        dashboardOf("1", "seedkey0000000000000000000000001")
        val store = app.server.store()
        // The subscription row is written after the dashboard opens, hence the wait.
        assertTrue(app.waitUntil { store.first("push_subs", "user_id", "1") != null })
        val sub = store.first("push_subs", "user_id", "1")
        assertEquals("9774d56d682e549c", Store.str(sub, "user_device_id"))
        // No token was obtained, so the row is stored as failed, with an empty push_sub and a
        // non-empty reason.
        assertEquals("failed", Store.str(sub, "sub_status"))
        assertEquals("", Store.str(sub, "push_sub"))
        assertTrue(Store.str(sub, "fail_reason").isNotEmpty())
    }
}
