// Stand-in for miteshpithadiya/SearchableSpinner (com.toptoche.searchablespinnerlibrary, served by no Maven
// registry): a Spinner that, when tapped, opens a dialog with the given title, a search box filtering the
// adapter's items and the matching items; choosing one selects it.
package com.toptoche.searchablespinnerlibrary

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner

class SearchableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.spinnerStyle
) : Spinner(context, attrs, defStyleAttr) {
    private var dialogTitle: String? = null

    fun setTitle(title: String) {
        dialogTitle = title
    }

    override fun performClick(): Boolean {
        val items = adapter ?: return super.performClick()
        val labels = (0 until items.count).map { items.getItem(it).toString() }
        val shown = ArrayAdapter(context, android.R.layout.simple_list_item_1, ArrayList(labels))
        val search = EditText(context).apply {
            hint = "Search"
            isSingleLine = true
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = shown.filter.filter(s)
            })
        }
        val list = ListView(context).apply { adapter = shown }
        val dialog = AlertDialog.Builder(context)
            .setTitle(dialogTitle)
            .setView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(search)
                addView(list)
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        list.setOnItemClickListener { _, _, position, _ ->
            setSelection(labels.indexOf(shown.getItem(position)))
            dialog.dismiss()
        }
        dialog.show()
        return true
    }
}
