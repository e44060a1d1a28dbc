/*
 * Drives the app's community screens against the test server and checks what they show against
 * rows read from the server's store. The screens covered are the residents, maids and amenities
 * tabs, posts, support tickets and amenity bookings, plus the refusal shown to a member who is no
 * longer active. Each test signs in through the splash first, so the dashboard stores the session
 * data the screens need. It then either launches an activity or hosts a single fragment in a bare
 * AppCompatActivity. The shown and list helpers poll through app.waitUntil, because the lists fill
 * only after the server answers, and writes are checked by reading the store back.
 */
package com.belmevel.smartility

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.belmevel.smartility.ui.activity.fm.FMActivity
import com.belmevel.smartility.ui.activity.posts.PostsActivity
import com.belmevel.smartility.ui.fragment.amenities.booking.AmenityBookingFragment
import com.belmevel.smartility.ui.fragment.amenities.list.AmenitiesListFragment
import com.belmevel.smartility.ui.fragment.support.closed.SupportClosedFragment
import com.belmevel.smartility.ui.fragment.support.open.SupportOpenFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.htmleditor.HtmlTextEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric supplies the activities, dialogs, toasts and main looper these tests drive.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    /**
     * A fresh driver, and so a fresh server, for each test instance.
     */
    private val app = AppDriver()
    private val store = app.server.store()

    /**
     * Stops the driver after each test so the next test does not inherit its screens or its
     * server.
     */
    @After
    fun stop() = app.stop()

    /** Priya (Green Meadows, Block A - 102) opened the app: the dashboard stored her user, community and units. */
    private fun signedIn(userId: String = "2", apiKey: String = "seedkey0000000000000000000000002") {
        app.loggedIn(userId, apiKey)
        // Waits until the splash starts the next screen and launches it, so the dashboard stores
        // the user, community and units; the returned activity itself is not used.
        app.next(app.launch(SplashActivity::class.java))
    }

    /** An activity of the app showing [fragment], as a screen hosting it would. */
    private fun host(fragment: Fragment): AppCompatActivity {
        // A plain activity with no layout of its own, so the fragment is the only content on
        // screen.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its view exists, and its lookups succeed,
        // when host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** The texts the list shows, item by item, once it shows some. */
    private fun shown(list: RecyclerView): List<List<String>> {
        // Waits until the first row has bound a non-empty text, because rows can be attached
        // before the server's data reaches them; only attached children are read, one text list
        // per row.
        assertTrue(app.waitUntil { list.childCount > 0 && texts(list.getChildAt(0)).any { it.isNotEmpty() } })
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * Collects visible texts depth-first in child order; the EditText branch must stay before the
     * TextView branch, because an EditText is also a TextView and input fields would otherwise be
     * counted as shown texts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads one field from each row, in the rows' order.
     */
    private fun names(rows: List<JsonRow>, field: String) = rows.map { Store.str(it, field) }

    /** The list [community]'s tab shows, once its fragment has made it. */
    private fun list(community: FMActivity, id: Int): RecyclerView {
        // Navigation creates the tab's fragment after the selection, so its list can be missing at
        // first; this waits until the list exists.
        assertTrue(app.waitUntil { community.findViewById<RecyclerView>(id) != null })
        return community.findViewById(id)
    }

    @Test
    fun communityScreenShowsTheResidentsAndTheirCardsTheHelpersAndTheAmenities() {
        signedIn()
        val community = app.launch(FMActivity::class.java)
        val toolbar = community.findViewById<Toolbar>(R.id.toolbar)
        val nav = Navigation.findNavController(community, R.id.nav_host_fragment)
        // The screen opens on the residents tab.
        assertEquals(R.id.navigation_resident, nav.currentDestination!!.id)
        assertEquals("Residents", toolbar.title.toString()) // the graph's label of the tab shown
        val residents = list(community, R.id.resident_recycler_view)
        // Expected residents: every unit of community 1, then each Linked resident of those units;
        // a person linked to two units appears twice.
        val linked = store.where("units", "comm_id", "1").flatMap { store.where("unit_residents", "unit_id", Store.str(it, "unit_id"), "rel_status", "Linked") }
        val cards = shown(residents)
        // Compared sorted, so the list's order does not matter; the first text of each card is the
        // resident's name.
        assertEquals(names(linked.map { store.first("customers", "cust_id", Store.str(it, "cust_id")) }, "cust_name").sorted(), cards.map { it[0] }.sorted())
        // Each card shows a name followed by its block and unit, with no dash between the two.
        assertTrue(listOf("Priya Sharma", "Block A 102") in cards && listOf("Sanjay Gupta", "Block B 101") in cards)
        // Clicks the card on the row found above, which opens a details dialog; getLatestDialog
        // picks it up.
        residents.getChildAt(cards.indexOf(listOf("Priya Sharma", "Block A 102"))).findViewById<View>(R.id.resident_card).performClick()
        val card = ShadowDialog.getLatestDialog()
        assertEquals("+919876500002", card.findViewById<TextView>(R.id.mobile_text_view).text.toString())
        assertEquals("Owner", card.findViewById<TextView>(R.id.ownership_text_view).text.toString())
        card.findViewById<View>(R.id.ok_btn).performClick()

        val tabs = community.findViewById<BottomNavigationView>(R.id.nav_view)
        // Changing the bottom navigation's selection moves to another destination and sets the
        // toolbar title from that destination's label.
        tabs.selectedItemId = R.id.navigation_maid
        assertEquals("Maids", toolbar.title.toString())
        // The maid rows are compared in order: name, phone, then category.
        assertEquals(listOf(listOf("Lakshmi Bai", "+919845000011", "Maid"), listOf("Raju Naik", "+919845000012", "Driver")),
            shown(list(community, R.id.maid_recycler_view)))

        tabs.selectedItemId = R.id.navigation_amenities
        assertEquals(R.id.navigation_amenities, nav.currentDestination!!.id)
        assertEquals("Amenities", toolbar.title.toString())
        // Only the community's Active amenities are expected, in the store's order.
        assertEquals(names(store.where("amenities", "comm_id", "1", "am_status", "Active"), "am_name"),
            shown(list(community, R.id.amenities_recycler_view)).map { it[0] })

        // Each tab must still navigate after the others have been visited, ending on residents.
        for (tab in listOf(R.id.navigation_notice, R.id.navigation_resident)) {
            tabs.selectedItemId = tab
            assertEquals(tab, nav.currentDestination!!.id)
        }
    }

    @Test
    fun postsScreenListsAllPublishedPostsAndTheUsersOwnAndANewPostJoinsBoth() {
        signedIn()
        // PostsActivity shows two pages, all posts and my posts, each a fragment with its own post
        // list.
        val screen = app.launch(PostsActivity::class.java)
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("All posts", "My posts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Reads each fragment's view from the activity's fragment manager, in the order in which
        // they were added.
        val pages = { posts: AppCompatActivity -> posts.supportFragmentManager.fragments.map { it.requireView() } }
        // An adapter not yet set counts as zero items, so the wait below keeps polling instead of
        // failing.
        val counts = { posts: AppCompatActivity -> pages(posts).map { it.findViewById<RecyclerView>(R.id.post_recycler_view).adapter?.itemCount ?: 0 } }
        // The all-posts page is expected to list the community's Published posts.
        val published = store.where("posts", "comm_id", "1", "post_status", "Published").size
        // The my-posts page is expected to list the user's own posts plus every pinned post of the
        // community, whatever its status.
        val mineOrPinned = store.where("posts", "comm_id", "1").count { Store.str(it, "user_id") == "2" || Store.str(it, "is_pinned") == "1" }
        // Both pages load from the server, so the test waits until both counts match.
        assertTrue(app.waitUntil { counts(screen) == listOf(published, mineOrPinned) })
        val allPosts = { posts: AppCompatActivity -> shown(pages(posts)[0].findViewById(R.id.post_recycler_view)) }
        assertTrue(listOf("Diwali get-together", "Lights and sweets at the clubhouse on Saturday, 7 pm.") in allPosts(screen))

        // The first page's button opens the create screen; cancelling it must finish that screen.
        pages(screen)[0].findViewById<View>(R.id.fab).performClick()
        val cancelled = app.next(screen)
        cancelled.findViewById<View>(R.id.post_cancel_btn).performClick()
        assertTrue(cancelled.isFinishing)

        // The second page's button opens the same create screen.
        pages(screen)[1].findViewById<View>(R.id.fab).performClick()
        val create = app.next(screen)
        // Submitting with no title must leave the screen open and show the server's required-field
        // message.
        create.findViewById<View>(R.id.post_create_btn).performClick()
        assertEquals("post_title is required", app.snackbarOnceShown(create))
        create.findViewById<EditText>(R.id.post_title_text).setText("Carpool to the airport")
        create.findViewById<HtmlTextEditor>(R.id.post_text).setText("Leaving Friday 6 am, two seats free.")
        create.findViewById<View>(R.id.post_create_btn).performClick()
        // A successful create starts PostsActivity afresh and finishes the create screen.
        val again = app.next(create) as AppCompatActivity
        assertTrue(again is PostsActivity && create.isFinishing)
        assertEquals("Post created", ShadowToast.getTextOfLatestToast())
        val post = store.first("posts", "post_title", "Carpool to the airport")
        // The new row takes the signed-in user's community and id and is published at once.
        assertEquals(listOf("1", "2", "Published"), listOf("comm_id", "user_id", "post_status").map { Store.str(post, it) })
        // Checked with contains, as the stored text may wrap what was typed.
        assertTrue(Store.str(post, "post_text").contains("Leaving Friday 6 am, two seats free."))
        // The new post joins both pages, so each count grows by one.
        assertTrue(app.waitUntil { counts(again) == listOf(published + 1, mineOrPinned + 1) })
        assertTrue(listOf("Carpool to the airport", "Leaving Friday 6 am, two seats free.\n") in allPosts(again)) // the paragraph ends its line
    }

    @Test
    fun supportTicketIsRaisedEditedAndDeleted() {
        signedIn()
        // The open-tickets fragment is hosted alone; it lists the user's open tickets.
        val screen = host(SupportOpenFragment())
        val list = screen.findViewById<RecyclerView>(R.id.support_open_recycler_view)
        // Expected order of the user's two open tickets before any change.
        assertEquals(listOf("No gate alerts since update", "Invoice PDF does not open"), shown(list).map { it[0] })

        // The button opens a dialog for a new ticket, filled in below.
        screen.findViewById<View>(R.id.fab).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.ticket_title_edit_text).setText("Cannot book the clubhouse")
        dialog.findViewById<EditText>(R.id.ticket_desc_edit_text).setText("The book button does nothing.")
        dialog.findViewById<CheckBox>(R.id.is_critical).isChecked = true
        dialog.findViewById<View>(R.id.save_btn).performClick()
        // Saving posts the ticket and reloads the list; a third row means the server stored it.
        assertTrue(app.waitUntil { list.adapter?.itemCount == 3 })
        val raised = store.first("support_tickets", "ticket_title", "Cannot book the clubhouse")
        // The server fills in the reporter's name, block and unit, and status New; the checked box
        // becomes both severity Critical and is_critical 1.
        assertEquals(listOf("2", "1", "Priya Sharma", "Block A - 102", "Critical", "1", "New"),
            listOf("user_id", "comm_id", "comp_by", "comp_block_unit", "severity", "is_critical", "ticket_status").map { Store.str(raised, it) })
        // The new ticket is listed first.
        assertEquals("Cannot book the clubhouse", shown(list)[0][0])

        // The edit button opens the same dialog, prefilled with the ticket's title.
        list.getChildAt(0).findViewById<View>(R.id.edit_image_btn).performClick()
        dialog = ShadowDialog.getLatestDialog()
        assertEquals("Cannot book the clubhouse", dialog.findViewById<EditText>(R.id.ticket_title_edit_text).text.toString())
        dialog.findViewById<EditText>(R.id.ticket_desc_edit_text).setText("The book button does nothing on Android.")
        dialog.findViewById<View>(R.id.save_btn).performClick()
        // Reads the same row object again, so the wait ends only once the server has changed the
        // description on that row.
        assertTrue(app.waitUntil { Store.str(raised, "ticket_desc") == "The book button does nothing on Android." })

        // Delete asks for confirmation; the positive button confirms it.
        list.getChildAt(0).findViewById<View>(R.id.delete_image_btn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(app.waitUntil { ShadowToast.getTextOfLatestToast() == "deleted successfully" })
        // After the toast, the row must be gone from the store.
        assertNull(store.first("support_tickets", "ticket_title", "Cannot book the clubhouse"))

        val closed = host(SupportClosedFragment()).findViewById<RecyclerView>(R.id.support_closed_recycler_view)
        // The closed-tickets list shows every ticket of the user in the reverse of the store's
        // order, including the ones still open.
        assertEquals(names(store.where("support_tickets", "user_id", "2"), "ticket_title").reversed(), shown(closed).map { it[0] })
    }

    @Test
    fun ticketNeedsTitleAndDescriptionAndAUserWithoutTicketsIsToldSo() {
        // User 1 has no tickets, so the open list must report none found and show its error view.
        signedIn("1", "seedkey0000000000000000000000001")
        val screen = host(SupportOpenFragment())
        assertTrue(app.waitUntil { ShadowToast.getTextOfLatestToast() == "No record found" })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.error_text_view).visibility)

        screen.findViewById<View>(R.id.fab).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Saving an empty dialog stops at the title check first.
        dialog.findViewById<View>(R.id.save_btn).performClick()
        assertEquals("Please enter title", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.ticket_title_edit_text).setText("Wrong dues")
        // With a title, the description check comes next.
        dialog.findViewById<View>(R.id.save_btn).performClick()
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast())
        // Neither rejected save may reach the server.
        assertTrue(store.where("support_tickets", "user_id", "1").isEmpty())
    }

    @Test
    fun amenitiesAndBookingsShowTheServersData() {
        signedIn()
        // Amenity names in the order the server lists them.
        val amenities = host(AmenitiesListFragment()).findViewById<RecyclerView>(R.id.amenities_recycler_view)
        assertEquals(listOf("Clubhouse", "Swimming Pool"), shown(amenities).map { it[0] })

        val bookings = host(AmenityBookingFragment()).findViewById<RecyclerView>(R.id.amenity_booking_recycler_view)
        // Only the first two texts of each booking row are compared: the amenity name and the
        // booking's status.
        assertEquals(listOf(listOf("Clubhouse", "Active")), shown(bookings).map { it.take(2) })
    }

    @Test
    fun aUserNoLongerInTheCommunityIsRefusedItsResidents() {
        signedIn()
        // Marks the membership inactive after sign-in but before the screen loads, so only the
        // residents request sees it; addProperty replaces the stored value.
        store.first("members", "user_id", "2", "comm_id", "1").addProperty("is_active", "0")
        val screen = app.launch(FMActivity::class.java)
        // The refusal is shown as a toast, and the screen shows an error view instead of the list.
        assertTrue(app.waitUntil { ShadowToast.getTextOfLatestToast() == "You are not a member of this community" })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.error_text_view).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.resident_recycler_view).visibility)
    }
}

/**
 * Short name for Gson's JsonObject, the type of the store's rows as names uses them.
 */
private typealias JsonRow = com.google.gson.JsonObject
