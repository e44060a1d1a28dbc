/*
 * Opens every activity in the app's manifest under Robolectric and collects every exception a
 * screen throws while it starts or while its background work runs. A logged-in start through the
 * splash and dashboard comes first, so the preferences those screens store are in place before the
 * other screens read them. Each screen gets the extras listed for it in callerExtras, or a bare
 * intent otherwise. The loop variable current is shared with a temporary default
 * uncaught-exception handler, so that a background failure is labelled with the screen being
 * tested. The test fails once, at the end, with all faults listed.
 */
package com.belmevel.smartility

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.belmevel.smartility.data.network.post.PostToPay
import com.belmevel.smartility.data.network.responses.Community
import com.belmevel.smartility.data.network.responses.invoice.LineItem
import com.belmevel.smartility.data.network.responses.invoice.OrderVerifyInfo
import com.belmevel.smartility.data.network.responses.invoice.OrderVerifyResponse
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.belmevel.smartility.ui.activity.invoice.payment.PaymentActivity
import com.belmevel.smartility.ui.activity.join.JoinActivity
import com.belmevel.smartility.ui.activity.invoice.payment.PaymentResultActivity
import com.belmevel.smartility.ui.activity.invoice.payment.PaymentSuccessActivity
import com.belmevel.smartility.ui.activity.invoice.payment.SenangPayActivity
import com.belmevel.smartility.ui.activity.invoice.payment.UpdatePaymentActivity
import com.belmevel.smartility.ui.activity.noticeboard.createnotice.CreateNoticeActivity
import com.belmevel.smartility.ui.activity.noticeboard.notice.NoticeBoardActivity
import com.belmevel.smartility.ui.activity.profile.dailyhelper.DailyHelperActivity
import com.belmevel.smartility.ui.activity.visitor.createinvite.CreateInviteActivity
import com.belmevel.smartility.ui.activity.visitor.createpass.CreateEasyPassActivity
import com.belmevel.smartility.ui.activity.visitor.imagepreview.ImagePreviewActivity
import com.belmevel.smartility.ui.activity.visitor.qrcode.QrCodeActivity
import com.belmevel.smartility.ui.activity.visitor.visitoralert.VisitorAlertActivity
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.example.contactpicker.ContactPickerActivity
import com.example.contactpicker.PickerConfig
import com.google.gson.Gson
import khangtran.preferenceshelper.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo

