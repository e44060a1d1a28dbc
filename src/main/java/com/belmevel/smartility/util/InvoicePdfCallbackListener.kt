/*
 * Shows the outcome of PDF generation as short toasts: on failure, the library's error message; on
 * success, a fixed confirmation.
 */
package com.belmevel.smartility.util

import android.content.Context
import android.widget.Toast
import com.soltario.pdfgenerator.CreatePdf

internal class InvoicePdfCallbackListener(private val context: Context) :
    CreatePdf.PdfCallbackListener {
    override fun onFailure(errorMsg: String) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The saved file path is ignored, so the user only sees the fixed text and not where the file
     * went.
     */
    override fun onSuccess(filePath: String) {
        Toast.makeText(context, "downloaded..!", Toast.LENGTH_SHORT).show()
    }
}
