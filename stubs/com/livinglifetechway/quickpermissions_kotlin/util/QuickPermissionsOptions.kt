// Stand-in for QuickPermissions-Kotlin's util.QuickPermissionsOptions (served by no Maven registry).
// With handleRationale / handlePermanentlyDenied false that case simply counts as denied; otherwise its
// method is called, or, when that is null, a dialog with its message is shown.
package com.livinglifetechway.quickpermissions_kotlin.util

class QuickPermissionsOptions(
    var handleRationale: Boolean = true,
    var rationaleMessage: String = "",
    var handlePermanentlyDenied: Boolean = true,
    var permanentlyDeniedMessage: String = "",
    var rationaleMethod: ((QuickPermissionsRequest) -> Unit)? = null,
    var permanentDeniedMethod: ((QuickPermissionsRequest) -> Unit)? = null,
    var permissionsDeniedMethod: ((QuickPermissionsRequest) -> Unit)? = null
)
