/*
 * Tests visitor management for seed user 2 on a tall screen. It covers creating and editing
 * invites, the invites list with reminders and deletes, issuing and editing EasyPasses with photos
 * and picked contacts, the pass holders list, and the visitor log with its period and category
 * filters. The private helpers act as the user's hands. tap() and tapIn() drain earlier started
 * intents, click, and let next() wait past system screens for the activity the click started.
 * type(), select(), pickDate(), pickContact(), photo() and answerPermissions() fill forms and
 * answer pickers, the camera and permission prompts by feeding results back into the activity.
 * Each outcome is checked on screen and in the store, whose rows tests also edit to set up a case.
 */
package com.belmevel.smartility

import java.time.Duration
import android.os.Looper
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.belmevel.smartility.ui.activity.visitor.createinvite.CreateInviteActivity
import com.belmevel.smartility.ui.activity.visitor.createpass.CreateEasyPassActivity
import com.belmevel.smartility.ui.activity.visitor.imagepreview.ImagePreviewActivity
import com.belmevel.smartility.ui.activity.visitor.myinvites.InvitedVisitorsActivity
import com.belmevel.smartility.ui.activity.visitor.myvisitor.MyVisitorsActivity
import com.belmevel.smartility.ui.activity.visitor.passholders.PassHoldersActivity
import com.belmevel.smartility.ui.activity.visitor.qrcode.QrCodeActivity
import com.belmevel.smartility.util.Config
import com.example.contactpicker.Contact
import com.example.contactpicker.ContactPicker
import com.example.contactpicker.ContactPickerActivity
import com.example.contactpicker.PickerConfig
import khangtran.preferenceshelper.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp") // a tall phone: every row of the lists is laid out
class VisitorTest {
    private val app = AppDriver()
    private val store get() = app.server.store()

    @After
    fun stop() = app.stop()

    // ---- Invite a visitor ----

