/*
 * Wraps invoice PDF creation as a plain function value, so callers just pass a context, the
 * content and the invoice number. Results reach the user through InvoicePdfCallbackListener
 * toasts.
 */
package com.belmevel.smartility.util

import android.content.Context
import android.os.Environment
import android.print.PrintAttributes
import com.soltario.pdfgenerator.CreatePdf

/** Renders the invoice content as an A4 PDF into the public Downloads directory. */
internal object InvoicePdfCreator : (Context, String, String) -> Unit {
    override fun invoke(context: Context, content: String, invNo: String) {
        // The file name is Invoice_ plus invNo (invNo 1042 gives Invoice_1042), and the print
        // dialog is turned off. Content is resolved against the server base URL.
        CreatePdf(context)
            .setPdfName("Invoice_${invNo}")
            .openPrintDialog(false)
            .setContentBaseUrl(Constants.SERVER_URL)
            .setPageSize(PrintAttributes.MediaSize.ISO_A4)
            .setContent(content)
            .setFilePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString())
            .setCallbackListener(InvoicePdfCallbackListener(context))
            .create()
    }
}
