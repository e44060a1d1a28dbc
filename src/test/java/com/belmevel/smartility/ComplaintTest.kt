/*
 * Drives the complaints screens end to end under Robolectric and checks both what they show and
 * what reaches the backend store. The screens covered are the list, its filter sheet, the create
 * form and the success screen. Each test begins at dashboard(), which logs user 1 in and follows
 * the splash screen. From there app.next hands over each activity a tap started, and the main
 * looper is idled so posted work and dialogs settle before the next assertion. Expected titles are
 * read from the store through titlesHeld, so list checks follow the seed rows.
 */
package com.belmevel.smartility

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import backend.Store
import com.belmevel.smartility.ui.activity.complaints.ComplaintBottomNavigationFragment
import com.belmevel.smartility.ui.activity.complaints.ComplaintsActivity
import com.belmevel.smartility.ui.activity.complaints.createcomplaint.ComplaintSuccessActivity
import com.belmevel.smartility.ui.activity.complaints.createcomplaint.CreateComplaintActivity
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardBottomNavigationFragment
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class ComplaintTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own AppDriver, which
     * stop() ends after the test.
     */
    private val app = AppDriver()
    /**
     * A getter, so each use asks the driver's server for its store again instead of keeping one
     * read at construction.
     */
    private val store get() = app.server.store()

    @After
    fun stop() = app.stop()

    /** Arjun (user 1, admin of Green Meadows) on his dashboard. */
    private fun dashboard(): DashboardActivity {
        // Logs user 1 in before any screen starts, so the splash screen goes on to a dashboard,
        // which the cast then requires.
        app.loggedIn("1", "seedkey0000000000000000000000001")
        return app.next(app.launch(SplashActivity::class.java)) as DashboardActivity
    }

    /**
     * The complaints card starts the list; app.next returns the activity that was started, and the
     * cast fails the test if it is another screen.
     */
    private fun complaintsFrom(dashboard: DashboardActivity): ComplaintsActivity {
        dashboard.findViewById<View>(R.id.complaints_card).performClick()
        return app.next(dashboard) as ComplaintsActivity
    }

    /**
     * The complaint titles the list shows, in row order; tests compare this with titlesHeld.
     */
    private fun titles(activity: Activity) =
        activity.findViewById<RecyclerView>(R.id.complaints_recycler_view).shown(R.id.complaint_title_text_view)

    /**
     * Looks each id up in the complaints table and returns its comp_title in the order given. For
     * example, titlesHeld(3, 1) gives complaint 3's title and then complaint 1's, the order the
     * list is expected to show.
     */
    private fun titlesHeld(vararg ids: Int) = ids.map { Store.str(store.first("complaints", "comp_id", "$it"), "comp_title") }

    private fun ComplaintsActivity.pageTitle() = findViewById<TextView>(R.id.page_title_text_view).text.toString()

    /** Chooses a filter in the list's filter sheet. */
    private fun ComplaintsActivity.filter(layout: Int) {
        openFilter()
        choose(layout)
    }

    /** Opens the list's filter sheet. */
    private fun ComplaintsActivity.openFilter() {
        findViewById<View>(R.id.filter_image_view).performClick()
        // Idling runs the click's posted work, so the sheet fragment is attached before choose()
        // looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Taps a filter in the sheet that the list shows. */
    private fun ComplaintsActivity.choose(layout: Int) {
        // last() takes the sheet added most recently, so on a recreated screen the restored sheet
        // is the one tapped; it throws if no sheet is attached.
        val sheet = supportFragmentManager.fragments.filterIsInstance<ComplaintBottomNavigationFragment>().last()
        sheet.requireView().findViewById<View>(layout).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** What a field's dropdown offers; then taps [item] in it as the user does. */
    private fun CreateComplaintActivity.choose(field: Int, item: String): List<String> {
        // The cast needs the field's edit text to be an AutoCompleteTextView; its dropdown opens
        // in a popup window of its own, outside the activity's view tree.
        val text = findViewById<TextInputLayout>(field).editText as AutoCompleteTextView
        text.showDropDown()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val windows = WindowManagerGlobal.getInstance()
        // Searches every window root for the ListView whose adapter is the very same object as the
        // field's, so only this field's popup matches; single() fails if none or several do.
        val dropdown = windows.viewRootNames.flatMap { windows.getRootView(it).allViews() }.filterIsInstance<ListView>().single { it.adapter === text.adapter }
        val offered = (0 until dropdown.count).map { dropdown.getItemAtPosition(it).toString() }
        // The tap goes through the list as a user's would; the item must be among the offered
        // texts, since indexOf gives -1 otherwise.
        dropdown.performItemClick(null, offered.indexOf(item), 0)
        return offered
    }

    @Test
    fun userSeesTheirComplaintsFiltersThemAndOpensAComplaintsHistory() {
        val complaints = complaintsFrom(dashboard())
        // waitUntil returns whether the list filled in time, so a failed load fails here rather
        // than at the title comparison.
        assertTrue(app.waitUntil { titles(complaints).isNotEmpty() })
        // Only complaints 3 and 1 are listed, 3 first.
        assertEquals(titlesHeld(3, 1), titles(complaints))
        assertEquals("My complaints", complaints.pageTitle())

        // the history of "Lift not working"
        val list = complaints.findViewById<RecyclerView>(R.id.complaints_recycler_view)
        list.shown(R.id.complaint_title_text_view)
        // Clicking the second row, complaint 1, opens its history; the comments list inside that
        // same row is read next.
        list.getChildAt(1).performClick()
        val history = list.getChildAt(1).findViewById<RecyclerView>(R.id.comments_recycler_view)
        // The history's adapter is set only once its entries are there, so the wait ends then.
        assertTrue(app.waitUntil { history.adapter != null })
        list.shown(R.id.complaint_title_text_view)
        assertEquals(listOf("Assigned to Facility Manager", "In Progress"), history.shown(R.id.comment_by_text_view))

        // the filter sheet: the community's open complaints, then its closed ones
        complaints.filter(R.id.open_layout)
        // The title is checked without a wait, so the tap itself must set it.
        assertEquals("Communitywide open complaints", complaints.pageTitle())
        complaints.filter(R.id.closed_complaint_layout)
        // The closed filter reloads the list, expected as complaints 4 and then 3; the wait covers
        // the reload.
        assertTrue(app.waitUntil { titles(complaints) == titlesHeld(4, 3) })
        assertEquals("Communitywide closed complaints", complaints.pageTitle())

        // the sheet left open when the screen turns is shown again on the new screen, and filters it
        complaints.openFilter()
        // Saves the activity's state while the sheet is open, as the system does before it
        // recreates a turned screen.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(complaints, it) }
        // A second ComplaintsActivity, built with the same intent and restored from that bundle,
        // plays the turned screen; setup(state) runs its creation with the saved state.
        val turned = Robolectric.buildActivity(ComplaintsActivity::class.java, complaints.intent).setup(state).get()
        // choose() looks in the new activity's fragment manager, so passing here shows the sheet
        // came back and still filters its own screen.
        turned.choose(R.id.open_layout)
        assertEquals("Communitywide open complaints", turned.pageTitle())
    }

    @Test
    fun complaintRaisedFromTheDashboardSheetIsStoredWithItsAttachmentAndListed() {
        val dashboard = dashboard()
        // The floating button opens the dashboard's bottom sheet; idling lets the fragment attach
        // before it is looked up.
        dashboard.findViewById<View>(R.id.moveToFab).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() requires exactly one such sheet.
        val sheet = dashboard.supportFragmentManager.fragments.filterIsInstance<DashboardBottomNavigationFragment>().single()
        sheet.requireView().findViewById<View>(R.id.new_complaint_layout).performClick()
        // Counts the dialogs shown so far, so the check below looks only at dialogs the create
        // screen opens.
        val dialogsBefore = ShadowDialog.getShownDialogs().size
        val create = app.next(dashboard) as CreateComplaintActivity

        // the community's categories and addressees, from the server; no loading dialog left up
        assertTrue(app.waitUntil {
            // Both dropdowns need adapters, that is both server lists loaded, before the wait
            // ends.
            listOf(R.id.category_spinner, R.id.addressed_to_text_input).all { (create.findViewById<TextInputLayout>(it).editText as AutoCompleteTextView).adapter != null }
        })
        // Any dialog shown while loading must have closed again.
        assertTrue(ShadowDialog.getShownDialogs().drop(dialogsBefore).none { it.isShowing })
        // choose returns what the dropdown offered before it taps Plumbing, so one call both
        // checks the list and makes the choice.
        assertEquals(listOf("Electrical", "Plumbing", "Housekeeping", "Security"), create.choose(R.id.category_spinner, "Plumbing"))
        assertEquals(listOf("Administrator", "Secretary", "Treasurer", "Security Guard", "Facility Manager"),
            create.choose(R.id.addressed_to_text_input, "Facility Manager"))
        create.findViewById<View>(R.id.official_radio_btn).performClick()
        // Ticking the box opens a date picker. Accepting its default and idling brings up the time
        // picker, whose default is accepted too.
        create.findViewById<View>(R.id.date_and_time_check_box).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Kept to compare with what the server stores, since the default date and time depend on
        // when the test runs.
        val preferred = create.findViewById<TextView>(R.id.date_time).text.toString()
        create.findViewById<TextInputLayout>(R.id.complaint_title_text_input).editText!!.setText("Gym door broken")
        create.findViewById<EditText>(R.id.complaint_desc_edit_text).setText("The gym door does not lock.")
        // Granting storage first lets the attach tap go straight to the document picker rather
        // than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        create.findViewById<View>(R.id.attach_layout).performClick()
        // The picker is started for a result; its request is answered below with a file the driver
        // provides.
        val pick = shadowOf(create).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        val photo = byteArrayOf(1, 2, 3, 4)
        // The result's data is the uri of a file named door.jpg holding the four bytes.
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(app.pickedFile("door.jpg", photo)))
        val attachments = create.findViewById<RecyclerView>(R.id.attachment_recycler_view)
        assertEquals(listOf("door.jpg"), attachments.shown(R.id.filename_chip))

        create.findViewById<View>(R.id.log_btn).performClick()
        // Saving leads to the success screen, and the store is read only after that.
        val success = app.next(create) as ComplaintSuccessActivity
        val held = store.first("complaints", "comp_title", "Gym door broken")
        assertEquals("The gym door does not lock.", Store.str(held, "comp_text"))
        // User, community and unit are all 1, those of user 1's seed data, and a new complaint
        // starts as New.
        assertEquals(listOf("1", "1", "1", "New"), listOf("user_id", "comm_id", "unit_id", "comp_status").map { Store.str(held, it) })
        // Plumbing is category 2 here, and pref_attend_dt_time must equal the text the form
        // showed.
        assertEquals(listOf("2", "Plumbing", "Official", "Facility Manager", preferred),
            listOf("comp_cat_id", "comp_cat", "comp_type", "comp_to", "pref_attend_dt_time").map { Store.str(held, it) })
        assertTrue(preferred.isNotEmpty())
        // The attachment row is tied to the complaint by its comp_id.
        val file = store.first("complaint_files", "comp_id", Store.str(held, "comp_id"))
        assertEquals("door.jpg", Store.str(file, "file_name"))
        // The file's bytes are stored as standard Base64: four bytes give eight characters, two of
        // them padding.
        assertEquals(Base64.getEncoder().encodeToString(photo), Store.str(file, "file_content"))

        success.findViewById<View>(R.id.go_dashboard_btn).performClick()
        // The success screen's button returns to a dashboard, from which the list is opened again.
        val complaints = complaintsFrom(app.next(success) as DashboardActivity)
        // The new complaint must come first in the list.
        assertTrue(app.waitUntil { titles(complaints).firstOrNull() == "Gym door broken" })
        complaints.findViewById<View>(R.id.add_complaint).performClick()
        // nextStartedActivity reads the intent without running it, so only the target class is
        // checked.
        assertEquals(CreateComplaintActivity::class.java.name, shadowOf(complaints).nextStartedActivity.component!!.className)
    }

    @Test
    fun complaintWithoutTitleOrDescriptionIsRefusedAndNothingIsStored() {
        // Called only to log user 1 in; the create screen is then launched directly.
        dashboard()
        val create = app.launch(CreateComplaintActivity::class.java)
        // The row count before the taps; an equal count after them means neither refused tap
        // stored anything.
        val before = store.table("complaints").size
        create.findViewById<View>(R.id.log_btn).performClick()
        // The empty title is refused first, by toast; once a title is typed, the empty description
        // is refused next.
        assertEquals("Please enter title", ShadowToast.getTextOfLatestToast())
        create.findViewById<TextInputLayout>(R.id.complaint_title_text_input).editText!!.setText("Noise at night")
        create.findViewById<View>(R.id.log_btn).performClick()
        assertEquals("Please enter complaint description", ShadowToast.getTextOfLatestToast())
        // Idling runs any work a tap posted before the table is counted again.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(before, store.table("complaints").size)
    }

    @Test
    fun attachingWithoutTheStoragePermissionSaysItWasDenied() {
        dashboard()
        val create = app.launch(CreateComplaintActivity::class.java)
        // No permission was granted in this test, so the tap asks for it instead of opening the
        // picker.
        create.findViewById<View>(R.id.attach_layout).performClick()
        val asked = shadowOf(create).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        // Answers the request directly, as the system would, denying every permission that was
        // asked.
        create.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Please open app settings for allowing permissions",
            dialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).text.toString())
        // generateSequence pulls started intents until nextStartedActivity gives null, so every
        // intent the screen started is checked, and none may open a document.
        assertTrue(generateSequence { shadowOf(create).nextStartedActivity }.none { it.action == Intent.ACTION_OPEN_DOCUMENT })
    }

    @Test
    fun emptyOrRefusedListIsToldInASnackbar() {
        val dashboard = dashboard()
        // Once user 1's complaints are deleted, the list has nothing to show.
        store.delete("complaints", "user_id", "1")
        val complaints = complaintsFrom(dashboard)
        assertTrue(app.waitUntil { "No complaints" in complaints.snackbars() })
        // The first snackbar is let time out so it cannot satisfy the second wait.
        app.letSnackbarTimeOut()

        // Setting is_active to 0 on user 1's membership of community 1 makes the list refused; the
        // same dashboard then opens the list again.
        store.first("members", "user_id", "1", "comm_id", "1").addProperty("is_active", "0")
        val refused = complaintsFrom(dashboard)
        assertTrue(app.waitUntil { "You are not a member of this community" in refused.snackbars() })
    }
}
