// Stand-in for the contact picker module's ContactPicker (com.example.contactpicker, a local module that no
// Maven registry serves): starts ContactPickerActivity for a result. The caller gets RESULT_OK with an
// ArrayList<Contact> under CONTACTS_LIST in onActivityResult(PICKER_REQUEST, ...).
package com.example.contactpicker

import android.app.Activity
import android.content.Intent

object ContactPicker {
    const val PICKER_REQUEST = 1001
    const val CONTACTS_LIST = "com.example.contactpicker.CONTACTS_LIST"
    internal const val PICKER_CONFIG = "com.example.contactpicker.PICKER_CONFIG"

    fun openPicker(activity: Activity, config: PickerConfig) {
        val intent = Intent(activity, ContactPickerActivity::class.java).putExtra(PICKER_CONFIG, config)
        activity.startActivityForResult(intent, PICKER_REQUEST)
    }
}
