/*
 * Full-screen visitor alert that shows over the lock screen, fills its views from the launching
 * intent's string extras, and rings, vibrates and shakes the logo every three seconds until a
 * thirty-second timer closes the task. onCreate must run bindViews before initValues, because
 * initValues writes into the binding and sets notifSound, which the ringtone choice then reads.
 * Approve and reject both go through visitorViewModel.visitorAlertAction, which reports back
 * through the ApiCallBack methods at the bottom. The media player, timer and vibrator are shared
 * between the timer ticks and onDestroy, which releases all three.
 */
package com.belmevel.smartility.ui.activity.visitor.visitoralert

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belmevel.smartility.R
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.databinding.ActivityVisitorAlertBinding
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel
import com.belmevel.smartility.ui.activity.visitor.createpass.CreateEasyPassViewModelFactory
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.toast
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.kodein
import java.io.IOException

class VisitorAlertActivity : AppCompatActivity(), KodeinAware, ApiCallBack {

    override val kodein by kodein()
    private val factory: CreateEasyPassViewModelFactory by instance()
    private lateinit var visitorViewModel: VisitorViewModel
    private lateinit var activityVisitorAlertBinding: ActivityVisitorAlertBinding

    var ringtoneId: Int? = 0
    var notifSound: String? = null
    var vibrator: Vibrator? = null
    /**
     * These three ids come from the intent in initValues and are passed unchanged to both the
     * approve and the reject action.
     */
    var commId: String? = null
    var visitId: String? = null
    var approvalUserId: String? = null

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 28 and above use the activity methods; 27 and below fall back to the equivalent
        // window flags, plus dismissing the keyguard and keeping the screen on.
        if (Build.VERSION.SDK_INT > 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        bindViews()
        initValues()
        changeStatusBarColor()

        // Matching uses contains and the branches are tested in order, so a value containing both
        // words picks the doorbell; any other value also gets the doorbell.
        when {
            notifSound!!.contains("doorbell") -> ringtoneId = R.raw.doorbell
            notifSound!!.contains("door_knock") -> ringtoneId = R.raw.doork_knock
            else -> ringtoneId = R.raw.doorbell
        }

        startRingtone(ringtoneId!!)

        activityVisitorAlertBinding.approveBtn.setOnClickListener {
            visitorViewModel.visitorAlertAction(commId!!, visitId!!, approvalUserId!!, "approve")
        }
        activityVisitorAlertBinding.rejectBtn.setOnClickListener {
            showConfirmation()
        }
    }

    private fun bindViews() {
        activityVisitorAlertBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_visitor_alert
        )
        visitorViewModel = ViewModelProvider(this, factory).get(VisitorViewModel::class.java)

