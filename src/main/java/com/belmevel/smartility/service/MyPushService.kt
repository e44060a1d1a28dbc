/*
 * Receives Firebase Cloud Messaging pushes and routes them by their shape. Data-only messages with
 * a non-empty payload open VisitorAlertActivity at once, copying the visitor fields into intent
 * extras. Messages that carry a notification block are shown as a system notification, and tapping
 * it fires an implicit intent built from the notification's click action. A refreshed token is
 * passed to sendRegistrationToServer, which only logs it.
 */
package com.belmevel.smartility.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belmevel.smartility.R
import com.belmevel.smartility.ui.activity.visitor.visitoralert.VisitorAlertActivity

class MyPushService : FirebaseMessagingService() {


    companion object{
        private const val TAG = "MyFirebaseMsgService"
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.e(TAG, "From: " + remoteMessage.from)
        Log.e(TAG, "From: " + remoteMessage.notification)
        // The branch depends on whether a notification block exists, not on whether data is
        // present, so a message carrying both takes the notification path and its data is ignored.
        if (remoteMessage.notification == null) {

            // Data-only message: open the visitor alert screen directly
            val data  = remoteMessage.data
            // An empty data map launches nothing.
            if(!data.isEmpty()){

                Log.d(TAG, "foreground: " + remoteMessage.data)

                val intent = Intent(this, VisitorAlertActivity::class.java)
                // A missing key gives null from the map, so the extra is stored as null and the
                // activity reads null. Every value arrives as a String, including the mask flag
                // and the temperature.
                intent.putExtra("visitor_name",remoteMessage.data["visitor_name"])
                intent.putExtra("visitor_img_url",remoteMessage.data["visitor_img_url"])
                intent.putExtra("visitor_cat",remoteMessage.data["visitor_cat"])
                intent.putExtra("visitor_org",remoteMessage.data["visitor_org"])
                intent.putExtra("visitor_sub_cat",remoteMessage.data["visitor_sub_cat"])
                intent.putExtra("is_visitor_mask_on",remoteMessage.data["is_visitor_mask_on"])
                intent.putExtra("visitor_temp",remoteMessage.data["visitor_temp"])
                intent.putExtra("notif_sound",remoteMessage.data["notif_sound"])
                intent.putExtra("approval_user_id",remoteMessage.data["approval_user_id"])
                intent.putExtra("comm_id",remoteMessage.data["comm_id"])
                intent.putExtra("visit_id",remoteMessage.data["visit_id"])
                // Starting an activity from a service context requires NEW_TASK. SINGLE_TOP
                // delivers the intent to an existing top instance instead of stacking a second
                // alert screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                applicationContext.startActivity(intent)


            }
        } else {

            val notification = remoteMessage.notification
            if (notification != null) {
                Log.e(TAG, "background: $notification")
                Log.e(TAG, "background: " + notification.title)
                val msg = notification.body
                val clickAction = notification.clickAction
                // Both the body and the click action must be present, otherwise no notification is
                // shown.
                if (msg != null && clickAction != null) {
                    sendNotification(msg, clickAction)
                }
            }
        }
    }


    override fun onNewToken(token: String) {

        Log.d(TAG, "Refreshed token: " + token!!)

        sendRegistrationToServer(token)
    }

    /**
     * Schedule [androidx.work.Worker] to run this job
     */
    private fun scheduleJob() {
        // Builds a one-time request for MyWorker and enqueues it on the default WorkManager
        // instance.
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java)
            .build()
        WorkManager.getInstance().beginWith(work).enqueue()
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendRegistrationToServer(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    private fun sendNotification(messageBody: String, action: String) {
        // An implicit intent, so it resolves to whichever activity declares an intent filter for
        // this action string.
        val intent = Intent(action)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_ONE_SHOT means the pending intent can be sent only once.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later a notification cannot be posted without a channel. Creating a
            // channel whose ID already exists does not duplicate it.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed ID 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
