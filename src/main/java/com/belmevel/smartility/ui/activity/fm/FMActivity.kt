/*
 * Hosts a screen whose bottom navigation view drives a navigation controller, with a toolbar
 * titled "Community" serving as the action bar. The four tab destinations are declared top-level,
 * so the controller treats none of them as having an up destination. After setup, the toolbar gets
 * a white back icon whose click finishes the whole activity instead of popping the navigation
 * stack.
 */
package com.belmevel.smartility.ui.activity.fm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.belmevel.smartility.R

class FMActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fm)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Community"
        // Must come before setupActionBarWithNavController, which works on the support action bar
        // set here.
        setSupportActionBar(toolbar)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_resident, R.id.navigation_maid,
                R.id.navigation_notice, R.id.navigation_amenities
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                // Returning false tells the navigation UI that up was not handled when there is no
                // destination above the current one.
                false
            }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        toolbar.setNavigationIcon(R.drawable.ic_back_white_24dp)
        toolbar.setNavigationOnClickListener {
            // Closes the activity from any tab, whatever that tab's navigation history.
            finish()
        }
    }

}
