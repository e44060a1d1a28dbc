// Stand-in for the HtmlTextEditor view (com.htmleditor, served by no Maven registry): an editable text box
// whose content is read and written as HTML (Html.toHtml / Html.fromHtml).
package com.htmleditor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat

class HtmlTextEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val editor = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        gravity = Gravity.TOP or Gravity.START
        isSingleLine = false
    }

    init {
        addView(editor, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The content as HTML; "" when nothing has been written. */
    val text: String
        get() {
            val content = editor.text
            return if (content.isBlank()) ""
            else HtmlCompat.toHtml(content, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim()
        }

    fun setText(html: String?) {
        editor.setText(html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).trimEnd() })
    }
}
