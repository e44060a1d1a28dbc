/*
 * Shows a splash screen, waits a fixed delay, then either sends a logged-out user to the welcome
 * screen or asks the entry view model to authenticate the stored user id together with this
 * device's Android ID. The view model is given this activity as its splashCallBack. A success
 * callback opens the dashboard. An error whose message mentions access or expiry wipes all stored
 * preferences and returns to the welcome screen, and any other error only shows a toast. The
 * delayed runnable is posted in onCreate and removed in onDestroy, so it cannot fire after the
 * activity is destroyed.
 */
package com.belmevel.smartility.ui.activity.entry.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivitySplashBinding
import com.belmevel.smartility.ui.activity.entry.EntryViewModel
import com.belmevel.smartility.ui.activity.entry.EntryViewModelFactory
import com.belmevel.smartility.ui.activity.entry.dashboard.DashboardActivity
import com.belmevel.smartility.ui.activity.welcome.WelcomeActivity
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.getSelectedCommPos
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.isLoggedIn
import com.belmevel.smartility.util.toast
import khangtran.preferenceshelper.PrefHelper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class SplashActivity : AppCompatActivity(), SplashCallBack, KodeinAware {

    //-------------------------Value Declaration-------------------------------------------
    override val kodein: Kodein by closestKodein()
    private val TAG = "SplashActivity"
    /**
     * Delay in milliseconds before mRunnable runs, counted from the end of onCreate.
     */
    private val splashDelay = 3000L //3 seconds
    private lateinit var entryViewModel: EntryViewModel
    /**
     * Resolved lazily from Kodein, so it is first read in onCreate, after the activity can reach
     * its Kodein container.
     */
    private val entryViewModelFactory: EntryViewModelFactory by instance()
    private lateinit var activitySplashBinding : ActivitySplashBinding
    /**
     * Stays null until onCreate. The null check in onDestroy covers a destroy that happens before
     * this is set.
     */
    private var mDelayHandler: android.os.Handler? = null

    //Methods Override*************************************
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        // The binding must exist before either callback hides progressBarLayout.
        activitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        entryViewModel = ViewModelProvider(this, entryViewModelFactory).get(EntryViewModel::class.java)
        // Registers the callback before the delayed auth request can be made, so its result has
        // somewhere to go.
        entryViewModel.splashCallBack = this
        // Preferences are initialised before the read of the selected community position below.
        PrefHelper.initHelper(this, "Smartility")
        // Reset the selected community position if it cannot be read
        try {
            getSelectedCommPos()
        }catch (e: Exception){
            // Any failure reading the stored position resets it to the first entry, 0.
            PrefHelper.setVal(Config.KEY_SELECTED_COMM_POS, 0)
        }

        // Created on the main thread here, so the runnable also runs on the main thread and may
        // touch views.
        mDelayHandler = Handler()
        mDelayHandler!!.postDelayed(mRunnable, splashDelay)
    }

    override fun onDestroy() {
        if (mDelayHandler != null) {
            // Dropping the pending runnable stops a late navigation or auth request after the
            // activity is gone.
            mDelayHandler!!.removeCallbacks(mRunnable)
        }
        super.onDestroy()
    }

    // Own Class Inline/Interfaces Methods--------------------
    override fun onStarted() {
    }

    /**
     * The message is ignored; any success goes straight to the dashboard.
     */
    override fun onSuccess(message: String) {
        activitySplashBinding.progressBarLayout.visibility = View.GONE
        goToHome()
    }

    override fun onError(message: String) {
        activitySplashBinding.progressBarLayout.visibility = View.GONE
        // Case-sensitive substring test: "Token expired" matches, but "EXPIRED" does not.
        if (message.contains("Access") || message.contains("expired")) {
            toast(this, "Previous session expired, please login again")
            // Clears every stored key, including login state, before sending the user to the
            // welcome screen.
            PrefHelper.removeAllKeys()
            startActivity(Intent(this.applicationContext, WelcomeActivity::class.java))
            finish()
        }else{
            // For other errors the user stays on the splash screen with the progress layout
            // already hidden.
            toast(this, message)
        }
    }

    private val mRunnable: Runnable = Runnable {
        // Skips all work if the activity is already finishing when the delay ends.
        if (!isFinishing) {
            if (isLoggedIn()) {
                val deviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
                val currentUserId = com.belmevel.smartility.util.getUserId()
                entryViewModel.authUser(currentUserId, deviceId)
            } else {
                goToLogin()
            }
        }
    }

    //Action Methods**************************************
    private fun changeStatusBarColor() {
        val window: Window = this.window
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        window.statusBarColor = ContextCompat.getColor(this, R.color.red)
    }

    private fun goToHome() {
        val mainIntent = Intent(applicationContext, DashboardActivity::class.java)
        startActivity(mainIntent)
        // Finishing removes the splash screen from the back stack, so Back does not return to it.
        finish()
    }

    private fun goToLogin() {
        startActivity(Intent(applicationContext, WelcomeActivity::class.java))
        finish()
    }
}
