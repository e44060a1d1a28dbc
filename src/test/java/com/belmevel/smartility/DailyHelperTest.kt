/*
 * Drives the daily-helper screens reached from user 1's profile against the in-process server's
 * store: linking a community helper to the unit, rating a helper, editing that rating, and
 * unlinking. Screens are reached by clicks and app.next, and rows are read with app.rows. Each
 * step that writes is checked both on screen and in the daily_helper_units or daily_helper_ratings
 * table. rate works on whichever dialog was shown last, so it must be called right after the click
 * that opens the feedback dialog.
 */
package com.belmevel.smartility

import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import backend.Store.str
import com.google.android.material.textfield.TextInputLayout
import com.belmevel.smartility.ui.activity.profile.ProfileActivity
import com.belmevel.smartility.ui.activity.profile.dailyhelper.AddDailyHelperActivity
import com.belmevel.smartility.ui.activity.profile.dailyhelper.DailyHelperActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DailyHelperTest {
    private val app = AppDriver()
    /**
     * Fetched once when the test object is built, then used by every check.
     */
    private val store = app.server.store()

    @After
    fun stop() = app.stop()

    private fun helpers(profile: ProfileActivity, count: Int) = app.rows(profile.findViewById(R.id.daily_helper_recycler_view), count)

    /** The community's helpers on Add daily helper, by name, with their categories' titles. */
    private fun communityHelpers(add: AddDailyHelperActivity): Map<String, View> =
        app.rows(add.findViewById(R.id.daily_helper_recycler_view), 3).flatMap { category ->
            app.rows(category.findViewById(R.id.daily_helper_recycler_view)).map { "${category.texts()[0]}: ${it.texts()[0]}" to it }
        }.toMap()

    /** Gives the four scores and the review in the feedback dialog on screen and submits; answers whether Submit
     *  was enabled while the last score was still missing. */
    private fun rate(scores: List<Int>, review: String): Boolean {
        // The feedback dialog is taken as the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog()
        val bars = listOf(R.id.skill_rating_bar, R.id.regular_rating_bar, R.id.loyality_rating_bar, R.id.easy_rating_bar)
        // Every score but the last is set first, so the Submit state can be sampled while one
        // score is still missing.
        bars.zip(scores).dropLast(1).forEach { (bar, score) -> dialog.findViewById<RatingBar>(bar).rating = score.toFloat() }
        val submit = dialog.findViewById<Button>(R.id.submit_btn)
        val enabledEarly = submit.isEnabled
        dialog.findViewById<RatingBar>(bars.last()).rating = scores.last().toFloat()
        dialog.findViewById<TextInputLayout>(R.id.rating_input_layout).editText!!.setText(review)
        // The review is set whatever its value, so an empty review is submitted as is.
        submit.performClick()
        return enabledEarly
    }

    @Test
    fun addACommunityHelperToTheUnitRateAndReviewThemThenRemoveThem() {
        val profile = app.profile("1")
        helpers(profile, 2) // the unit's helpers, Lakshmi and Raju
        profile.findViewById<View>(R.id.add_daily_helper_text_view).performClick()
        val add = app.next(profile) as AddDailyHelperActivity
        val community = communityHelpers(add)
        // toMap keeps insertion order, so the keys follow categories, then helpers, as the screen
        // lists them.
        assertEquals(listOf("Cook: Raju Naik", "Driver: Suresh Babu", "Maid: Lakshmi Devi"), community.keys.toList())
        // The Driver helper's button, the one not yet linked to unit 1.
        val suresh = community.getValue("Driver: Suresh Babu").findViewById<Button>(R.id.link_btn)
        assertEquals("LINK TO MY UNIT", suresh.text.toString())
        suresh.performClick()
        // Linking writes a daily_helper_units row that pairs easypass 3 with unit 1.
        assertTrue(app.waitUntil { store.first("daily_helper_units", "easypass_id", "3", "unit_id", "1") != null })

        // The add screen returns to the profile, whose list now holds three rows.
        val back = app.next(add) as ProfileActivity
        val sureshRow = helpers(back, 3).single { it.texts().contains("Suresh Babu") }
        sureshRow.performClick()
        val helper = app.next(back) as DailyHelperActivity
        assertEquals("Suresh Babu", helper.findViewById<TextView>(R.id.visitor_name_text_view).text.toString())
        // One linked unit, shown in the singular.
        assertEquals("1 Unit", helper.findViewById<TextView>(R.id.linked_unit_text_view).text.toString())

        helper.findViewById<View>(R.id.share_experience_text_view).performClick()
        rate(listOf(5, 4, 4, 3), "Drives safely")
        assertTrue(app.waitUntil { store.first("daily_helper_ratings", "easypass_id", "3", "user_id", "1") != null })
        val held = store.first("daily_helper_ratings", "easypass_id", "3", "user_id", "1")
        // overall_rating is the mean of the four scores: (5 + 4 + 4 + 3) / 4 = 4.0.
        assertEquals(listOf("5", "4", "4", "3", "4.0", "Drives safely"),
            listOf("skill", "regular", "loyal", "easygoing", "overall_rating", "review").map { str(held, it) })
        val reviews = app.rows(helper.findViewById(R.id.rating_recycler_view), 1)
        assertEquals("Drives safely", reviews.single().texts()[0])
        assertEquals("1 Rating", helper.findViewById<TextView>(R.id.rating_text_view).text.toString())

        helper.findViewById<View>(R.id.delete_btn).performClick()
        // Deleting takes two confirmations: the dialog's submit button, then a SweetAlert whose
        // message app.confirmSweetAlert answers with.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit_btn).performClick()
        assertEquals("you want to delete Suresh Babu", app.confirmSweetAlert())
        // Unlinking removes the daily_helper_units row for easypass 3 and unit 1.
        assertTrue(app.waitUntil { store.first("daily_helper_units", "easypass_id", "3", "unit_id", "1") == null })
        val after = app.next(helper) as ProfileActivity
        assertFalse(helpers(after, 2).any { it.texts().contains("Suresh Babu") })
    }

    @Test
    fun helpersAlreadyWorkingInTheUnitCannotBeLinkedAgain() {
        val profile = app.profile("1")
        helpers(profile, 2) // the unit's helpers, Lakshmi and Raju
        profile.findViewById<View>(R.id.add_daily_helper_text_view).performClick()
        // Reduces each community helper's link button to its text and enabled state.
        val buttons = communityHelpers(app.next(profile) as AddDailyHelperActivity)
            .mapValues { it.value.findViewById<Button>(R.id.link_btn).let { b -> "${b.text} ${b.isEnabled}" } }
        // Helpers already linked to unit 1 get a disabled button; only the Driver can be linked.
        assertEquals(mapOf("Cook: Raju Naik" to "ALREADY LINKED false", "Driver: Suresh Babu" to "LINK TO MY UNIT true",
            "Maid: Lakshmi Devi" to "ALREADY LINKED false"), buttons)
    }

    @Test
    fun aRatingNeedsAllFourScoresAndRatingAgainEditsTheFirstRating() {
        val profile = app.profile("1")
        // The second of the unit's two helpers, easypass 2, has no rating yet and so offers the
        // first-review link.
        val raju = helpers(profile, 2)[1]
        raju.findViewById<View>(R.id.be_first_review_text_view).performClick()
        // Submit stays disabled until the fourth score is given, while the empty review is still
        // accepted.
        assertFalse(rate(listOf(4, 4, 4, 4), ""))
        assertTrue(app.waitUntil { store.first("daily_helper_ratings", "easypass_id", "2", "user_id", "1") != null })
        // The profile row shows the new overall score, (4 + 4 + 4 + 4) / 4 = 4.0.
        assertTrue(app.waitUntil { helpers(profile, 2)[1].texts().contains("4.0") })

        helpers(profile, 2)[1].performClick()
        val helper = app.next(profile) as DailyHelperActivity
        val edit = helper.findViewById<TextView>(R.id.edit_review_btn)
        // Once the user has rated, the screen offers an edit button in place of the
        // share-experience link.
        assertTrue(app.waitUntil { edit.visibility == View.VISIBLE && edit.text.startsWith("YOU RATED ON") })
        assertEquals(View.GONE, helper.findViewById<View>(R.id.share_experience_text_view).visibility)
        edit.performClick()
        rate(listOf(2, 3, 4, 3), "Too salty")
        assertTrue(app.waitUntil { str(store.first("daily_helper_ratings", "easypass_id", "2", "user_id", "1"), "review") == "Too salty" })
        // Rating again edits the first rating: still one row for easypass 2, now with overall (2 +
        // 3 + 4 + 3) / 4 = 3.0.
        assertEquals(1, store.where("daily_helper_ratings", "easypass_id", "2").size)
        assertEquals("3.0", str(store.first("daily_helper_ratings", "easypass_id", "2"), "overall_rating"))
    }
}
