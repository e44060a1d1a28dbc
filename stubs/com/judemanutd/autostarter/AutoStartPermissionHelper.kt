// Stand-in for judemanutd/AutoStarter's AutoStartPermissionHelper (served by no Maven registry): looks for
// the device maker's auto-start settings screen among the known OEM components and opens it. On a device
// whose brand has no such screen installed it reports "not available" and opens nothing.
package com.judemanutd.autostarter

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import java.util.Locale

class AutoStartPermissionHelper private constructor() {

    fun isAutoStartPermissionAvailable(context: Context): Boolean = autoStartIntents(context).isNotEmpty()

    /** Opens the auto-start settings screen; true when one was started. */
    fun getAutoStartPermission(context: Context): Boolean {
        for (intent in autoStartIntents(context)) {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                // that screen refused to start (e.g. not exported on this OS version): try the next one
            }
        }
        return false
    }

    private fun autoStartIntents(context: Context): List<Intent> {
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        val components = OEM_SCREENS.entries.firstOrNull { brand in it.key }?.value ?: return emptyList()
        return components
            .map { Intent().setComponent(ComponentName(it.first, it.second)) }
            .filter { context.packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY) != null }
    }

    companion object {
        private val OEM_SCREENS: Map<List<String>, List<Pair<String, String>>> = mapOf(
            listOf("xiaomi", "redmi", "poco") to listOf(
                "com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity"
            ),
            listOf("letv") to listOf(
                "com.letv.android.letvsafe" to "com.letv.android.letvsafe.AutobootManageActivity"
            ),
            listOf("honor", "huawei") to listOf(
                "com.huawei.systemmanager" to "com.huawei.systemmanager.optimize.process.ProtectActivity",
                "com.huawei.systemmanager" to "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
            ),
            listOf("oppo", "realme") to listOf(
                "com.coloros.safecenter" to "com.coloros.safecenter.permission.startup.StartupAppListActivity",
                "com.coloros.safecenter" to "com.coloros.safecenter.startupapp.StartupAppListActivity",
                "com.oppo.safe" to "com.oppo.safe.permission.startup.StartupAppListActivity"
            ),
            listOf("vivo") to listOf(
                "com.iqoo.secure" to "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity",
                "com.vivo.permissionmanager" to "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
            ),
            listOf("asus") to listOf(
                "com.asus.mobilemanager" to "com.asus.mobilemanager.powersaver.PowerSaverSettings"
            ),
            listOf("nokia") to listOf(
                "com.evenwell.powersaving.g3" to "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity"
            ),
            listOf("samsung") to listOf(
                "com.samsung.android.lool" to "com.samsung.android.sm.ui.battery.BatteryActivity"
            ),
            listOf("oneplus") to listOf(
                "com.oneplus.security" to "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
            )
        )

        private val myInstance by lazy { AutoStartPermissionHelper() }

        fun getInstance(): AutoStartPermissionHelper = myInstance
    }
}
