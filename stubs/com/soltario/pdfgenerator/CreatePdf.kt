// Stand-in for the PDF generator module com.soltario.pdfgenerator (UttamPanchasara/PDF-Generator's API,
// served by no Maven registry): lays the HTML content out with Html.fromHtml + StaticLayout, pages it onto
// an android.graphics.pdf.PdfDocument of the chosen page size and writes <filePath>/<pdfName>.pdf
// (images are fetched relative to the content base URL). Rendering runs off the main thread; the
// listener is called on the main looper. openPrintDialog(true) also hands the file to the print dialog.
package com.soltario.pdfgenerator

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.text.Html
import android.text.StaticLayout
import android.text.TextPaint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URL

class CreatePdf(private val context: Context) {
    private var pdfName = "document"
    private var printDialog = false
    private var contentBaseUrl: String? = null
    private var pageSize: PrintAttributes.MediaSize = PrintAttributes.MediaSize.ISO_A4
    private var content = ""
    private var filePath: String? = null
    private var callbackListener: PdfCallbackListener? = null

    interface PdfCallbackListener {
        fun onFailure(errorMsg: String)
        fun onSuccess(filePath: String)
    }

    fun setPdfName(pdfName: String) = apply { this.pdfName = pdfName }
    fun openPrintDialog(open: Boolean) = apply { printDialog = open }
    fun setContentBaseUrl(baseUrl: String?) = apply { contentBaseUrl = baseUrl }
    fun setPageSize(pageSize: PrintAttributes.MediaSize) = apply { this.pageSize = pageSize }
    fun setContent(content: String) = apply { this.content = content }
    fun setFilePath(filePath: String) = apply { this.filePath = filePath }
    fun setCallbackListener(listener: PdfCallbackListener) = apply { callbackListener = listener }

    fun create() {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val file = writePdf()
                main.post {
                    callbackListener?.onSuccess(file.absolutePath)
                    if (printDialog) print(file)
                }
            } catch (e: Exception) {
                main.post { callbackListener?.onFailure(e.message ?: e.toString()) }
            }
        }.start()
    }

    private fun writePdf(): File {
        val dir = File(filePath ?: throw IllegalStateException("No file path set for $pdfName.pdf"))
        if (!dir.isDirectory && !dir.mkdirs()) throw IllegalStateException("Cannot create directory $dir")
        // MediaSize is in mils (1/1000 inch), PDF pages in points (1/72 inch)
        val pageWidth = pageSize.widthMils * 72 / 1000
        val pageHeight = pageSize.heightMils * 72 / 1000
        val margin = 36
        val width = pageWidth - 2 * margin
        val height = pageHeight - 2 * margin
        // In this stub, Html.fromHtml turns the content into styled text, which keeps only a small
        // set of tags and inline styles and drops tables and stylesheets, and a fixed 10-point
        // paint draws it. The library instead loads the HTML into a WebView, so CSS and table
        // layout that render there come out plain here.
        val text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, { loadImage(it, width) }, null)
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textSize = 10f }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build()
        val document = PdfDocument()
        try {
            var top = 0
            var pageNumber = 1
            while (top < layout.height) {
                var last = layout.getLineForVertical(top + height)
                if (layout.getLineBottom(last) > top + height && last > layout.getLineForVertical(top)) last--
                val bottom = layout.getLineBottom(last)
                val page = document.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber++).create())
                page.canvas.apply {
                    translate(margin.toFloat(), (margin - top).toFloat())
                    clipRect(0, top, width, bottom)
                    layout.draw(this)
                }
                document.finishPage(page)
                top = bottom
            }
            val file = File(dir, "$pdfName.pdf")
            FileOutputStream(file).use { document.writeTo(it) }
            return file
        } finally {
            document.close()
        }
    }

    private fun loadImage(source: String, maxWidth: Int): Drawable? = try {
        val url = contentBaseUrl?.let { URL(URL(it), source) } ?: URL(source)
        url.openStream().use { BitmapFactory.decodeStream(it) }?.let { bitmap ->
            BitmapDrawable(context.resources, bitmap).apply {
                val w = minOf(bitmap.width, maxWidth)
                setBounds(0, 0, w, bitmap.height * w / bitmap.width)
            }
        }
    } catch (e: Exception) {
        null
    }

    private fun print(file: File) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager.print(pdfName, object : PrintDocumentAdapter() {
            override fun onLayout(
                oldAttributes: PrintAttributes?, newAttributes: PrintAttributes,
                cancellationSignal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?
            ) {
                callback.onLayoutFinished(
                    PrintDocumentInfo.Builder(file.name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(),
                    true
                )
            }

            override fun onWrite(
                pages: Array<out PageRange>, destination: ParcelFileDescriptor,
                cancellationSignal: CancellationSignal?, callback: WriteResultCallback
            ) {
                FileInputStream(file).use { input ->
                    FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) }
                }
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        }, PrintAttributes.Builder().setMediaSize(pageSize).build())
    }
}
