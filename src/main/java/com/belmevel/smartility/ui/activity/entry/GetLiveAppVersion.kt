package com.belmevel.smartility.ui.activity.entry

import android.os.AsyncTask
import com.belmevel.smartility.util.Config
import khangtran.preferenceshelper.PrefHelper
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads the version of the app live on the Play Store and keeps it under KEY_LIVE_APP_VERSION,
 * where getLiveAppVersion() finds it. When the page cannot be read, nothing is kept.
 */
class GetLiveAppVersion : AsyncTask<Void, Void, String?>() {

    override fun doInBackground(vararg params: Void?): String? {
        return try {
            val connection = URL(PLAY_STORE_URL).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            try {
                val page = connection.inputStream.bufferedReader().use { it.readText() }
                VERSION_REGEX.find(page)?.groupValues?.get(1)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun onPostExecute(liveVersion: String?) {
        if (!liveVersion.isNullOrEmpty()) {
            PrefHelper.setVal(Config.KEY_LIVE_APP_VERSION, liveVersion)
        }
    }

    companion object {
        // the store's page of the app; the system property smartility.storeUrl names another (a stand-in's)
        private val PLAY_STORE_URL: String
            get() = System.getProperty(
                "smartility.storeUrl", "https://play.google.com/store/apps/details?id=com.belmevel.smartility&hl=en"
            )!!
        private const val TIMEOUT_MS = 10000

        // the store page carries the current version as [[["x.y.z"]]
        private val VERSION_REGEX = Regex("\\[\\[\\[\"(\\d+(?:\\.\\d+)+)\"]]")
    }
}