    @Test
    fun residentInvitesADeliveryFromTheServersOrganisationsAndSharesItsQrCode() {
        // tap() returns the started activity; the cast fails if it is another screen.
        val invites = tap(dashboard(), R.id.invite_btn) as InvitedVisitorsActivity
        val create = tap(invites, R.id.fab) as CreateInviteActivity
        create.findViewById<View>(R.id.delivery_chip).performClick()
        val orgs = create.findViewById<Spinner>(R.id.org_spinner)
        // The organisation spinner shows only after the delivery chip is chosen and the server's
        // organisations have arrived.
        assertTrue(app.waitUntil { orgs.visibility == View.VISIBLE })
        // the server's Delivery organisations in India and in Bengaluru
        assertEquals(listOf("Amazon", "Dunzo", "Flipkart", "Swiggy", "Zomato"), (0 until orgs.adapter.count).map { orgs.adapter.getItem(it).toString() })
        select(orgs, "Flipkart")
        // The space is not kept: the number is stored as +919811100009, as checked below.
        type(create, R.id.mobile_edit_text, "98111 00009")
        type(create, R.id.name_edit_text, "Flipkart parcel")
        // Tomorrow, so the date lies in the future on whatever day the test runs.
        val day = LocalDate.now().plusDays(1)
        create.findViewById<View>(R.id.date_edit_text).performClick()
        pickDate(day)
        create.pickTime(R.id.time_edit_text, 11, 30)
        // Waits for the time dialog to close before sending.
        app.waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        val qr = tap(create, R.id.send_invite_btn) as QrCodeActivity

        val invite = store.first("invites", "visitor_name", "Flipkart parcel")
        // Expected: user 2 and unit 2, its block and unit label, the delivery category and chosen
        // organisation, the number with +91 and no space, tomorrow's date, 11:30, and Active.
        assertEquals(listOf("2", "2", "Block A - 102", "Delivery", "Flipkart", "+919811100009", "$day", "11:30", "Active"),
            listOf("user_id", "unit_id", "block_and_unit", "visitor_cat", "visitor_org", "visitor_phone", "invited_dt", "invited_time", "invite_status").map { Store.str(invite, it) })
        assertEquals(Store.str(invite, "invited_otp"), text(qr, R.id.invited_otp_text_view))
        // The string resource may hold markup, so tags are stripped with <[^>]*> and only its
        // visible text is compared.
        assertEquals(qr.getString(R.string.was_sms_sent_invite).replace(Regex("<[^>]*>"), ""), text(qr, R.id.ack_text_text_view))
        assertNotNull(qr.findViewById<ImageView>(R.id.image_qrcode).drawable)
        // single() requires exactly one SMS to that number, and it must carry the invite's OTP.
        assertTrue(store.where("sms", "contact_phone", "+919811100009").single().toString().contains(Store.str(invite, "invited_otp")))

        // each test stands for a new process: FileProvider's static path cache must not hold an earlier test's directory
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        qr.findViewById<View>(R.id.share_notice_btn).performClick()
        // The started activity is a chooser; the share intent itself is its EXTRA_INTENT extra.
        val share = shadowOf(qr).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // A stream extra means a file is attached to the share.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun inviteFormChecksItsFieldsAndShowsTheServersRefusal() {
        val create = tap(tap(dashboard(), R.id.invite_btn), R.id.fab) as CreateInviteActivity
        val send = create.findViewById<View>(R.id.send_invite_btn)
        // Each send is refused for the first missing or bad field, in this order: mobile, valid
        // mobile, name, date.
        send.performClick()
        snackbar(create, "Please enter mobile number")
        type(create, R.id.mobile_edit_text, "12345")
        send.performClick()
        snackbar(create, "Mobile number is not valid")
        type(create, R.id.mobile_edit_text, "98111 00001")
        send.performClick()
        snackbar(create, "Please enter name")
        type(create, R.id.name_edit_text, "Rohan")
        send.performClick()
        snackbar(create, "Please select date")

        // the seeded Rohan Kapoor is invited already for this unit: the server refuses a second invite
        create.findViewById<View>(R.id.shortly_chip).performClick()
        send.performClick()
        // The server's refusal comes as a toast, so the wait is on the latest toast.
        assertTrue(app.waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Rohan Kapoor is already invited, please update that invite", ShadowToast.getTextOfLatestToast())
        // There is still exactly one Active invite for that number on the seeded day.
        assertEquals(1, store.where("invites", "visitor_phone", "+919811100001", "invite_status", "Active", "invited_dt", "2031-01-10").size)
    }

    @Test
    fun editingAnInviteWithAContactFromThePickerUpdatesItOnTheServer() {
        val invites = tap(dashboard(), R.id.invite_btn)
        val list = invites.findViewById<RecyclerView>(R.id.invited_visitors_recycler_view)
        // Waits for both invite rows before one is tapped.
        rows(list, 2)
        val edit = tapIn(invites, rows(list)[0], R.id.edit_image_btn) as CreateInviteActivity
        assertEquals("Rohan Kapoor", text(edit, R.id.name_edit_text))
        // Answers the picker with that contact and returns the config the picker was started with.
        val config = pickContact(edit, R.id.mobile_edit_text, Contact("Rohan K", "+919811100007"))
        // The picker allows one contact and has that toolbar title.
        assertEquals(listOf(1, "Contact Picker"), listOf(config.selectLimit, config.toolbarTitle))
        // Picking a contact fills the name field as well.
        assertEquals("Rohan K", text(edit, R.id.name_edit_text))
        val qr = tap(edit, R.id.send_invite_btn) as QrCodeActivity

        val invite = store.first("invites", "invite_id", "1")
        // The OTP keeps its seeded value when the invite is updated.
        assertEquals(listOf("Rohan K", "+919811100007", "482913"), listOf("visitor_name", "visitor_phone", "invited_otp").map { Store.str(invite, it) })
        assertEquals("482913", text(qr, R.id.invited_otp_text_view))
        assertEquals("Update Invite", text(qr, R.id.title_text_view))
    }

    // ---- My invites ----

    @Test
    fun myInvitesListsTheUnitsActiveInvitesAndRemindAndDeleteActOnTheServer() {
        val invites = tap(dashboard(), R.id.invite_btn)
        val list = invites.findViewById<RecyclerView>(R.id.invited_visitors_recycler_view)
        // not the expired, the deleted, nor Arjun's invite of his own unit
        rows(list, 2)
        assertEquals(listOf("Rohan Kapoor", "Amazon parcel"), rows(list).map { text(it, R.id.name_text_view) })

        rows(list)[0].findViewById<View>(R.id.send_reminder_btn).performClick()
        confirm()
        snackbar(invites, "Reminder was sent successfully")
        // The reminders counter becomes 1.
        assertEquals("1", Store.str(store.first("invites", "invite_id", "1"), "reminders"))
        // Exactly one SMS goes to the visitor, carrying the invite's OTP.
        assertTrue(store.where("sms", "contact_phone", "+919811100001").single().toString().contains("482913"))

        rows(list)[1].findViewById<View>(R.id.delete_image_btn).performClick()
        confirm()
        // The deleted invite leaves the list, which then waits for one row.
        rows(list, 1)
        assertEquals("Deleted", Store.str(store.first("invites", "invite_id", "2"), "invite_status"))
    }

    @Test
    fun remindingAnInviteDeletedMeanwhileShowsTheServersAnswer() {
        val invites = tap(dashboard(), R.id.invite_btn)
        val list = invites.findViewById<RecyclerView>(R.id.invited_visitors_recycler_view)
        rows(list, 2)
        store.first("invites", "invite_id", "1").addProperty("invite_status", "Deleted") // from her other phone
        rows(list)[0].findViewById<View>(R.id.send_reminder_btn).performClick()
        confirm()
        snackbar(invites, "Invite not found")
        // No SMS is sent for the missing invite.
        assertTrue(store.where("sms").isEmpty())
    }

    // ---- Create an EasyPass ----

    @Test
    fun residentIssuesAnEasyPassWithPhotosAndSeesItsQrCode() {
        val holders = tap(dashboard(), R.id.easy_pass_btn)
        val create = tap(holders, R.id.fab) as CreateEasyPassActivity
        // editText4 is the pass form's mobile field; picking a contact fills the holder's name
        // too.
        pickContact(create, R.id.editText4, Contact("Anita Das", "+919833300001"))
        assertEquals("Anita Das", text(create, R.id.visitor_name_edit_text))
        select(create.findViewById(R.id.category_spinner), "Daily Helper")
        // The age spinner holds the gender choices.
        select(create.findViewById(R.id.age_spinner), "Female")
        select(create.findViewById(R.id.id_proof_spinner), "Voter ID")
        create.findViewById<View>(R.id.no_expire_chip).performClick()
        // The first camera tap asks for permission, which is answered yes; the second finds it
        // granted and opens the camera at once.
        val photo = photo(create, R.id.capture_visitor_image_view, askFirst = true)
        photo(create, R.id.capture_id_image_view, askFirst = false)

        assertTrue(app.waitUntil { create.visitorUrl != null && create.idProofImg != null }) // the photos are encoded
        val preview = tap(create, R.id.photo_shapeableImageView) as ImagePreviewActivity
        val shown = preview.findViewById<ImageView>(R.id.imageView).drawable as BitmapDrawable
        // The preview must show a bitmap of the captured size, 64 by 48.
        assertEquals(listOf(photo.width, photo.height), listOf(shown.bitmap.width, shown.bitmap.height))
        // Finishing the preview returns to the form for sending.
        preview.finish()

        val qr = tap(create, R.id.send_pass_btn) as QrCodeActivity
        val pass = store.first("easypasses", "visitor_phone", "+919833300001")
        // Expected: user 2 and unit 2, the picked name, chosen gender, category and ID type,
        // is_no_expiry 1 from the no-expiry chip, and Active.
        assertEquals(listOf("2", "2", "Anita Das", "Female", "Daily Helper", "Voter ID", "1", "Active"),
            listOf("user_id", "unit_id", "visitor_name", "gender", "visitor_cat", "id_type", "is_no_expiry", "easypass_status").map { Store.str(pass, it) })
        assertEquals(Store.str(pass, "easypass_no"), text(qr, R.id.invited_otp_text_view))
        assertEquals("New EasyPass", text(qr, R.id.title_text_view))
        // The holder's photo is in the uploads table under the URL the pass records.
        assertTrue(store.first("uploads", "url", Store.str(pass, "visitor_img_url")) != null)
        // The holder row shares the pass's person_id and the picked name.
        assertEquals("Anita Das", Store.str(store.first("easypass_holders", "person_id", Store.str(pass, "person_id")), "visitor_name"))
    }

    @Test
    fun easyPassFormRefusesAPhoneThatHoldsAPassAndMissingFieldsAndPhotos() {
        val create = tap(tap(dashboard(), R.id.easy_pass_btn), R.id.fab) as CreateEasyPassActivity
        val send = create.findViewById<View>(R.id.send_pass_btn)
        // With nothing filled in, the first refusal is the missing category.
        send.performClick()
        snackbar(create, "Please select issued for")
        select(create.findViewById(R.id.category_spinner), "Daily Helper")
        // Lakshmi holds this unit's EasyPass already: the server's look-up finds it
        pickContact(create, R.id.editText4, Contact("Lakshmi", "+919822200001"))
        snackbar(create, "EasyPass already exist for given mobile number")
        // Sending repeats the refusal while the taken number is still in the field.
        send.performClick()
        snackbar(create, "EasyPass already exist for given mobile number")

        // A free number lets the checks go on: gender, date, ID type, then the holder's photo.
        pickContact(create, R.id.editText4, Contact("Anita Das", "+919833300001"))
        send.performClick()
        snackbar(create, "Please select gender")
        select(create.findViewById(R.id.age_spinner), "Female")
        send.performClick()
        snackbar(create, "Please select date")
        create.findViewById<View>(R.id.no_expire_chip).performClick()
        send.performClick()
        snackbar(create, "Please select verified ID type")
        select(create.findViewById(R.id.id_proof_spinner), "Voter ID")
        send.performClick()
        snackbar(create, "Capture photo of EasyPass holder")

        // a camera the user refuses for good: the app points to the app's settings
        create.findViewById<View>(R.id.capture_visitor_image_view).performClick()
        // Denying the camera request leads to the settings message.
        answerPermissions(create, granted = false)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Please open app settings for allowing permissions", dialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).text.toString())
        // No pass is stored for that number.
        assertTrue(store.where("easypasses", "visitor_phone", "+919833300001").isEmpty())
    }

    // ---- EasyPass holders ----

    @Test
    fun holdersListFiltersByExpiryAndEditAndDeleteActOnTheServer() {
        val holders = tap(dashboard(), R.id.easy_pass_btn) as PassHoldersActivity
        val list = holders.findViewById<RecyclerView>(R.id.easy_pass_holders_recycler_view)
        rows(list, 2)
        assertEquals(listOf("Lakshmi Devi", "Mohan Iyer"), rows(list).map { text(it, R.id.name_text_view) })

        val preview = tapIn(holders, rows(list)[0], R.id.pass_holder_image_view) as ImagePreviewActivity
        // The preview gets the holder's photo path as an extra.
        assertEquals("uploads/easypass/1/photo-1.png", preview.intent.getStringExtra("visitor_img_url"))
        preview.finish()

        val edit = tapIn(holders, rows(list)[1], R.id.edit_image_btn) as CreateEasyPassActivity
        assertEquals("Mohan Iyer", text(edit, R.id.visitor_name_edit_text))
        type(edit, R.id.number_edit_text, "KA01CD5678")
        // Saving the edit opens the QR screen again, and the pass number keeps its seeded value.
        val qr = tap(edit, R.id.send_pass_btn) as QrCodeActivity
        assertEquals("7310047", text(qr, R.id.invited_otp_text_view))
        val mohan = store.first("easypasses", "easypass_id", "3")
        // Only vehicle_no changes; the other fields keep their seeded values.
        assertEquals(listOf("KA01CD5678", "Tutor", "Motorcycle", "PAN Card", "uploads/easypass/2/photo-3.png"),
            listOf("vehicle_no", "visitor_cat", "vehicle_type", "id_type", "visitor_img_url").map { Store.str(mohan, it) })

        // The No Expiry period leaves only the first holder listed.
        select(holders.findViewById(R.id.period_spinner), "No Expiry")
        assertTrue(app.waitUntil { rows(list).map { text(it, R.id.name_text_view) } == listOf("Lakshmi Devi") })
        rows(list)[0].findViewById<View>(R.id.delete_image_btn).performClick()
        confirm()
        // Deleting marks pass 1 Deleted.
        assertTrue(app.waitUntil { Store.str(store.first("easypasses", "easypass_id", "1"), "easypass_status") == "Deleted" })
        assertEquals("Active", Store.str(store.first("easypasses", "easypass_id", "2"), "easypass_status")) // Arjun's pass of Lakshmi
    }

    // ---- Visitor log ----

    @Test
    fun visitorLogShowsTheUnitsVisitorsOfThePeriodWithTheirStatus() {
        val log = tap(dashboard(), R.id.visitor_card) as MyVisitorsActivity
        snackbar(log, "No visitors") // none today
        // Choosing Period shows the from and to date fields.
        select(log.findViewById(R.id.period_spinner), "Period")
        val list = log.findViewById<RecyclerView>(R.id.my_visitors_recycler_view)
        log.findViewById<View>(R.id.from_date_edit_text).performClick()
        pickDate(LocalDate.of(2024, 3, 10))
        assertTrue(app.waitUntil { list.adapter?.itemCount == 4 }) // from the 10th to today
        log.findViewById<View>(R.id.to_date_edit_text).performClick()
        pickDate(LocalDate.of(2024, 3, 11))
        assertTrue(app.waitUntil { list.adapter?.itemCount == 3 })
        // Block A - 102's visitors of those days, latest first (not Arjun's plumber, not the 12th's salesman)
        rows(list, 3)
        assertEquals(listOf("Ravi Kumar" to "Left", "Lakshmi Devi" to "Inside", "Rohan Kapoor" to "Left"),
            rows(list).map { text(it, R.id.name_text_view) to text(it, R.id.status_chip) })
        // Each row's approvals line: an app approval by the resident, or the EasyPass or invite
        // the visitor came with.
        assertEquals(listOf("Priya Sharma - Approved - App", "EasyPass", "Invite"), rows(list).map { text(it, R.id.approvals_text_view) })

        // from the 18th of February, when six more visitors came whom no one approved in the app: more cards than the
        // screen holds. Scrolled down and back, each card shows its own approvals, and only the EasyPass and invite
        // labels are large and italic.
        for (hour in 10..15) store.insert("visits", "visit_id", store.first("visits", "visit_id", "22").deepCopy().apply {
            remove("visit_id")
            addProperty("visit_dt", "2024-02-18")
            addProperty("in_time", "2024-02-18T$hour:00:00.000Z")
        })
        log.findViewById<View>(R.id.from_date_edit_text).performClick()
        pickDate(LocalDate.of(2024, 2, 18))
        // The list from the 18th of February holds 12 items.
        assertTrue(app.waitUntil { list.adapter?.itemCount == 12 })
        // Twelve expected texts, one per adapter position: six for the first positions, then six
        // empty ones.
        val approvals = listOf("Priya Sharma - Approved - App", "EasyPass", "Invite", "", "", "Priya Sharma - Approved - App") + List(6) { "" }
        // The text size of row 0, an app approval, is the plain size the other rows are compared
        // with.
        val plainSize = rows(list, 3)[0].findViewById<TextView>(R.id.approvals_text_view).textSize
        // Thirty scrolls of 300 px down, then thirty back up, so rows are recycled and rebound at
        // every step.
        for (step in listOf(300, -300)) repeat(30) {
            list.scrollBy(0, step)
            for (row in rows(list)) {
                // Each laid-out row's adapter position selects its expected text; only positions 1
                // and 2 must be italic and of another size.
                val position = list.getChildAdapterPosition(row)
                val shown = row.findViewById<TextView>(R.id.approvals_text_view)
                assertEquals(approvals[position], shown.text.toString())
                // The position is the failure message, naming the row that was wrong.
                assertEquals("$position", position in 1..2, shown.typeface?.style == Typeface.ITALIC)
                assertEquals("$position", position in 1..2, shown.textSize != plainSize)
            }
        }
        log.findViewById<View>(R.id.from_date_edit_text).performClick()
        pickDate(LocalDate.of(2024, 3, 10))
        // Back to the 10th of March, with the 11th still the end date, so three rows again.
        assertTrue(app.waitUntil { list.adapter?.itemCount == 3 })

        select(log.findViewById(R.id.category_spinner), "Delivery") // the categories of the server's stats
        assertTrue(app.waitUntil { rows(list).map { text(it, R.id.name_text_view) } == listOf("Ravi Kumar") })
    }

    // ---- helpers ----

    /** Priya (user 2, Block A - 102 of Green Meadows) on her Indian phone, past Welcome and logged in. */
    private fun dashboard(): Activity {
        val context = RuntimeEnvironment.getApplication()
        // SIM country and stored country code are both India, matching the +91 numbers the tests
        // expect.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("in")
        PrefHelper.setVal(Config.KEY_USER_COUNTRY_CODE, "IN")
        app.loggedIn("2", "seedkey0000000000000000000000002")
        // The screen after the splash must be the dashboard.
        return app.next(app.launch(SplashActivity::class.java)).also { assertTrue(it is DashboardActivity) }
    }

    /** Taps a view and starts the activity it opens. */
    private fun tap(activity: Activity, id: Int): Activity {
        while (shadowOf(activity).nextStartedActivity != null) Unit // what was started before (e.g. the camera) is done
        activity.findViewById<View>(id).performClick()
        return next(activity)
    }

    /** The activity [activity] started (past the system's screens it asked for, e.g. the camera). */
    private fun next(activity: Activity): Activity {
        // Snackbar texts seen while waiting, kept for the failure message.
        val shown = mutableSetOf<String>()
        val started = app.waitUntil {
            collect(activity.window.decorView) { if (it.id == R.id.snackbar_text) shown.add((it as TextView).text.toString()) }
            // Intents without a component, such as a permission request, are dropped, so the wait
            // ends only on an activity.
            while (shadowOf(activity).peekNextStartedActivity()?.let { it.component == null } == true) shadowOf(activity).nextStartedActivity // e.g. the permission screen
            shadowOf(activity).peekNextStartedActivity() != null
        }
        // The error names the activity, the latest toast and the snackbars seen.
        if (!started) throw AssertionError("${activity.javaClass.simpleName} started nothing; toast ${ShadowToast.getTextOfLatestToast()}, snackbars $shown")
        return app.next(activity)
    }

    private fun type(activity: Activity, id: Int, value: String) = activity.findViewById<TextView>(id).setText(value)

    /**
     * Searches the whole window, so the id may sit anywhere in the activity's views.
     */
    private fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Picks an item of a MaterialSpinner (its position 0 is the hint, item i is at position i + 1). */
    private fun select(spinner: Spinner, item: String) {
        // first() throws if no item has that text, and the wait ends once the spinner reports the
        // new position.
        val position = 1 + (0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == item }
        spinner.setSelection(position, false)
        assertTrue(app.waitUntil { spinner.selectedItemPosition == position })
    }

    /** Taps a view inside a list row and starts the activity it opens. */
    private fun tapIn(activity: Activity, row: View, id: Int): Activity {
        // Drains earlier started intents, so next() sees only what this tap starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        row.findViewById<View>(id).performClick()
        return next(activity)
    }

    /** Taps the contact icon at the right of a mobile field and picks that contact; answers the picker's config. */
    private fun pickContact(activity: Activity, id: Int, contact: Contact): PickerConfig {
        // Contacts permission is granted first, so the icon opens the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val field = activity.findViewById<View>(id)
        // A down and an up one pixel left of field.right, near the top, make a touch at the
        // field's right end, where its icon is.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, field.right - 1f, 1f, 0))
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.right - 1f, 1f, 0))
        // The picker's request is checked to be the contact picker and then answered with the one
        // contact.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ContactPickerActivity::class.java.name, picker.component!!.className)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(ContactPicker.CONTACTS_LIST, arrayListOf(contact)))
        // Waits until the latest dialog, if any, has closed, so later steps act on the form.
        app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        // The config is read back from the intent the picker was started with.
        return picker.getParcelableExtra("com.example.contactpicker.PICKER_CONFIG")!!
    }

    /** Taps a camera icon, lets the camera be used when the app asks first, and takes a photo. */
    private fun photo(activity: Activity, id: Int, askFirst: Boolean): Bitmap {
        activity.findViewById<View>(id).performClick()
        // With askFirst, the pending permission request is answered yes before the camera starts.
        if (askFirst) answerPermissions(activity, granted = true)
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // A 64 by 48 bitmap is returned as the camera's data extra; callers compare its size with
        // what is shown later.
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", bitmap))
        return bitmap
    }

    /** The user's answer to the permissions the activity asked for. */
    private fun answerPermissions(activity: Activity, granted: Boolean) {
        // The request is made by the tap's work, so it is awaited before it is read.
        assertTrue(app.waitUntil { shadowOf(activity).lastRequestedPermission != null })
        val asked = shadowOf(activity).lastRequestedPermission
        // Granting on the app as well makes later permission checks pass, not only this one
        // answer.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        val answer = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every asked permission gets the same answer.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { answer })
        app.waitUntil { true }
    }

    private fun pickDate(day: LocalDate) = (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
        // DatePicker months run from 0 to 11, so March, month 3, is set as 2.
        updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitUntil { !isShowing }
    }

    /** Says yes to the SweetAlert question shown. */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()

    /** Waits for the activity to show a snackbar with that text (a newer one replaces the one shown). */
    private fun snackbar(activity: Activity, message: String) {
        // The list is rebuilt on each check, so a snackbar replaced by a newer one stops counting.
        val shown = mutableListOf<String>()
        app.waitUntil {
            shown.clear()
            collect(activity.window.decorView) { if (it.id == R.id.snackbar_text) shown.add((it as TextView).text.toString()) }
            message in shown
        }
        assertTrue("snackbar \"$message\" not shown, but $shown", message in shown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // it times out, as the user reads it
    }

    /**
     * Visits the view and then each child's subtree, depth-first.
     */
    private fun collect(view: View, visit: (View) -> Unit) {
        visit(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), visit)
    }

    /**
     * Only rows whose visitor_card is visible are kept, taken in the order of the list's children
     * rather than of the adapter.
     */
    private fun rows(recycler: RecyclerView): List<View> =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { it.findViewById<View>(R.id.visitor_card).visibility == View.VISIBLE }

    /** Waits for the list to show that many rows. */
    private fun rows(recycler: RecyclerView, count: Int): List<View> {
        // Whether the wait succeeded is checked by the assertion that follows, whose message
        // reports the item count, visibility and size.
        app.waitUntil { rows(recycler).size == count }
        assertEquals("rows of ${recycler.adapter?.itemCount} items, list visible ${recycler.visibility == View.VISIBLE}, ${recycler.width}x${recycler.height}",
            count, rows(recycler).size)
        return rows(recycler)
    }
}
