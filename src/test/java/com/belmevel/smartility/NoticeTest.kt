/*
 * Exercises the notice board as an admin and as a resident, checking each action against the
 * notices, acks and files the server keeps in its store. The tests drive the dashboard, the
 * board's Active, Expired and Drafts tabs and the create/edit screen. dashboard logs a user in and
 * opens the dashboard, and boardFrom opens the board and waits for its tabs. list and row find one
 * tab's RecyclerView and a row in it by title. Deleting, publishing and saving restart the board,
 * so each test takes the new activity before asserting on the counts in the tab labels.
 */
package com.belmevel.smartility

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Store
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardBottomNavigationFragment
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.belmevel.smartility.ui.activity.noticeboard.active.NoticeActiveFragment
import com.belmevel.smartility.ui.activity.noticeboard.createnotice.CreateNoticeActivity
import com.belmevel.smartility.ui.activity.noticeboard.draft.NoticeDraftFragment
import com.belmevel.smartility.ui.activity.noticeboard.expired.NoticeExpiredFragment
import com.belmevel.smartility.ui.activity.noticeboard.notice.NoticeBoardActivity
import com.google.android.material.tabs.TabLayout
import com.htmleditor.HtmlTextEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    private val app = AppDriver()
    /**
     * A getter, so app.server.store() is asked for again on every use instead of being captured
     * once.
     */
    private val store get() = app.server.store()

    @After
    fun stop() = app.stop()

    /** Arjun (user 1, admin of Green Meadows) or Priya (user 2, a resident there) on the dashboard. */
    private fun dashboard(user: String = "1"): DashboardActivity {
        // The API key is a fixed prefix followed by the user id, giving each seeded user a key of
        // their own.
        app.loggedIn(user, "seedkey000000000000000000000000$user")
        // With a stored login the splash screen moves straight to the dashboard, which the cast
        // requires.
        return app.next(app.launch(SplashActivity::class.java)) as DashboardActivity
    }

    private fun boardFrom(dashboard: DashboardActivity): NoticeBoardActivity {
        dashboard.findViewById<View>(R.id.notice_card).performClick()
        // Waits until the tab layout has at least one tab before handing the board back.
        return (app.next(dashboard) as NoticeBoardActivity).also { board -> assertTrue(app.waitUntil { tabs(board).isNotEmpty() }) }
    }

    /**
     * Gives each tab's label, which carries that tab's count in brackets, for example "Active
     * (2)".
     */
    private fun tabs(board: Activity): List<String> = board.findViewById<TabLayout>(R.id.tabs).let { tabs ->
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /**
     * single() fails the test when the board holds no fragment of type T or more than one, so each
     * call pins down one tab's list.
     */
    private inline fun <reified T : Fragment> list(board: NoticeBoardActivity): RecyclerView =
        board.supportFragmentManager.fragments.filterIsInstance<T>().single().requireView().findViewById(R.id.notice_recycler_view)

    private fun RecyclerView.row(title: String): View {
        // shown gives the texts of this id in display order, and the matching index is then used
        // as a child position. That holds only while the rows shown are exactly the children
        // attached to the RecyclerView.
        val index = shown(R.id.notice_title_text).indexOf(title)
        assertTrue("no row \"$title\"", index >= 0)
        return getChildAt(index)
    }

    private fun confirm() {
        // Presses the confirm button of the most recent SweetAlert dialog, which the delete and
        // publish buttons raise before acting.
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
    }

    /**
     * Reads one field of the stored notice with this id.
     */
    private fun held(id: String, field: String) = Store.str(store.first("notices", "notice_id", id), field)

    @Test
    fun adminReadsTheBoardAcknowledgesAndDeletesANoticeAndTheBoardFollows() {
        val board = boardFrom(dashboard())
        // The seeded admin sees two active notices, one expired and two drafts.
        assertTrue(app.waitUntil { tabs(board) == listOf("Active (2)", "Expired (1)", "Drafts (2)") })
        val active = list<NoticeActiveFragment>(board)
        // The active list puts notice 2 above notice 1. Titles are compared with the stored ones,
        // so the order is what gets checked, not the wording.
        assertTrue(app.waitUntil { active.shown(R.id.notice_title_text) == listOf(held("2", "notice_title"), held("1", "notice_title")) })
        // each tab's list fills when its own call answers
        assertTrue(app.waitUntil { list<NoticeExpiredFragment>(board).shown(R.id.notice_title_text) == listOf(held("3", "notice_title")) })
        // The drafts likewise show notice 5 above notice 4.
        assertTrue(app.waitUntil { list<NoticeDraftFragment>(board).shown(R.id.notice_title_text) == listOf(held("5", "notice_title"), held("4", "notice_title")) })

        // reading an unread notice acknowledges it
        val water = active.row("Water supply interruption")
        // The unread marker is visible before the tap and hidden on the same row view once the ack
        // has been stored.
        assertEquals(View.VISIBLE, water.findViewById<View>(R.id.unread_notice_view).visibility)
        water.findViewById<View>(R.id.notice_card).performClick()
        // Opening the notice records an ack for notice 1 by user 1; the test waits for it because
        // it arrives asynchronously.
        assertTrue(app.waitUntil { store.first("notice_acks", "notice_id", "1", "user_id", "1") != null })
        assertEquals(View.GONE, water.findViewById<View>(R.id.unread_notice_view).visibility)

        // Deleting asks for confirmation and then restarts the board. There the Active count drops
        // from 2 to 1, while the other tabs keep theirs.
        water.findViewById<View>(R.id.delete_image_btn).performClick()
        confirm()
        val after = app.next(board) as NoticeBoardActivity
        assertTrue(app.waitUntil { tabs(after) == listOf("Active (1)", "Expired (1)", "Drafts (2)") })
        // The notice row itself is removed from the store, not only hidden.
        assertEquals(null, store.first("notices", "notice_id", "1"))
        val left = list<NoticeActiveFragment>(after)
        assertTrue(app.waitUntil { left.shown(R.id.notice_title_text) == listOf("Yoga classes in the clubhouse") })
    }

    @Test
    fun adminPublishesOneDraftAndDeletesTheOther() {
        val board = boardFrom(dashboard())
        val drafts = list<NoticeDraftFragment>(board)
        // Both drafts must be shown before a row is looked up by its title.
        assertTrue(app.waitUntil { drafts.shown(R.id.notice_title_text).size == 2 })
        // Publishing draft 4 moves it to Active, so the counts go from 2/1/2 to 3/1/1.
        drafts.row("Swimming pool maintenance").findViewById<View>(R.id.publish_btn).performClick()
        confirm()
        val published = app.next(board) as NoticeBoardActivity
        assertTrue(app.waitUntil { tabs(published) == listOf("Active (3)", "Expired (1)", "Drafts (1)") })
        // The stored status becomes Active, and app_by holds the publishing admin's id, 1.
        assertEquals(listOf("Active", "1"), listOf(held("4", "notice_status"), held("4", "app_by")))
        val active = list<NoticeActiveFragment>(published)
        // The newly published notice heads the active list.
        assertTrue(app.waitUntil { active.shown(R.id.notice_title_text).firstOrNull() == "Swimming pool maintenance" })

        val left = list<NoticeDraftFragment>(published)
        assertTrue(app.waitUntil { left.shown(R.id.notice_title_text) == listOf("Car stickers for residents") })
        // Deleting the last draft leaves Drafts (0); the restarted board stays on the pager page
        // at index 2, the Drafts tab.
        left.row("Car stickers for residents").findViewById<View>(R.id.delete_image_btn).performClick()
        confirm()
        val emptied = app.next(published) as NoticeBoardActivity
        assertTrue(app.waitUntil { tabs(emptied) == listOf("Active (3)", "Expired (1)", "Drafts (0)") })
        assertEquals(2, emptied.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(null, store.first("notices", "notice_id", "5"))
        val none = emptied.supportFragmentManager.fragments.filterIsInstance<NoticeDraftFragment>().single().requireView()
        // With no drafts left, the list shows its error text instead of rows.
        assertTrue(app.waitUntil { none.findViewById<View>(R.id.error_text_view).visibility == View.VISIBLE })
    }

    @Test
    fun residentSeesNoDraftsAndNoAdminActions() {
        val board = boardFrom(dashboard("2"))
        // A resident gets no Drafts tab at all, only the two tabs, with the same counts the admin
        // sees for them.
        assertTrue(app.waitUntil { tabs(board) == listOf("Active (2)", "Expired (1)") })
        // For a resident, both the add button and each row's action layout are hidden.
        assertEquals(View.GONE, board.findViewById<View>(R.id.fab).visibility)
        val active = list<NoticeActiveFragment>(board)
        assertTrue(app.waitUntil { active.shown(R.id.notice_title_text).size == 2 })
        assertEquals(View.GONE, active.getChildAt(0).findViewById<View>(R.id.action_layout).visibility)
    }

    @Test
    fun adminCreatesANoticeFromTheDashboardSheetAndFindsItInTheDrafts() {
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.moveToFab).performClick()
        // Idling the main looper lets the bottom sheet fragment be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = dashboard.supportFragmentManager.fragments.filterIsInstance<DashboardBottomNavigationFragment>().single()
        sheet.requireView().findViewById<View>(R.id.new_notice_layout).performClick()
        val create = app.next(dashboard) as CreateNoticeActivity

        create.findViewById<EditText>(R.id.notice_title_text).setText("Holi celebration")
        create.findViewById<HtmlTextEditor>(R.id.notice_text).setText("Colours on the lawn at 10 am")
        create.findViewById<View>(R.id.expiry_edit_text).performClick()
        // The expiry field opens a DatePickerDialog. Its month is zero-based, so month 2 becomes
        // the stored month 03, and the chosen day is saved as its last second in UTC.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2030, 2, 31)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling delivers the picked date to the form before the save.
        shadowOf(Looper.getMainLooper()).idle()
        create.findViewById<CheckBox>(R.id.ad_check_box).isChecked = true
        create.findViewById<EditText>(R.id.ad_by_edit_text).setText("Colour Mart")
        // Storage permissions are granted first, since the test expects tapping attach to start a
        // picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        create.findViewById<View>(R.id.attach_layout).performClick()
        // The picker's intent is taken from the started-for-result queue and answered with a
        // content URI for a three-byte file named poster.png.
        val pick = shadowOf(create).nextStartedActivityForResult
        val poster = byteArrayOf(9, 8, 7)
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(app.pickedFile("poster.png", poster)))
        create.findViewById<View>(R.id.save_notice_btn).performClick()

        assertTrue(app.waitUntil { store.first("notices", "notice_title", "Holi celebration") != null })
        val notice = store.first("notices", "notice_title", "Holi celebration")
        // The expected field values, in order: status Draft, the picked expiry, is_ad 1 from the
        // checked box, the advertiser, and community and user id 1 of the admin.
        assertEquals(
            listOf("Draft", "2030-03-31T23:59:59.000Z", "1", "Colour Mart", "1", "1"),
            listOf("notice_status", "expiry_dt", "is_ad", "ad_by", "comm_id", "user_id").map { Store.str(notice, it) }
        )
        // Only containment is checked on the body, so markup the editor puts around the typed text
        // does not fail the test.
        assertTrue(Store.str(notice, "notice_text").contains("Colours on the lawn at 10 am"))
        val file = store.first("notice_files", "notice_id", Store.str(notice, "notice_id"))
        // The attachment is stored against the new notice id, with its name and its bytes in
        // Base64.
        assertEquals(listOf("poster.png", Base64.getEncoder().encodeToString(poster)), listOf(Store.str(file, "file_name"), Store.str(file, "file_content")))

        // The confirmation dialog appears once the save has been answered; confirming it opens the
        // board.
        assertTrue(app.waitUntil { ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(cn.pedant.SweetAlert.R.id.title_text)?.text?.toString() == "Notice draft created" })
        confirm()
        val board = app.next(create) as NoticeBoardActivity
        assertTrue(app.waitUntil { tabs(board) == listOf("Active (2)", "Expired (1)", "Drafts (3)") })
        // The board opens on the Drafts tab, at index 2, where the new draft heads the list and
        // the Drafts count is now 3.
        assertEquals(2, board.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val drafts = list<NoticeDraftFragment>(board)
        assertTrue(app.waitUntil { drafts.shown(R.id.notice_title_text).firstOrNull() == "Holi celebration" })
    }

    @Test
    fun editingAnActiveNoticeLoadsItWithItsAttachmentAndSavesItAsADraft() {
        val board = boardFrom(dashboard())
        val active = list<NoticeActiveFragment>(board)
        assertTrue(app.waitUntil { active.shown(R.id.notice_title_text).size == 2 })
        active.row("Water supply interruption").findViewById<View>(R.id.edit_image_btn).performClick()
        val edit = app.next(board) as CreateNoticeActivity

        val title = edit.findViewById<EditText>(R.id.notice_title_text)
        assertEquals("Water supply interruption", title.text.toString())
        // The stored expiry is shown as a date without a time.
        assertEquals("2099-12-31", edit.findViewById<EditText>(R.id.expiry_edit_text).text.toString())
        val attachments = edit.findViewById<RecyclerView>(R.id.attachment_recycler_view)
        // The attachment list gets its adapter only after the notice's files load, so the test
        // waits for it.
        assertTrue(app.waitUntil { attachments.adapter != null })
        assertEquals(listOf("schedule.pdf"), attachments.shown(R.id.filename_chip))

        title.setText("Water supply interruption on Sunday")
        edit.findViewById<View>(R.id.save_notice_btn).performClick()
        assertTrue(app.waitUntil { ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(cn.pedant.SweetAlert.R.id.title_text)?.text?.toString() == "Notice saved as draft" })
        // Saving an edited active notice keeps its id but turns it into a draft carrying the new
        // title.
        assertEquals(listOf("Water supply interruption on Sunday", "Draft"), listOf(held("1", "notice_title"), held("1", "notice_status")))
        // The existing attachment stays a single file row and is not stored a second time.
        assertEquals(1, store.where("notice_files", "notice_id", "1").size)
    }

    @Test
    fun noticeWithoutTitleTextOrExpiryIsRefused() {
        val board = boardFrom(dashboard())
        board.findViewById<View>(R.id.fab).performClick()
        val create = app.next(board) as CreateNoticeActivity
        // The count before any save, used to show that none of the refused saves adds a row.
        val before = store.table("notices").size
        val save = create.findViewById<View>(R.id.save_notice_btn)

        // Each save is checked against the first missing field in turn: title, then text, then
        // expiry. A field is filled in only after its message has appeared.
        save.performClick()
        assertTrue(app.waitUntil { "Please enter notice title" in create.snackbars() })
        // Each message is left to expire, so the next wait sees the newer one.
        app.letSnackbarTimeOut()
        create.findViewById<EditText>(R.id.notice_title_text).setText("Lift servicing")
        save.performClick()
        assertTrue(app.waitUntil { "Please enter notice text" in create.snackbars() })
        app.letSnackbarTimeOut()
        create.findViewById<HtmlTextEditor>(R.id.notice_text).setText("Lifts are off on Monday")
        save.performClick()
        assertTrue(app.waitUntil { "Please select expiry date" in create.snackbars() })
        assertEquals(before, store.table("notices").size)
    }
}