/**
 * Robolectric runs the activities on the JVM over its shadowed Android framework, so manifest,
 * package manager and main looper are all simulated.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLaunchTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own AppDriver and with it
     * its own server.
     */
    private val app = AppDriver()

    /**
     * Runs after each test, even a failing one, so the server started by this instance is always
     * stopped.
     */
    @After
    fun stop() = app.stop()

    /**
     * Puts each pair as a String extra and returns the same intent, so calls chain inside the
     * map's lambdas; boolean and Parcelable extras go through putExtra directly.
     */
    private fun Intent.with(vararg extras: Pair<String, String>) = apply { extras.forEach { putExtra(it.first, it.second) } }

    /** The extras each screen's callers put (InvoiceDueFragment, ProfileActivity, PassHoldersActivity, MyPushService...). */
    private val callerExtras: Map<Class<*>, Intent.() -> Unit> = mapOf(
        JoinActivity::class.java to { // WelcomeActivity stores the community to join (getCommByName's answer) and starts it
            // JoinActivity reads its community from preferences rather than from its intent, so
            // this entry writes to PrefHelper and adds no extra; the store must hold a community
            // row with that name, or the [0] lookup throws before the screen is built.
            PrefHelper.setVal(Config.KEY_JOINING_COMM, Gson().fromJson(app.server.store().where("communities", "comm_name", "Green Meadows")[0], Community::class.java))
        },
        PaymentActivity::class.java to { with("block_and_unit" to "Block A - 101", "unit_id" to "1"); putExtra("is_pay_online", true) },
        PaymentResultActivity::class.java to {
            // The order status travels as a JSON string: the OrderVerifyResponse is serialised
            // with Gson, and the activity is expected to parse it back.
            with("order_status" to Gson().toJson(OrderVerifyResponse(OrderVerifyInfo("TXN_SUCCESS", "01", "Txn Success"),
                txnId = "20240305111212800110168", orderId = "ORDER_1_1709633700", txnAmount = "2500.00",
                txnDate = "2024-03-05T10:15:00.000Z", bank_acc_name = "Green Meadows RWA",
                lineitems = arrayListOf(LineItem("Maintenance March 2024", "2500.00")))))
        },
        PaymentSuccessActivity::class.java to { with("pay_id" to "1") },
        UpdatePaymentActivity::class.java to { with("pay_id" to "1", "unit_id" to "1") },
        SenangPayActivity::class.java to { with("url" to Constants.SENANG_PAY_URL + "1", "post_to_pay" to Gson().toJson(PostToPay(order_id = "ORDER_1_1709633700"))) },
        NoticeBoardActivity::class.java to { putExtra("is_go_to_draft", true) },
        CreateNoticeActivity::class.java to {
            // A notice being edited arrives as one String extra per field, including an empty
            // ad_by, which the screen must accept.
            with("notice_id" to "1", "notice_dt" to "2024-03-01T09:00:00.000Z", "comm_id" to "1", "notice_title" to "Water supply",
                "notice_text" to "No water on Sunday 10-12.", "user_id" to "1", "app_by" to "1", "app_dt" to "2024-03-01T09:00:00.000Z",
                "expiry_dt" to "2024-03-31T18:30:00.000Z", "is_ad" to "0", "ad_by" to "", "notice_status" to "Active",
                "cust_name" to "Arjun Mehta", "role_name" to "Administrator")
        },
        DailyHelperActivity::class.java to {
            // Every field is a String except is_linked, which is put on the next line as a
            // boolean, because with only takes String pairs.
            with("easypass_id" to "1", "visitor_name" to "Lakshmi", "visitor_sub_cat" to "Maid", "tot_linked_units" to "2",
                "visitor_phone" to "+919876522001", "visitor_img_url" to "visitor/1.jpg", "avg_overall_rating" to "4.5")
            putExtra("is_linked", true)
        },
        CreateInviteActivity::class.java to {
            // An invite being edited arrives field by field; visitor_org is empty, as it is for a
            // guest.
            with("invite_id" to "1", "unit_id" to "1", "is_official" to "0", "visitor_cat" to "Guest", "visitor_org" to "",
                "visitor_phone" to "+919876522002", "visitor_name" to "Ravi Kumar", "invited_dt_time" to "2024-03-10T12:30:00.000Z",
                "invite_text" to "Dinner", "is_exp_shortly" to "0")
        },
        CreateEasyPassActivity::class.java to {
            // An easy pass being edited arrives with all its fields, image paths included.
            with("easypass_id" to "1", "easypass_no" to "482913", "unit_id" to "1", "is_official" to "0", "visitor_cat" to "Daily Helper",
                "visitor_phone" to "+919876522001", "visitor_name" to "Lakshmi", "gender" to "Female", "vehicle_type" to "Motorcycle",
                "vehicle_no" to "KA01AB1234", "is_no_expiry" to "0", "easypass_exp" to "2024-12-31T18:30:00.000Z",
                "id_type" to "Aadhaar Card", "visitor_img_url" to "visitor/1.jpg", "id_img_url" to "id/1.jpg")
        },
        ImagePreviewActivity::class.java to { with("visitor_img_url" to "visitor/1.jpg") },
        QrCodeActivity::class.java to {
            // Extras for sharing an invite's QR code and OTP.
            with("invited_otp" to "482913", "issued_by" to "Arjun Mehta", "invite_text" to "Dinner. Show/tell below OTP at gate for smooth entry.",
                "block_and_unit" to "Block A - 101", "qr_code_for" to "Invite", "action" to "share", "title" to "Share Invite")
        },
        VisitorAlertActivity::class.java to {
            // Extras of a visitor alert, as a push would deliver them; visitor_sub_cat is left
            // empty.
            with("visitor_name" to "Ravi Kumar", "visitor_img_url" to "visitor/2.jpg", "visitor_cat" to "Delivery", "visitor_org" to "Swiggy",
                "visitor_sub_cat" to "", "is_visitor_mask_on" to "1", "visitor_temp" to "97.8", "notif_sound" to "default",
                "approval_user_id" to "1", "comm_id" to "1", "visit_id" to "1")
        },
        ContactPickerActivity::class.java to { putExtra("com.example.contactpicker.PICKER_CONFIG", PickerConfig(0xFF303F9F.toInt(), 1, "Contact Picker")) },
    )

    /** Each activity of the manifest opens, with its callers' extras, for a logged-in admin, without a crash. */
    @Test
    fun everyManifestActivityLaunches() {
        // The Robolectric application, whose package manager reports the manifest's activities.
        val context = RuntimeEnvironment.getApplication()
        // Every media data source is answered with the same media info, so any screen that plays a
        // sound can prepare it.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(3_000, 0) } // the app's raw sounds play, as on a device
        // The session must be stored before the splash starts, because the splash decides where to
        // go from it.
        app.loggedIn("1", "seedkey0000000000000000000000001")
        // next waits for the splash to start an activity and launches that activity; a logged-in
        // session must lead to the dashboard.
        assertTrue(app.next(app.launch(SplashActivity::class.java)) is DashboardActivity)
        // Gives the dashboard's server calls a second to finish, so the data they store is there
        // for the screens below.
        idle()
        // The !! fails the test at once if the package lists no activities.
        val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Holds the name of the screen under test, read by the background handler below.
        var current = ""
        val faults = mutableListOf<String>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions on threads with no handler of their own are recorded instead of being lost,
        // tagged with the screen running at the time.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> faults += "$current (background): $e" }
        try {
            for (info in activities) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(info.name) as Class<Activity>
                current = type.simpleName
                // Screens with no entry in callerExtras get a bare intent, as a launcher or a
                // caller without extras would send.
                val screen = Robolectric.buildActivity(type, Intent(context, type).apply { callerExtras[type]?.invoke(this) })
                try {
                    // setup runs create, start, postCreate, resume and makes the activity visible;
                    // a throw from any of these is recorded, and the loop goes on to the next
                    // screen.
                    screen.setup()
                    idle()
                } catch (e: Throwable) {
                    faults += "$current: $e"
                }
                // Teardown errors are ignored, so a screen that failed half-way through setup does
                // not end the loop.
                runCatching { screen.pause().stop().destroy() } // the user leaves it, so that it runs no more
            }
        } finally {
            // Restoring the previous handler keeps this test's handler from catching exceptions in
            // later tests.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // The joined faults are the assertion message, so a failure lists every screen that broke,
        // not only the first.
        assertEquals(faults.joinToString("\n"), 0, faults.size)
    }

    /** Runs the main looper and the app's calls to the server for a second. */
    private fun idle() {
        // waitUntil's condition looks only at the clock, so it spends about one second of wall
        // time; each of its steps advances the main looper 200 ms and sleeps 20 ms, which lets
        // background calls answer in between, and the returned Boolean is ignored.
        val until = System.currentTimeMillis() + 1_000
        app.waitUntil { System.currentTimeMillis() >= until }
    }
}
