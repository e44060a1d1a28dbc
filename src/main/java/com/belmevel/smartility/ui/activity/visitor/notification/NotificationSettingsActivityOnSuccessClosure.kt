/*
 * Fills the owning NotificationSettingsActivity's views and fields when the notification settings
 * for a unit arrive. If the gate opt-out flag is "1", it disables notifications and only restores
 * the saved sound in the spinner. Otherwise it enables notifications and then restores, in order,
 * the do-not-disturb switch and times, the call-order radio buttons, the IVR phone list with its
 * adapter, and finally the sound. isLoaded is set to true at once when no sound is saved, or one
 * second after a saved sound is found, on a Timer thread.
 */
package com.belmevel.smartility.ui.activity.visitor.notification

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevel.smartility.adapter.IVRPhoneAdapter
import com.belmevel.smartility.data.network.responses.visitor.NotifySettingsByUnitId
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class NotificationSettingsActivityOnSuccessClosure(private val owner: NotificationSettingsActivity) :
    Observer<NotifySettingsByUnitId> {
    override fun onChanged(id: NotifySettingsByUnitId?) {
        // An empty or null sound selects the first spinner entry and marks the screen as loaded
        // immediately, without waiting for the timer.
        if (id!!.notif_sound.isNullOrEmpty()) {
            owner.isLoaded = true
            owner.activityNotificationSettingsBinding.notifSoundSpinner.setSelection(0, false)
        }
        if (id.is_notif_gate_opted_out == "1") {
            owner.disableNotify()
            var count = 0
            // count is the position of the saved sound among the map's keys in iteration order:
            // for keys [a, b, c] and notif_sound "c", count ends at 2. If no key matches, nothing
            // is selected and isLoaded is not set by this loop.
            for (item in owner.notifSoundLinkedHashMap!!.keys) {
                if (item == id.notif_sound) {
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            owner.isLoaded = true
                        }
                    }, 1000)
                    // Passing false to setSelection means the spinner jumps to the entry without
                    // animating.
                    owner.activityNotificationSettingsBinding.notifSoundSpinner.setSelection(count, false)
                    break
                } else
                    count++
            }
        } else {
            owner.enableNotify()

            // handling the do-not-disturb time based on user settings
            if (id.is_dont_disturb == "1") {
                owner.activityNotificationSettingsBinding.dontDistrubSwitch.isChecked = true
                owner.activityNotificationSettingsBinding.fromTimeEditText.isEnabled = true
                owner.activityNotificationSettingsBinding.toTimeEditText.isEnabled = true
                // With the "HH:mm" pattern, "22:30" parses to hour 22 and minute 30. Only those
                // two calendar fields are overwritten; the calendars keep their date.
                val parser = SimpleDateFormat("HH:mm")
                if (id.dont_disturb_from != null && id.dont_disturb_from!!.isNotEmpty()) {
                    val from_date = parser.parse(id.dont_disturb_from)
                    val date = Date(from_date!!.time)
                    owner.fromTimeCalendar.set(Calendar.HOUR_OF_DAY, date.hours)
                    owner.fromTimeCalendar.set(Calendar.MINUTE, date.minutes)

                }
                if (id.dont_disturb_till != null && id.dont_disturb_till!!.isNotEmpty()) {
                    val to_date = parser.parse(id.dont_disturb_till)
                    val date = Date(to_date!!.time)
                    owner.toTimeCalendar.set(Calendar.HOUR_OF_DAY, date.hours)
                    owner.toTimeCalendar.set(Calendar.MINUTE, date.minutes)
                }
                // The edit texts show the raw strings from the response, even when the calendars
                // were left untouched because a value was null or empty.
                owner.activityNotificationSettingsBinding.fromTimeEditText.setText(id.dont_disturb_from)
                owner.activityNotificationSettingsBinding.toTimeEditText.setText(id.dont_disturb_till)
            } else {
                owner.activityNotificationSettingsBinding.fromTimeEditText.isEnabled = false
                owner.activityNotificationSettingsBinding.toTimeEditText.isEnabled = false
            }
            // Only "A" selects the all option and hides the drag hint; any other value, null
            // included, selects the ordered option and shows the hint.
            if (id.call_order == "A") {
                owner.activityNotificationSettingsBinding.allRadioBtn.isChecked = true
                owner.activityNotificationSettingsBinding.dragTextView.visibility = View.GONE
            } else {
                owner.activityNotificationSettingsBinding.dragTextView.visibility = View.VISIBLE
                owner.activityNotificationSettingsBinding.orderRadioBtn.isChecked = true
            }

            //handling the ivr order list by user settings
            NotificationSettingsActivity.ivrList = ArrayList()
            // ivrList was just replaced with an empty list, so a null or empty order list leaves
            // it empty. The phone list, customer id list and adapter then keep their earlier
            // values.
            if (id.ivr_order_list != null && id.ivr_order_list!!.isNotEmpty()) {
                NotificationSettingsActivity.ivrList?.addAll(id.ivr_order_list!!)

                owner.activityNotificationSettingsBinding.ivrPhoneRecyclerView.apply {
                    owner.ivrPhoneList = ArrayList()
                    owner.custIdList = ArrayList()
                    // The two lists are filled in step, so index i in ivrPhoneList and custIdList
                    // refers to the same entry of ivr_order_list.
                    id.ivr_order_list!!.forEach {
                        owner.ivrPhoneList?.add(it.contact_phone!!)
                        owner.custIdList?.add(it.cust_id!!)
                    }
                    owner.myAdapter = IVRPhoneAdapter(id.ivr_order_list!!, owner)
                    owner.activityNotificationSettingsBinding.ivrPhoneRecyclerView.adapter =
                        owner.myAdapter
                    owner.activityNotificationSettingsBinding.ivrPhoneRecyclerView.layoutManager =
                        LinearLayoutManager(owner)
                }
                owner.endPosition = -1
            }


            // This is the same sound lookup as in the opt-out branch, run after the rest of the
            // settings have been applied.
            var count = 0
            for (item in owner.notifSoundLinkedHashMap!!.keys) {
                if (item == id.notif_sound) {
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            owner.isLoaded = true
                        }
                    }, 1000)
                    owner.activityNotificationSettingsBinding.notifSoundSpinner.setSelection(count, false)
                    break
                } else
                    count++
            }
        }
    }

}
