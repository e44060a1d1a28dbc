/*
 * Runs the welcome screen, where a user picks India or Malaysia, browses that country's
 * communities in a searchable spinner, and then logs in or joins one. On creation it binds the
 * layout and view model, registers itself as the view model's JoinListener, and picks a starting
 * country from the network or the device locale. Each country change asks the view model for
 * communities. The answers come back through the listener callbacks, which dismiss the shared
 * progress dialog and then fill the spinner, show an error snackbar or open the join screen.
 */
package com.belmevel.smartility.ui.activity.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.toptoche.searchablespinnerlibrary.SearchableSpinner
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.responses.Communities
import com.belmevel.smartility.databinding.ActivityWelcomeBinding
import com.belmevel.smartility.ui.activity.entry.login.LoginActivity
import com.belmevel.smartility.ui.activity.join.JoinActivity
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.showSnackBar

import java.util.ArrayList
import java.util.Locale

import khangtran.preferenceshelper.PrefHelper

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

@Suppress("DEPRECATION")
class WelcomeActivity : AppCompatActivity(), JoinListener, KodeinAware, View.OnClickListener {
    private val TAG: String = "WelcomeActivity"

    /**
     * The container is found from the surrounding context, and the factory below is resolved from
     * it by type when first read in binding().
     */
    override val kodein by closestKodein()
    private val factory: WelcomeViewModelFactory by instance()

    /**
     * One dialog is shared by all callbacks: onStarted shows it, and onFail, onSaved and onSuccess
     * dismiss it.
     */
    val progressBar = CustomProgressBar()
    private lateinit var viewModel: WelcomeViewModel

    private lateinit var activityWelcomeBinding: ActivityWelcomeBinding
    /**
     * Holds the last country passed to setCountry, which is IN or MY in every call here. It stays
     * null until loadCommunity runs and is saved to preferences on login or join.
     */
    private var userCountryCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding() must run first, because bindListener, the spinner title and loadCommunity all
        // read the lateinit binding or view model and would throw if they were unset.
        binding()
        bindListener()

        activityWelcomeBinding.communitySpinner.setTitle("Select community")

