/*
 * Shows a list of server-relative file paths as rows: image paths (.jpg, .jpeg, .png) are loaded
 * as image previews, and any other path is shown as a text chip. Tapping an image opens
 * ImagePreviewActivity with that path, and tapping a chip asks for WRITE_EXTERNAL_STORAGE through
 * QuickPermissions and then queues a DownloadManager download of SERVER_URL plus the path. The
 * shared options object routes the rationale and permanently-denied cases to the SweetAlert
 * dialogs at the end, and a background thread polls the queued download until it ends.
 */
package com.belmevel.smartility.adapter

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cn.pedant.SweetAlert.SweetAlertDialog
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ItemFileBinding
import com.belmevel.smartility.ui.activity.visitor.imagepreview.ImagePreviewActivity
import com.belmevel.smartility.util.Constants
import java.io.File
import java.util.ArrayList

/**
 * Each entry in files is a path that gets appended to Constants.SERVER_URL for loading or
 * downloading, and context is the Activity used to start screens, request permissions and show
 * dialogs.
 */
class FilePreviewAdapter(
    private val files: ArrayList<String>,
    private val context: Activity
) :
    RecyclerView.Adapter<FilePreviewAdapter.FileViewsHolder>() {

    inner class FileViewsHolder(val itemFileBinding: ItemFileBinding) :
        RecyclerView.ViewHolder(itemFileBinding.root)

    override fun getItemCount(): Int {
        return files.size
    }
    /**
     * One options instance serves every row, and each chip tap turns off handlePermanentlyDenied
     * and handleRationale on it before requesting.
     */
    private val quickPermissionsOption: QuickPermissionsOptions = QuickPermissionsOptions(
        rationaleMessage = "Custom rational message",
        permanentlyDeniedMessage = "Custom permanently denied message",
        rationaleMethod = { req -> rationaleCallback(req) },
        permanentDeniedMethod = { req -> permissionsPermanentlyDenied(req) }
    )
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewsHolder {
        val binding = DataBindingUtil.inflate<ItemFileBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_file,
            parent,
            false
        )
        return FileViewsHolder(binding)
    }

    override fun onBindViewHolder(holder: FileViewsHolder, position: Int) {
        // lastIndexOf returns -1 when there is no dot, and coerceAtLeast(0) turns that into 0, so
        // the whole path becomes fileText and the row falls into the chip branch.
        val fileText = files[position].substring(
            files[position].lastIndexOf(".").coerceAtLeast(0)
        )

        // The comparison is case-sensitive, so "photo.PNG" gives ".PNG", which matches none of the
        // three and is shown as a chip.
        if(fileText != ".jpg" && fileText != ".jpeg" && fileText != ".png"){
            holder.itemFileBinding.imagePreview.visibility = View.GONE
            holder.itemFileBinding.fileChip.visibility = View.VISIBLE

            // Show the fourth path segment as the file name, or the whole path if there is none
            try {
                // For example, "/uploads/visitor/report.pdf" splits into ["", "uploads",
                // "visitor", "report.pdf"], so arr[3] is "report.pdf". A path with fewer segments
                // throws an index exception, and the catch shows the full path instead.
                val arr = files[position].split("/")
                holder.itemFileBinding.fileChip.text = arr[3]
            }catch (e:Exception){
                holder.itemFileBinding.fileChip.text = files[position]
            }
        }else{
            holder.itemFileBinding.imagePreview.visibility = View.VISIBLE
            holder.itemFileBinding.fileChip.visibility = View.GONE

            // Memory and disk caching are both turned off, so every bind fetches the image from
            // the server again, with the placeholder showing until it arrives.
            Glide.with(holder.itemFileBinding.imagePreview)
                .load(Constants.SERVER_URL + files[position])
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.image_preview)
                .into(holder.itemFileBinding.imagePreview)
                .onLoadFailed(context.getDrawable(R.drawable.image_preview))
        }

        // The extra carries the relative path, not the full URL. The listener is set in both
        // branches, but it only fires while the image view is visible.
        holder.itemFileBinding.imagePreview.setOnClickListener{
            context.apply {
                val intent = Intent(context, ImagePreviewActivity::class.java)
                intent.putExtra("visitor_img_url", files[position])
                context.startActivity(intent)


            }
        }
        // The position captured at bind time decides which path gets downloaded.
        holder.itemFileBinding.fileChip.setOnClickListener {
            quickPermissionsOption.handlePermanentlyDenied = false
            quickPermissionsOption.handleRationale = false
            methodRequiresPermissions(quickPermissionsOption, files[position])
        }
    }
    /**
     * The block runs only after the permission is granted; otherwise QuickPermissions falls back
     * to the options' rationale or permanently-denied handling.
     */
    private fun methodRequiresPermissions(
        quickPermissionsOptions: QuickPermissionsOptions,
        fileToDownload: String
    ) = context.runWithPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        options = quickPermissionsOptions
    ) {
        downloadFile(Constants.SERVER_URL + fileToDownload)
    }
    private fun downloadFile(url : String){
        // The string of this File is passed below as the public directory type for the
        // destination.
        val direct = File(Environment.DIRECTORY_DOWNLOADS)

        if (!direct.exists()) {
            direct.mkdirs()
        }

        val mgr = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val downloadUri = Uri.parse(url)
        // The toast is posted to the UI thread before the request is queued.
        context.runOnUiThread {
            Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show()
        }
        // Both the notification title and the saved file name are the text after the last "/", so
        // ".../files/report.pdf" gives "report.pdf". Roaming networks are not allowed, and the
        // notification stays visible after completion.
        val request = DownloadManager.Request(downloadUri).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(url.substring(url.lastIndexOf("/") + 1))
                .setDescription("")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    direct.toString(),
                    url.substring(url.lastIndexOf("/") + 1)
                )
        }
        val downloadId = mgr.enqueue(request)
        // The query is filtered on the ID returned by enqueue, so it only sees this download's
        // row.
        val query = DownloadManager.Query().setFilterById(downloadId)
        // Poll the download status until it has completed, failed or been removed
        Thread(Runnable {
            var downloading = true
            while (downloading) {
                val cursor: Cursor = mgr.query(query)
                // An empty cursor means the row is gone, for example because the download was
                // removed, and that also ends the loop. The cursor is closed on every pass.
                if (!cursor.moveToFirst()) {
                    downloading = false
                } else {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        downloading = false
                    }
                }
                cursor.close()
            }

        }).start()

    }
    /**
     * Confirming dismisses the dialog and calls req.proceed() to ask for the permission again,
     * while cancelling only dismisses it.
     */
    private fun rationaleCallback(req: QuickPermissionsRequest) {
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please allow us to proceed asking for permissions again")
            .setConfirmText("allow")
            .setCancelText("cancel")
            .setCancelClickListener {
                it.dismiss()
            }
            .setConfirmClickListener {
                it.dismiss()
                req.proceed()
            }
            .show()
    }

    /**
     * Confirming opens this app's system settings page, where the user can grant the permission by
     * hand.
     */
    private fun permissionsPermanentlyDenied(req: QuickPermissionsRequest) {
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Permissions Denied")
            .setContentText("Please open app settings for allowing permissions")
            .setConfirmText("Settings")
            .setCancelText("Cancel")
            .setCancelClickListener {
                it.dismiss()
            }
            .setConfirmClickListener {
                it.dismiss()
                req.openAppSettings()
            }
            .show()
    }
}
