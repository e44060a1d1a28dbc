/*
 * Shows a created, updated or shared visitor pass (invite or EasyPass) with its QR code, OTP,
 * issuer and location, and lets the user share the pass as an image. onCreate reads intent extras,
 * picks the acknowledgement text and the background design from qrCodeFor and action, fills the
 * text views, then asks VisitorViewModel to generate the QR code for the OTP. The view model
 * reports back through the QrCallBack methods, which toggle the progress bar and place the bitmap.
 * Sharing renders qrLayout to a JPEG in the external cache and offers it through a FileProvider
 * URI in a chooser.
 */
package com.belmevel.smartility.ui.activity.visitor.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.text.Spannable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivityQrCodeBinding
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel
import com.belmevel.smartility.util.getCustName
import com.belmevel.smartility.util.getSelectedCommName
import java.io.File
import java.io.FileOutputStream
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class QrCodeActivity : AppCompatActivity(), KodeinAware, QrCallBack {

    private val TAG = "QrCode"

    override val kodein by kodein()
    /**
     * Resolved through Kodein on first access, which happens in bindViews.
     */
    private val factory: QrCodeViewModelFactory by instance()
    private lateinit var activityQrCodeBinding: ActivityQrCodeBinding
    /**
     * Set in bindViews; it must be assigned before generateQRCode is called in onCreate.
     */
    private lateinit var viewModel: VisitorViewModel
    /**
     * These fields are filled from intent extras in onCreate, and each stays null if its extra is
     * missing.
     */
    var inviteText: String? = null
    var issuedBy: String? = null
    var invitedOtp: String? = null
    var wasSentSms: String? = null
    var action: String? = null
    var blockAndUnit: String? = null
    var qrCodeFor: String? = null

    var toolbar: Toolbar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindViews must run first: it sets the content view that assigns the lateinit binding,
        // and it registers this activity as the callback before any QR generation starts.
        bindViews()
        setToolBar()

        invitedOtp = intent.getStringExtra("invited_otp")
        inviteText = intent.getStringExtra("invite_text")
        issuedBy = intent.getStringExtra("issued_by")
        wasSentSms = intent.getStringExtra("was_sms_sent")
        action = intent.getStringExtra("action")
        blockAndUnit = intent.getStringExtra("block_and_unit")
        qrCodeFor = intent.getStringExtra("qr_code_for")


        // qrCodeFor!! throws if the "qr_code_for" extra is missing. Only qrCodeFor is lowercased,
        // while action must match exactly, so an action such as "share" leaves the acknowledgement
        // text as the layout defines it.
        if (qrCodeFor!!.toLowerCase() == "invite" && action == "create") {
            // Only the exact string "1" selects the string resource; null or any other value shows
            // the inline HTML, whose second sentence is coloured red.
            if (wasSentSms == "1") {
                activityQrCodeBinding.ackTextTextView.text = HtmlCompat.fromHtml(
                    resources.getString(R.string.was_sms_sent_invite),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ) as Spannable
            } else {
                activityQrCodeBinding.ackTextTextView.text = HtmlCompat.fromHtml(
                    "Invite has been created successfully." + " " + "<font color='#ff5555'>Please share it to concerned person.</font>",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ) as Spannable
            }
        } else if (qrCodeFor!!.toLowerCase() == "invite" && action == "update") {
            if (wasSentSms == "1") {
                activityQrCodeBinding.ackTextTextView.text = HtmlCompat.fromHtml(
                    resources.getString(R.string.was_sms_sent_invite),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ) as Spannable
            } else {
                activityQrCodeBinding.ackTextTextView.text = HtmlCompat.fromHtml(
                    "Invite has been updated successfully." + " " + "<font color='#ff5555'>Please share it to concerned person.</font>",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ) as Spannable
            }
        } else if (qrCodeFor!!.toLowerCase() == "easypass" && action == "create") {
            if (wasSentSms == "1") {
                activityQrCodeBinding.ackTextTextView.text = HtmlCompat.fromHtml(
                    resources.getString(R.string.was_sms_sent_easypass),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ) as Spannable
            } else {
                activityQrCodeBinding.ackTextTextView.text = HtmlCompat.fromHtml(
                    "EasyPass has been created successfully." + " " + "<font color='#ff5555'>Please share it to concerned person.</font>",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ) as Spannable
            }
        } else if (qrCodeFor!!.toLowerCase() == "easypass" && action == "update") {
            if (wasSentSms == "1") {
                activityQrCodeBinding.ackTextTextView.text = HtmlCompat.fromHtml(
                    resources.getString(R.string.was_sms_sent_easypass),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ) as Spannable
            } else {
                activityQrCodeBinding.ackTextTextView.text = HtmlCompat.fromHtml(
                    "EasyPass has been updated successfully." + " " + "<font color='#ff5555'>Please share it to concerned person.</font>",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ) as Spannable
            }
        }

        // Any value other than "invite" in any case gets the EasyPass design, including unexpected
        // values.
        if (qrCodeFor!!.toLowerCase() == "invite") {
            drawInivteDesign()
        } else {
            drawEasyPassDesign()
        }

        // Shows qrCodeFor exactly as passed, not lowercased.
        activityQrCodeBinding.pageTextView.text = qrCodeFor
        activityQrCodeBinding.inviteTextTextView.text = inviteText
        activityQrCodeBinding.invitedOtpTextView.text = invitedOtp

        // For "share" the pass was issued by someone else, so the issuer from the extra is shown;
        // otherwise the current customer's name is used. Both are prefixed with "-".
        if (action == "share") {
            activityQrCodeBinding.ackTextTextView.visibility = View.GONE
            activityQrCodeBinding.userNameTextView.text = "-" + issuedBy
        } else {
            activityQrCodeBinding.userNameTextView.text = "-" + getCustName()
        }
        // For example, blockAndUnit "A-101" in community "North" gives "A-101 at North"; a null or
        // empty value shows only the community name.
        if (!blockAndUnit.isNullOrEmpty()) {
            activityQrCodeBinding.blockAndUnitNameTextVieww.text = "$blockAndUnit at ${getSelectedCommName()}"
        }else{
            activityQrCodeBinding.blockAndUnitNameTextVieww.text = getSelectedCommName()
        }

        // Throws if "invited_otp" is missing; the result arrives through onStarted, onError or
        // onSuccess on this activity.
        viewModel.generateQRCode(invitedOtp!!)

        activityQrCodeBinding.shareNoticeBtn.setOnClickListener {
            // The non-null assertion is evaluated at click time, so a missing "invite_text" extra
            // throws only when the button is pressed.
            shareInvite(inviteText!!)
        }
    }

    /**
     * Applies the EasyPass backgrounds and logo; because shareInvite renders qrLayout, these
     * drawables also appear in the shared image.
     */
    private fun drawEasyPassDesign() {

        activityQrCodeBinding.qrLayout.background =
            resources.getDrawable(R.drawable.bg_easypass)
        activityQrCodeBinding.otpLayout.background =
            resources.getDrawable(R.drawable.bg_easypass_qr)

        activityQrCodeBinding.logo.setImageDrawable(resources.getDrawable(R.drawable.ic_logo_smartility_easypass))

    }

    /**
     * Invite counterpart of drawEasyPassDesign, changing the same three views.
     */
    private fun drawInivteDesign() {

        activityQrCodeBinding.qrLayout.background =
            resources.getDrawable(R.drawable.bg_invite)

        activityQrCodeBinding.otpLayout.background =
            resources.getDrawable(R.drawable.bg_invite_qr)

        activityQrCodeBinding.logo.setImageDrawable(resources.getDrawable(R.drawable.ic_logo_smartility_invite))

    }

    private fun bindViews() {
        activityQrCodeBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_qr_code)
        // The factory supplies the constructor arguments; the instance is scoped to this activity.
        viewModel = ViewModelProvider(this, factory).get(VisitorViewModel::class.java)
        viewModel.qrCallBack = this
    }

    /**
     * Reads the title from the "title" extra, makes the back arrow finish the activity and
     * installs the included toolbar as the action bar.
     */
    private fun setToolBar() {
        activityQrCodeBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text =
            intent.getStringExtra("title")
        activityQrCodeBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
            .setOnClickListener {
                finish()
            }

        setSupportActionBar(activityQrCodeBinding.toolbarInclude.findViewById<Toolbar>(R.id.toolbar_new) as Toolbar)
    }

    /**
     * Draws the logo over the centre of a copy of the QR code, scaled to one fifth of each
     * dimension. For a 500x500 code, the logo becomes 100x100 and is drawn at (200, 200). logo!!
     * throws if the logo is null.
     */
    fun mergeBitmaps(qrcode: Bitmap, logo: Bitmap?): Bitmap {
        val combined = Bitmap.createBitmap(qrcode.width, qrcode.height, qrcode.config);
        val canvas = Canvas(combined);
        val canvasWidth = canvas.width;
        val canvasHeight = canvas.height;
        canvas.drawBitmap(qrcode, Matrix(), null);

        val resizedBitmap = Bitmap.createScaledBitmap(
            logo!!, canvasWidth / 5,
            canvasHeight / 5, true
        );
        val centreX: Float = (canvasWidth - resizedBitmap.width).toFloat() / 2;
        val centreY: Float = (canvasHeight - resizedBitmap.height).toFloat() / 2;
        canvas.drawBitmap(resizedBitmap, centreX, centreY, null);
        return combined;
    }

    /**
     * Captures the view at its current laid-out size in ARGB_8888. The background drawable is
     * drawn first, or plain white if there is none, then the view itself. A view with zero width
     * or height makes createBitmap throw.
     */
    private fun getBitmapFromView(view: View): Bitmap? {
        var returnedBitmap: Bitmap = Bitmap.createBitmap(
            view.getWidth(),
            view.getHeight(), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.getBackground()
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas)
        return returnedBitmap
    }

    private fun shareInvite(inviteText: String) {
        val bitmap = getBitmapFromView(activityQrCodeBinding.qrLayout)
        // The millisecond timestamp gives each share its own file name, so the existence check
        // below normally passes.
        val now = System.currentTimeMillis()

        val dirName: String = externalCacheDir.toString() + "/" + now + ".jpg"
        val file = File(dirName)
        if (!file.exists()) {
            // A write failure is only printed, and the share still proceeds with a URI to a
            // missing or partial file.
            try {
                val fos = FileOutputStream(file)
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // getUriForFile throws unless a FileProvider with this authority has a configured path
        // covering the external cache directory.
        val uri = FileProvider.getUriForFile(this, "com.belmevel.smartility.provider", file)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.setType("image/*")

        startActivity(Intent.createChooser(shareIntent, "Share with"))
    }

    /**
     * Called when QR generation starts; shows the spinner over the image area.
     */
    override fun onStarted() {
        activityQrCodeBinding.qrProgressBar.visibility = View.VISIBLE
    }

    /**
     * Hides the spinner and shows the message briefly; the QR image stays empty.
     */
    override fun onError(message: String) {
        activityQrCodeBinding.qrProgressBar.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the spinner and displays the generated QR bitmap, which then becomes part of any later
     * shared image.
     */
    override fun onSuccess(bitmap: Bitmap) {
        activityQrCodeBinding.qrProgressBar.visibility = View.GONE
        activityQrCodeBinding.imageQrcode.setImageBitmap(bitmap)
    }

}
