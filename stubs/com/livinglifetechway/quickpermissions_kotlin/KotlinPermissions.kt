// Stand-in for QuickPermissions-Kotlin (com.livinglifetechway.quickpermissions_kotlin, served by no Maven
// registry): runWithPermissions runs the callback at once when every permission is granted, otherwise asks
// for them through the headless PermissionCheckerFragment and runs the callback or the options' methods.
package com.livinglifetechway.quickpermissions_kotlin

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.livinglifetechway.quickpermissions_kotlin.util.PermissionCheckerFragment
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest

private const val TAG = "runWithPermissions"

fun Context?.runWithPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> Unit
): Any? {
    val context = this ?: return null
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        callback()
        return null
    }
    var host: Context? = context
    while (host !is FragmentActivity && host is ContextWrapper) host = host.baseContext
    if (host !is FragmentActivity) {
        Log.w(TAG, "no FragmentActivity behind $context: cannot ask for ${permissions.joinToString()}")
        return null
    }
    val fragmentManager = host.supportFragmentManager
    val fragment = fragmentManager.findFragmentByTag(PermissionCheckerFragment.TAG) as? PermissionCheckerFragment
        ?: PermissionCheckerFragment().also {
            fragmentManager.beginTransaction().add(it, PermissionCheckerFragment.TAG).commitNow()
        }
    fragment.request = QuickPermissionsRequest(fragment, arrayOf(*permissions), options, callback)
    fragment.requestPermissionsFromUser()
    return null
}
