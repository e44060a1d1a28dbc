/*
 * Robolectric tests of the visitor flow and its notification settings. A push is delivered by
 * building MyPushService and calling onMessageReceived with a RemoteMessage made from string
 * pairs. The activity that the service starts is then launched through AppDriver, and the answer
 * given on screen is checked in the store's rows for the visit and its approval. Other tests check
 * that a notification payload becomes a local notification without starting any activity, and that
 * the service's private scheduleJob runs MyWorker under a WorkManager that executes tasks
 * directly. The last tests check that the notification settings screen saves each change and sends
 * or refuses a test push.
 */
package com.belmevel.smartility

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Store
import com.belmevel.smartility.service.MyPushService
import com.belmevel.smartility.service.MyWorker
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.belmevel.smartility.ui.activity.visitor.notification.NotificationSettingsActivity
import com.belmevel.smartility.ui.activity.visitor.visitoralert.VisitorAlertActivity
import com.belmevel.smartility.util.Config as AppConfig
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import khangtran.preferenceshelper.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VisitorAlertTest {
    private val app = AppDriver()
    /**
     * This is the application whose shadow records the activities started outside any activity,
     * including the one the push service starts.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // the device plays the app's door bell sounds
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun stop() = app.stop()

    /** Hands a message to MyPushService as Firebase does when the push arrives. */
    private fun push(vararg fields: Pair<String, String>) {
        // A new service is built and created for each message, as Android creates it before
        // delivering one.
        val service = Robolectric.buildService(MyPushService::class.java).create().get()
        // Each pair becomes a string extra in the Bundle that RemoteMessage wraps as the message's
        // data.
        service.onMessageReceived(RemoteMessage(Bundle().apply { fields.forEach { putString(it.first, it.second) } }))
    }

    /** The gate's alert about a visit to Priya's unit, and the screen it opens. */
    private fun alertOf(visitId: String, name: String, cat: String, subCat: String = "", org: String = ""): VisitorAlertActivity {
        // The fields name community 1 and user 2 as the approver, with an empty image URL and
        // temperature, and the "doorbell" sound.
        push("visit_id" to visitId, "comm_id" to "1", "approval_user_id" to "2", "visitor_name" to name,
            "visitor_cat" to cat, "visitor_sub_cat" to subCat, "visitor_org" to org, "visitor_img_url" to "",
            "is_visitor_mask_on" to "0", "visitor_temp" to "", "notif_sound" to "doorbell")
        // The intent the service started is launched as recorded, so its extras reach
        // VisitorAlertActivity as the service built them.
        val intent = shadowOf(context).nextStartedActivity
        return app.launch(VisitorAlertActivity::class.java, intent)
    }

    private fun visit(id: String) = app.server.store().first("visits", "visit_id", id)
    private fun approval(id: String) = app.server.store().first("visit_approvals", "visit_id", id)
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * This returns null when there is no dialog or it has no such view.
     */
    private fun dialogText(dialog: Dialog?, id: Int) = dialog?.findViewById<TextView>(id)?.text?.toString()

    /** Waits for "Settings updated" and answers it, then waits out the reload it starts (its loading dialog). */
    private fun confirmUpdated() {
        // The latest dialog may still be a different one, so showing and the "Settings updated"
        // title are checked together on each poll.
        assertTrue(app.waitUntil { ShadowDialog.getLatestDialog().isShowing && dialogText(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.title_text) == "Settings updated" })
        app.confirmSweetAlert()
        // After confirming, the reload's loading dialog is the latest one, and waiting for it to
        // close keeps the next action from landing mid-reload.
        assertTrue(app.waitUntil { !ShadowDialog.getLatestDialog().isShowing })
    }

    @Test
    fun visitorAtTheGateOpensTheAlertAndApprovingLetsThemIn() {
        // User 2 is the approver named in every alert alertOf sends.
        app.loggedIn("2", "seedkey0000000000000000000000002")
        val alert = alertOf("21", "Ravi Kumar", "Delivery", org = "Swiggy")
        assertEquals("Ravi Kumar", text(alert, R.id.name_text_view))
        // The category line joins the category and the organisation as "<category> from
        // <organisation>".
        assertEquals("Delivery from Swiggy", text(alert, R.id.category_text_view))

        alert.findViewById<View>(R.id.approve_btn).performClick()
        // Approving closes the alert once the answer is through, then the toast thanks the user.
        assertTrue(app.waitUntil { alert.isFinishing })
        assertEquals("Thank you!", ShadowToast.getTextOfLatestToast())
        // The visit is now "Inside", and the approval records the approver's name and "Approved".
        assertEquals("Inside", Store.str(visit("21"), "visitor_status"))
        assertEquals("Priya Sharma", Store.str(approval("21"), "approved_by"))
        assertEquals("Approved", Store.str(approval("21"), "approval_status"))
    }

    @Test
    fun rejectingAsksFirstAndAVisitorAlreadyDecidedIsNotChanged() {
        app.loggedIn("2", "seedkey0000000000000000000000002")
        val alert = alertOf("22", "Meena Devi", "Daily Helper", subCat = "Cook")
        // For a daily helper only the sub-category is shown, without the "from" part.
        assertEquals("Cook", text(alert, R.id.category_text_view))

        alert.findViewById<View>(R.id.reject_btn).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("Are you sure?", dialogText(dialog, cn.pedant.SweetAlert.R.id.title_text))
        dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.cancel_button).performClick()
        // Cancelling the question leaves the visit "Waiting".
        assertEquals("Waiting", Store.str(visit("22"), "visitor_status"))

        alert.findViewById<View>(R.id.reject_btn).performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        assertTrue(app.waitUntil { alert.isFinishing })
        assertEquals("Denied", Store.str(visit("22"), "visitor_status"))
        assertEquals("Denied", Store.str(approval("22"), "approval_status"))

        // visit 23 was approved yesterday: the server refuses a second answer and the alert stays up
        val late = alertOf("23", "Suresh Babu", "Guest")
        late.findViewById<View>(R.id.reject_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        // The server's refusal message is observed through the static AppConfig.NETWORK_ERROR_MSG.
        assertTrue(app.waitUntil { AppConfig.NETWORK_ERROR_MSG == "This visitor is no longer waiting at the gate" })
        assertFalse(late.isFinishing)
        // The visit keeps the "Left" status it was seeded with.
        assertEquals("Left", Store.str(visit("23"), "visitor_status"))
    }

    @Test
    fun notificationMessageBecomesALocalNotificationWithItsClickAction() {
        // The gcm.n.* keys carry a notification payload in the message bundle, and "gcm.n.e" set
        // to "1" marks it as one.
        push("gcm.n.e" to "1", "gcm.n.title" to "Green Meadows", "gcm.n.body" to "Water supply off 2-4 pm",
            "gcm.n.click_action" to "NOTICE_BOARD")
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Water supply off 2-4 pm", shadowOf(notification).contentText)
        // The click action becomes the action of the intent behind the notification's content
        // PendingIntent.
        assertEquals("NOTICE_BOARD", shadowOf(notification.contentIntent).savedIntent.action)
        // A notification message opens nothing by itself, unlike a visitor alert.
        assertTrue(shadowOf(context).nextStartedActivity == null)
    }

    @Test
    fun workerRunsAsThePushServiceSchedulesIt() {
        // WorkManager set up as work-testing's WorkManagerTestInitHelper does: this build has no manifest merger to
        // add WorkManager's initializer, and nothing in the app calls scheduleJob
        val direct = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        // After setDelegate, WorkManager.getInstance() returns this instance.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, direct, WorkManagerTaskExecutor(direct.taskExecutor), true))
        try {
            val service = Robolectric.buildService(MyPushService::class.java).create().get()
            // scheduleJob is private, so it is called through reflection.
            MyPushService::class.java.getDeclaredMethod("scheduleJob").apply { isAccessible = true }.invoke(service)
            // The work is found by the tag MyWorker's class name, and single() throws unless
            // exactly one such work exists.
            val work = { WorkManager.getInstance().getWorkInfosByTag(MyWorker::class.java.name).get().single() }
            assertTrue(app.waitUntil { work().state == WorkInfo.State.SUCCEEDED })
        } finally {
            // Clearing the delegate keeps this WorkManager from leaking into later tests.
            WorkManagerImpl.setDelegate(null)
        }
    }

    /** Logs the user in, opens the dashboard and its drawer's "Notification Settings". */
    private fun settingsOf(userId: String, apiKey: String): NotificationSettingsActivity {
        app.loggedIn(userId, apiKey)
        val dashboard = app.next(app.launch(SplashActivity::class.java))
        // The drawer's "Notification Settings" item is triggered through the menu, not by a tap on
        // its view.
        dashboard.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.notif_settings, 0)
        return app.next(dashboard) as NotificationSettingsActivity
    }

    @Test
    @Config(qualifiers = "h1200dp") // a tall phone, which shows the IVR phones below the settings
    fun settingsShowTheUnitsSettingsAndSaveChangesAndTheTestPushIsSent() {
        PrefHelper.setVal(AppConfig.KEY_SELECTED_COMM_POS, 1) // Priya last chose Lake View, whose gate calls (IVR)
        val settings = settingsOf("2", "seedkey0000000000000000000000002")
        val phones = settings.findViewById<RecyclerView>(R.id.ivr_phone_recycler_view)
        // The IVR phones load after the screen opens, so the section's visibility is checked only
        // after the adapter has items.
        assertTrue(app.waitUntil { (phones.adapter?.itemCount ?: 0) > 0 })
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.ivr_layout).visibility)
        // A child view exists only once the list is laid out, which needs the tall screen set by
        // the qualifier.
        assertTrue(app.waitUntil { phones.childCount > 0 })
        assertEquals("+919876500002", phones.getChildAt(0).findViewById<TextView>(R.id.phone_text_view).text.toString())

        settings.findViewById<View>(R.id.test_push_btn).performClick()
        assertTrue(app.waitUntil { dialogText(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.title_text) == "Push sent" })
        val sent = app.server.store().where("push_outbox", "user_id", "2")
        // The test push is recorded in push_outbox once, for the token registered to user 2.
        assertEquals(listOf("fcm-token-priya-tablet"), sent.map { Store.str(it, "push_sub") })
        app.confirmSweetAlert()
        // This is user 2's residence row in unit 6, where the settings below are saved.
        val link = app.server.store().first("unit_residents", "cust_id", "2", "unit_id", "6")

        // the door knock: chosen in the sound's list, saved as its key
        assertTrue(app.waitUntil { settings.isLoaded })
        val sound = settings.findViewById<Spinner>(R.id.notif_sound_spinner)
        // first() finds the index of "Door knock" and throws if the list has no such entry;
        // animate is false.
        sound.setSelection((0 until sound.adapter.count).first { sound.adapter.getItem(it) == "Door knock" }, false)
        confirmUpdated()
        assertEquals(listOf("door_knock", "A"), listOf("notif_sound", "call_order").map { Store.str(link, it) }) // all at once, as seeded

        // do-not-disturb: saved on at once, then each time as it is picked
        settings.findViewById<View>(R.id.dont_distrub_switch).performClick()
        confirmUpdated()
        assertTrue(app.waitUntil { settings.findViewById<View>(R.id.from_time_edit_text).isEnabled })
        // The start time and the end time are each saved as soon as they are picked, in 24-hour
        // "HH:mm" form.
        settings.pickTime(R.id.from_time_edit_text, 22, 0)
        confirmUpdated()
        settings.pickTime(R.id.to_time_edit_text, 6, 30)
        confirmUpdated()
        // The sound chosen earlier is still "door_knock" after the do-not-disturb saves.
        assertEquals(listOf("1", "22:00", "06:30", "door_knock"),
            listOf("is_dont_disturb", "dont_disturb_from", "dont_disturb_till", "notif_sound").map { Store.str(link, it) })
        // After the reload, the field shows the saved end time.
        assertTrue(app.waitUntil { settings.findViewById<TextView>(R.id.to_time_edit_text).text.toString() == "06:30" })

        settings.findViewById<View>(R.id.disable_notify).performClick()
        confirmUpdated()
        // Turning off gate notifications is saved as is_notif_gate_opted_out "1".
        assertEquals("1", Store.str(link, "is_notif_gate_opted_out"))
        assertTrue(app.waitUntil { !settings.findViewById<View>(R.id.test_push_btn).isEnabled }) // reloaded: alerts off
    }

    @Test
    fun aTestPushWithoutARegisteredDeviceIsRefused() {
        // User 1 has no registered push token, so the test push is refused.
        val settings = settingsOf("1", "seedkey0000000000000000000000001")
        // The IVR list having items shows the screen has loaded before the button is tapped.
        assertTrue(app.waitUntil { (settings.findViewById<RecyclerView>(R.id.ivr_phone_recycler_view).adapter?.itemCount ?: 0) > 0 })

        // Arjun's phone registered no push token
        settings.findViewById<View>(R.id.test_push_btn).performClick()
        assertTrue(app.waitUntil { ShadowToast.getTextOfLatestToast() == "No device of yours is registered for push notifications" })
        // A refused test push leaves push_outbox empty.
        assertTrue(app.server.store().table("push_outbox").isEmpty())
    }
}
