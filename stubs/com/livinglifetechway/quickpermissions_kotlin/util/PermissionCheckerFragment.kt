// Stand-in for QuickPermissions-Kotlin's util.PermissionCheckerFragment (served by no Maven registry):
// a headless Fragment that asks the platform for the permissions and settles the pending request.
package com.livinglifetechway.quickpermissions_kotlin.util

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionCheckerFragment : Fragment() {
    internal var request: QuickPermissionsRequest? = null

    internal fun requestPermissionsFromUser() {
        request?.let { requestPermissions(it.permissions, PERMISSIONS_REQUEST_CODE) }
    }

    internal fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", requireContext().packageName, null))
        startActivityForResult(intent, SETTINGS_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val req = request ?: return
        if (requestCode != PERMISSIONS_REQUEST_CODE) return
        // an empty result means the request was interrupted: everything counts as denied
        val denied = if (permissions.isEmpty()) req.permissions.toList()
        else permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) return granted(req)
        req.deniedPermissions = denied.toTypedArray()
        val options = req.options
        val permanentlyDenied = denied.any { !shouldShowRequestPermissionRationale(it) }
        val handle = if (permanentlyDenied) options.handlePermanentlyDenied else options.handleRationale
        when {
            !handle -> denied(req)
            permanentlyDenied -> options.permanentDeniedMethod?.invoke(req) ?: showDialog(
                req, options.permanentlyDeniedMessage.ifEmpty { PERMANENTLY_DENIED_MESSAGE }, "Settings"
            ) { req.openAppSettings() }
            else -> options.rationaleMethod?.invoke(req) ?: showDialog(
                req, options.rationaleMessage.ifEmpty { RATIONALE_MESSAGE }, "Try again"
            ) { req.proceed() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val req = request ?: return
        if (requestCode != SETTINGS_REQUEST_CODE) return
        val denied = req.permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) return granted(req)
        req.deniedPermissions = denied.toTypedArray()
        denied(req)
    }

    private fun granted(req: QuickPermissionsRequest) {
        request = null
        req.callback()
    }

    private fun denied(req: QuickPermissionsRequest) {
        request = null
        req.options.permissionsDeniedMethod?.invoke(req)
    }

    private fun showDialog(req: QuickPermissionsRequest, message: String, action: String, onAction: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(action) { _, _ -> onAction() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> denied(req) }
            .show()
    }

    companion object {
        const val TAG = "QuickPermissionsFragment"
        private const val PERMISSIONS_REQUEST_CODE = 199
        private const val SETTINGS_REQUEST_CODE = 200
        private const val RATIONALE_MESSAGE =
            "These permissions are required to perform this feature. Please allow us to use this feature."
        private const val PERMANENTLY_DENIED_MESSAGE =
            "Some permissions are permanently denied which are required to perform this operation. " +
                "Please open app settings to grant these permissions."
    }
}
