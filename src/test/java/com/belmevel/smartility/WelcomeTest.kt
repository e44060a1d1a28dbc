/*
 * Robolectric tests that drive WelcomeActivity through an AppDriver. Each test launches the
 * activity, clicks its flag, join or contact views, and polls the community spinner or a snackbar
 * with waitUntil. It then checks the activity that was started, the saved preferences and
 * joiningCommDet against rows read from the store behind app.server. JUnit makes a new instance
 * for each test, so each test gets its own AppDriver, and stop() closes it after the test. The
 * third test edits the store before launching, so the activity loads the changed data.
 */
package com.belmevel.smartility

import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import backend.Store
import com.belmevel.smartility.data.network.responses.Blocks
import com.belmevel.smartility.data.network.responses.Roles
import com.belmevel.smartility.ui.activity.join.JoinActivity
import com.belmevel.smartility.ui.activity.welcome.WelcomeActivity
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.joiningCommDet
import com.google.gson.Gson
import khangtran.preferenceshelper.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /**
     * Reads every adapter item as its string. A spinner with no adapter yet gives a count of 0 and
     * so an empty list, which lets waitUntil poll it before the data arrives.
     */
    private fun names(spinner: Spinner) = (0 until (spinner.adapter?.count ?: 0)).map { spinner.adapter.getItem(it).toString() }

    @Test
    fun choosingMalaysiaAndACommunityLoadsItsDetailsAndOpensJoin() {
        val welcome = app.launch(WelcomeActivity::class.java)
        val spinner = welcome.findViewById<Spinner>(R.id.community_spinner)
        // Waiting for a known name first makes sure the full community list has loaded before the
        // Malaysia filter is applied.
        assertTrue(app.waitUntil { names(spinner).contains("Green Meadows") })

        welcome.findViewById<android.view.View>(R.id.malaysia_flag_image_btn).performClick()
        // After the flag, the spinner must hold exactly one entry, so the join click acts on it
        // without any explicit selection.
        assertTrue(app.waitUntil { names(spinner) == listOf("Bukit Indah Residences") })
        welcome.findViewById<android.view.View>(R.id.join_btn).performClick()

        val join = app.next(welcome)
        assertTrue(join is JoinActivity)
        assertTrue(join.findViewById<TextView>(R.id.community_text).text.startsWith("You are in Bukit Indah Residences"))
        val store = app.server.store()
        assertEquals("3", joiningCommDet.comm_id)
        assertEquals("MY", PrefHelper.getStringVal(Config.KEY_COMM_COUNTRY_CODE))
        // The expected user count is taken from the active members rows of community 3 in the
        // store, not a fixed number, so it follows the seeded data.
        assertEquals(store.where("members", "comm_id", "3", "is_active", "1").size.toString(),
            PrefHelper.getStringVal(Config.KEY_COMM_USER_COUNT))
        val gson = Gson()
        // Gson reads the saved list with ArrayList as its type, so its elements come back as maps;
        // a round trip through JSON turns them into typed Roles that can be compared.
        val roles = gson.fromJson(gson.toJson(PrefHelper.getObjectVal(Config.KEY_JOINING_ROLES_DET, ArrayList::class.java)), Array<Roles>::class.java)
        assertEquals(store.where("roles", "comm_id", "3").map { Store.str(it, "role_name") }, roles.map { it.role_name })
        val blocks = gson.fromJson(gson.toJson(PrefHelper.getObjectVal(Config.KEY_JOINING_BLOCKS_DET, ArrayList::class.java)), Array<Blocks>::class.java)
        assertEquals(listOf("Block C"), blocks.map { it.block_nm })
    }

    @Test
    fun contactUsOpensTheSiteInABrowser() {
        val welcome = app.launch(WelcomeActivity::class.java)
        welcome.findViewById<android.view.View>(R.id.contact_us).performClick()
        // nextStartedActivity returns the intent Robolectric recorded for the click; no browser
        // actually runs.
        val intent = shadowOf(welcome).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://www.contact-site.example/", intent.dataString)
    }

    @Test
    fun aCountryWithoutCommunitiesAndACommunityWithoutBlocksAreToldAndJoinWaits() {
        val store = app.server.store()
        // Setting is_active to "0" on every MY community leaves Malaysia with no active community,
        // which should give the "No community found" snackbar. Removing every block of community 2
        // lets joining that community give "Blocks empty".
        store.where("communities", "country_code", "MY").forEach { it.addProperty("is_active", "0") }
        store.table("blocks").removeIf { Store.str(it, "comm_id") == "2" }
        val welcome = app.launch(WelcomeActivity::class.java)
        val spinner = welcome.findViewById<Spinner>(R.id.community_spinner)
        assertTrue(app.waitUntil { names(spinner).isNotEmpty() })

        welcome.findViewById<android.view.View>(R.id.malaysia_flag_image_btn).performClick()
        assertTrue(app.waitUntil { app.snackbar(welcome) == "No community found" })
        app.letSnackbarTimeOut()

        // indexOf gives -1 if the name is absent, so this relies on the spinner still listing Lake
        // View Residency after the empty Malaysia filter.
        spinner.setSelection(names(spinner).indexOf("Lake View Residency"))
        welcome.findViewById<android.view.View>(R.id.join_btn).performClick()
        assertTrue(app.waitUntil { app.snackbar(welcome) == "Blocks empty" })
        // Null means the join click started no activity.
        assertNull(shadowOf(welcome).nextStartedActivity)
    }
}