        loadCommunity()
    }

    /**
     * Uses the network country if it is IN or MY and falls back to IN otherwise. With no network
     * country, the device locale's country is tested the same way. For example, networkCountryIso
     * "my" becomes "MY", while "us" or an empty locale country gives "IN".
     */
    private fun loadCommunity() {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkCountryCode = tm.networkCountryIso

        if (!networkCountryCode.isNullOrEmpty()) {
            if (networkCountryCode.equals("IN", ignoreCase = true) || networkCountryCode.equals(
                    "MY",
                    ignoreCase = true
                )
            )
                setCountry(networkCountryCode.uppercase(Locale.ROOT), false)
            else setCountry("IN", false)
        } else {
            // No network country available, fall back to the device locale
            val userCountryCodeFromResource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resources.configuration.locales.get(0).country
            } else {
                resources.configuration.locale.country
            }

            if (userCountryCodeFromResource.equals(
                    "IN",
                    ignoreCase = true
                ) || userCountryCodeFromResource.equals("MY", ignoreCase = true)
            )
                setCountry(userCountryCodeFromResource.uppercase(Locale.ROOT), false)
            else setCountry("IN", false)
        }
    }

    private fun bindListener() {
        activityWelcomeBinding.loginBtn.setOnClickListener(this)
        activityWelcomeBinding.indiaFlagImageBtn.setOnClickListener(this)
        activityWelcomeBinding.malaysiaFlagImageBtn.setOnClickListener(this)
        activityWelcomeBinding.joinBtn.setOnClickListener(this)
        activityWelcomeBinding.contactUs.setOnClickListener(this)
    }

    private fun binding() {
        activityWelcomeBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        // ViewModelProvider keeps the same view model instance for this activity across
        // configuration changes.
        viewModel = ViewModelProvider(this, factory).get(WelcomeViewModel::class.java)
        activityWelcomeBinding.welcomeViewModel = viewModel
        // Registering the activity here is how results reach onStarted, onFail, onSuccess and
        // onSaved.
        viewModel.joinListener = this
    }

    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    override fun onFail(message: String) {
        progressBar.dialog.dismiss()
        val rootLayout: RelativeLayout = findViewById(R.id.rootLayout)
        showSnackBar(this, rootLayout, message, Constants.ERROR)
    }

    override fun onSaved(message: String) {
        progressBar.dialog.dismiss()
        // The message is ignored; a successful save just opens the join screen.
        val i = Intent(this, JoinActivity::class.java)
        startActivity(i)
    }

    /**
     * Records the country, gives its flag the grey background and the other flag a transparent
     * one, and sets the matching screen background before requesting that country's communities.
     * isFromCountryResult is forwarded unchanged, and every call in this class passes false.
     */
    private fun setCountry(countryCode: String, isFromCountryResult: Boolean) {
        userCountryCode = countryCode
        if (countryCode == "IN") {
            activityWelcomeBinding.malaysiaFlagImageBtn.setBackgroundResource(R.drawable.bg_round_transparent)
            activityWelcomeBinding.indiaFlagImageBtn.setBackgroundResource(R.drawable.bg_round_grey)
            activityWelcomeBinding.rootLayout.setBackgroundResource(R.drawable.splash_bg)
        } else if (countryCode == "MY") {
            activityWelcomeBinding.indiaFlagImageBtn.setBackgroundResource(R.drawable.bg_round_transparent)
            activityWelcomeBinding.malaysiaFlagImageBtn.setBackgroundResource(R.drawable.bg_round_grey)
            activityWelcomeBinding.rootLayout.setBackgroundResource(R.drawable.hero_sm_my)
        } else {
            activityWelcomeBinding.malaysiaFlagImageBtn.setBackgroundResource(R.drawable.bg_round_transparent)
            activityWelcomeBinding.indiaFlagImageBtn.setBackgroundResource(R.drawable.bg_round_grey)
            activityWelcomeBinding.rootLayout.setBackgroundResource(R.drawable.splash_bg)
        }

        viewModel.getAvailableCommunities(countryCode, isFromCountryResult)
    }

    /**
     * Fills the community spinner with names from the LiveData, skipping entries whose comm_name
     * is null or empty. The adapter wraps commNameList itself, so names the observer adds go into
     * the same list the spinner reads.
     */
    override fun onSuccess(response: MutableLiveData<ArrayList<Communities>>) {
        progressBar.dialog.dismiss()
        val commNameList = ArrayList<String>()
        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        response.observe(this@WelcomeActivity, Observer {
            for (communities in it) {
                if (!communities.comm_name.isNullOrEmpty()) {
                    commNameList.add(communities.comm_name.toString())
                }
            }
        })

        val aa = ArrayAdapter(
            this@WelcomeActivity,
            android.R.layout.simple_spinner_item, commNameList
        )
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val communitySpinner: SearchableSpinner = findViewById(R.id.community_spinner)
        communitySpinner.adapter = aa
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Tapping a flag reruns setCountry, which reloads the community list for that country.
            R.id.india_flag_image_btn -> setCountry("IN", false)
            R.id.malaysia_flag_image_btn -> setCountry("MY", false)
            R.id.login_btn -> {
                // The code is stored before the util check runs. Login opens only if that check
                // returns a non-empty string; otherwise a connectivity snackbar is shown.
                PrefHelper.setVal(Config.KEY_USER_COUNTRY_CODE, userCountryCode)
                if (com.belmevel.smartility.util.getUserCountryCode().isNotEmpty()) {
                    val i = Intent(this, LoginActivity::class.java)
                    startActivity(i)
                } else {
                    val rootLayout: RelativeLayout = findViewById(R.id.rootLayout)
                    showSnackBar(this, rootLayout, "please check your connectivity", Constants.ERROR)
                }
            }
            R.id.join_btn -> {
                val communitySpinner: SearchableSpinner = findViewById(R.id.community_spinner)
                // A negative position is the spinner's invalid position, meaning nothing is
                // chosen, so joining stops with a prompt.
                if (communitySpinner.selectedItemPosition < 0) {
                    val rootLayout: RelativeLayout = findViewById(R.id.rootLayout)
                    showSnackBar(this, rootLayout, "Choose a community to join", Constants.ERROR)

                    return
                }
                // All stored preferences are cleared before the two country keys are written,
                // since reversing the order would erase them. Both keys receive the same code.
                PrefHelper.removeAllKeys()
                PrefHelper.setVal(Config.KEY_USER_COUNTRY_CODE, userCountryCode)
                PrefHelper.setVal(Config.KEY_COMM_COUNTRY_CODE, userCountryCode)
                // The selected community's display name goes to the view model, and its outcome
                // arrives through the listener callbacks.
                viewModel.getCommunity(activityWelcomeBinding.communitySpinner.selectedItem.toString())
            }
            R.id.contact_us -> {
                // Hands the contact page to whichever app handles ACTION_VIEW for web links.
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://www.contact-site.example/"))
                startActivity(intent)
            }
        }
    }
}
