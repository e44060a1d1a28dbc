/*
 * Robolectric tests of where the splash screen goes. With no saved login it opens the welcome
 * screen, whose spinner must list the store's communities for country "IN" in store order. With a
 * saved login it opens the dashboard if the server accepts the key. If the server refuses the key,
 * it opens welcome with an expiry toast and clears the login.
 */
package com.belmevel.smartility

import android.widget.Spinner
import backend.Store
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.entry.splash.SplashActivity
import com.belmevel.smartility.ui.activity.welcome.WelcomeActivity
import com.belmevel.smartility.util.isLoggedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun freshInstallGoesFromSplashToWelcomeListingTheCountrysCommunities() {
        val welcome = app.next(app.launch(SplashActivity::class.java))
        assertTrue(welcome is WelcomeActivity)
        val spinner = welcome.findViewById<Spinner>(R.id.community_spinner)
        assertTrue(app.waitUntil { (spinner.adapter?.count ?: 0) > 0 })
        val shown = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        val held = app.server.store().where("communities", "country_code", "IN").map { Store.str(it, "comm_name") }
        // The lists are compared in order, so the spinner must keep the order of the store's rows.
        assertEquals(held, shown)
    }

    @Test
    fun userWhoseKeyTheServerAcceptsReachesTheDashboard() {
        app.loggedIn("2", "seedkey0000000000000000000000002")
        assertTrue(app.next(app.launch(SplashActivity::class.java)) is DashboardActivity)
    }

    @Test
    fun userWhoseKeyTheServerRefusesIsSentBackToWelcomeAsExpired() {
        // User 2 is paired with the key that ends in 1 instead of 2, and the server refuses that
        // key.
        app.loggedIn("2", "seedkey0000000000000000000000001")
        assertTrue(app.next(app.launch(SplashActivity::class.java)) is WelcomeActivity)
        assertEquals("Previous session expired, please login again", ShadowToast.getTextOfLatestToast())
        // isLoggedIn() is false, so the refused session was cleared, not just left behind the
        // welcome screen.
        assertFalse(isLoggedIn())
    }
}