        // Registering the activity as the callback lets the view model drive the onStarted,
        // onError and onSuccess handlers below.
        visitorViewModel.apiCallBack = this
    }


    fun onShakeImage() {
        val animShake = AnimationUtils.loadAnimation(applicationContext, R.anim.vibrate)
        activityVisitorAlertBinding.smartilityLogo.startAnimation(animShake)
    }

    private fun initValues() {
        notifSound = intent.getStringExtra("notif_sound")
        activityVisitorAlertBinding.nameTextView.text = intent.getStringExtra("visitor_name")

        if (intent.getStringExtra("visitor_org").isNullOrEmpty()) {
            activityVisitorAlertBinding.categoryTextView.text =
                intent.getStringExtra("visitor_cat")
        } else {
            activityVisitorAlertBinding.categoryTextView.text = intent.getStringExtra("visitor_cat")
                .plus(" from ").plus(intent.getStringExtra("visitor_org"))
        }

        // Daily helpers show their sub category alone, replacing the text set just above; other
        // categories get "category from organisation" when an organisation is given.
        if (intent.getStringExtra("visitor_cat") == "Daily Helper") {
            activityVisitorAlertBinding.categoryTextView.text =
                intent.getStringExtra("visitor_sub_cat")
        } else {
            if (intent.getStringExtra("visitor_org").isNullOrEmpty()) {
                activityVisitorAlertBinding.categoryTextView.text =
                    intent.getStringExtra("visitor_cat")
            } else {
                activityVisitorAlertBinding.categoryTextView.text =
                    intent.getStringExtra("visitor_cat")
                        .plus(" from ").plus(intent.getStringExtra("visitor_org"))
            }
        }

        // The mask flag counts as set for either "true" or "1"; with no temperature given, both
        // the text and the thermometer icon are hidden rather than left empty.
        if (intent.getStringExtra("is_visitor_mask_on") == "true" || intent.getStringExtra("is_visitor_mask_on") == "1") {
            activityVisitorAlertBinding.coronaCheckLayout.visibility = View.VISIBLE
            if (!intent.getStringExtra("visitor_temp").isNullOrEmpty()) {
                activityVisitorAlertBinding.tempTextView.text =
                    intent.getStringExtra("visitor_temp")
            } else {
                activityVisitorAlertBinding.tempTextView.visibility = View.GONE
                activityVisitorAlertBinding.thermoImageView.visibility = View.GONE
            }
        } else {
            activityVisitorAlertBinding.coronaCheckLayout.visibility = View.GONE
        }

        commId = intent.getStringExtra("comm_id")
        visitId = intent.getStringExtra("visit_id")
        approvalUserId = intent.getStringExtra("approval_user_id")

        // The extra holds a path that is appended to the server base URL; the memory cache is
        // skipped so a repeat visitor's photo is fetched again, and the avatar drawable stands in
        // while loading and on failure.
        Glide.with(activityVisitorAlertBinding.profileImageView)
            .load(Constants.SERVER_URL + intent.getStringExtra("visitor_img_url"))
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_person_avatar)
            .into(activityVisitorAlertBinding.profileImageView)
            .onLoadFailed(getDrawable(R.drawable.ic_person_avatar))
    }

    private fun showConfirmation() {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText("you want to deny the entry?")
            .setConfirmText("Yes")
            .setCancelText("No")
            .setCancelClickListener { sDialog ->
                sDialog.dismiss()
            }
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                // Rejection only goes out after the user confirms; cancelling just closes the
                // dialog and the alert keeps ringing.
                visitorViewModel.visitorAlertAction(commId!!, visitId!!, approvalUserId!!, "reject")
            }
            .show()
    }

    /**
     * Releasing and nulling together let play and onDestroy both call this at any time without
     * releasing the same player twice.
     */
    private fun stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }

    @Throws(
        IllegalArgumentException::class,
        SecurityException::class,
        IllegalStateException::class,
        IOException::class
    )
    fun play(rid: Int) {
        // Each tick replaces the previous player, so overlapping ticks never leave more than one
        // player alive.
        stop()
        mMediaPlayer = MediaPlayer.create(this, rid)
        mMediaPlayer!!.setOnCompletionListener { stop() }
        mMediaPlayer!!.start()
    }

    private fun startRingtone(ringtoneId: Int) {
        // Ticks fire every 3000 ms over 30000 ms, about ten times in all, starting right away;
        // when time runs out the task is removed unless a response has closed it first.
        timer = object : CountDownTimer(30000, 3000) {
            override fun onTick(millisUntilFinished: Long) {
                vibrateDevice()
                play(ringtoneId)
                onShakeImage()
            }

            override fun onFinish() {
                finishAndRemoveTask()
            }

        }
        timer!!.start()
    }

    private var mMediaPlayer: MediaPlayer? = null
    var timer: CountDownTimer? = null

    private fun vibrateDevice() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The waveform is 0 ms delay, 300 on, 200 off, 500 on, 2000 off, 3000 ms in all, matching
        // the tick interval; repeat index 0 loops it from the start until cancel is called.
        val pattern = longArrayOf(0, 300, 200, 500, 2000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator!!.vibrate(VibrationEffect.createWaveform(pattern, 0))
        } else {
            vibrator!!.vibrate(pattern, 0)
        }
    }

    private fun changeStatusBarColor() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.red)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled before the player is stopped so that no late tick can start the
        // sound again after cleanup.
        timer?.cancel()
        vibrator?.cancel()
        stop()

    }

    override fun onStarted() {
        Log.e("ss", "onStarted: ")
    }

    override fun onError(message: String) {
        // A failed action leaves the activity open and the timer running, so the alert keeps
        // ringing until it times out or the user tries again.
        Log.e("sss", "error: ")
    }

    override fun onSuccess(message: String) {
        this.toast("Thank you!")
        // Closing the task here also reaches onDestroy, which stops the sound, the vibration and
        // the timer.
        finishAndRemoveTask()
    }
}
