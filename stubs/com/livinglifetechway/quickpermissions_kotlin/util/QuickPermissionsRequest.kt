// Stand-in for QuickPermissions-Kotlin's util.QuickPermissionsRequest (served by no Maven registry):
// one pending permission request, handed to the options' rationale / denied methods.
package com.livinglifetechway.quickpermissions_kotlin.util

class QuickPermissionsRequest internal constructor(
    private val target: PermissionCheckerFragment,
    val permissions: Array<String>,
    internal val options: QuickPermissionsOptions,
    internal val callback: () -> Unit
) {
    var deniedPermissions: Array<String> = emptyArray()
        internal set

    /** Asks the user for the permissions again. */
    fun proceed() = target.requestPermissionsFromUser()

    /** Opens this app's settings screen; the request is settled when the user comes back. */
    fun openAppSettings() = target.openAppSettings()
}
