// Stand-in for the contact picker module's picker screen (com.example.contactpicker, a local module that no
// Maven registry serves): lists the phone numbers of the device's contacts (ContactsContract, needs
// READ_CONTACTS) and returns the chosen ones, at most PickerConfig.selectLimit, as RESULT_OK with an
// ArrayList<Contact> under ContactPicker.CONTACTS_LIST. Built in code: it needs no layout resource.
package com.example.contactpicker

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.Gravity
import android.view.View
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

class ContactPickerActivity : Activity() {
    private val contacts = ArrayList<Contact>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent.getParcelableExtra<PickerConfig>(ContactPicker.PICKER_CONFIG)
            ?: return finish()
        val multiple = config.selectLimit > 1

        val titleView = TextView(this).apply {
            text = config.toolbarTitle
            textSize = 20f
            setPadding(32, 32, 32, 32)
        }
        val loader = ProgressBar(this).apply { indeterminateTintList = ColorStateList.valueOf(config.loaderColor) }
        val list = ListView(this).apply {
            choiceMode = if (multiple) AbsListView.CHOICE_MODE_MULTIPLE else AbsListView.CHOICE_MODE_NONE
            visibility = View.GONE
        }
        val done = Button(this).apply {
            setText(android.R.string.ok)
            visibility = if (multiple) View.VISIBLE else View.GONE
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(loader, LinearLayout.LayoutParams(-2, -2).apply { gravity = Gravity.CENTER_HORIZONTAL })
            addView(list, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(done, LinearLayout.LayoutParams(-1, -2))
        })

        list.setOnItemClickListener { _, _, position, _ ->
            if (!multiple) {
                returnContacts(listOf(contacts[position]))
            } else if (list.checkedItemCount > config.selectLimit) {
                list.setItemChecked(position, false)
            }
        }
        done.setOnClickListener {
            val checked = list.checkedItemPositions
            returnContacts(contacts.filterIndexed { i, _ -> checked.get(i) })
        }

        Thread {
            val found = readContacts()
            runOnUiThread {
                contacts.addAll(found)
                val layout = if (multiple) android.R.layout.simple_list_item_multiple_choice
                else android.R.layout.simple_list_item_1
                list.adapter = ArrayAdapter(this, layout, found.map { "${it.name ?: ""}\n${it.phone}" })
                loader.visibility = View.GONE
                list.visibility = View.VISIBLE
            }
        }.start()
    }

    private fun readContacts(): List<Contact> {
        val found = ArrayList<Contact>()
        contentResolver.query(
            Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER),
            null, null, Phone.DISPLAY_NAME + " COLLATE NOCASE ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                found.add(Contact(cursor.getString(0), cursor.getString(1)))
            }
        }
        return found
    }

    private fun returnContacts(chosen: List<Contact>) {
        if (chosen.isEmpty()) return
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra(ContactPicker.CONTACTS_LIST, ArrayList(chosen)))
        finish()
    }
}
