package com.belmevel.smartility

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import backend.StubServer
import com.belmevel.smartility.util.Config
import khangtran.preferenceshelper.PrefHelper
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the stand-in server for a test and drives the app's screens as Android would start them. */
class AppDriver {
    val server: StubServer = StubServer.start(0)

    init {
        System.setProperty("smartility.baseUrl", server.url())
        System.setProperty("smartility.storeUrl", server.url() + "store/apps/details?id=com.belmevel.smartility&hl=en")
        val context = RuntimeEnvironment.getApplication()
        PrefHelper.initHelper(context, "Smartility")
        // every device has one; Robolectric's has none until it is set
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // Android creates the manifest's content providers (Firebase's init among them) as the process starts
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** The stored session of a user whose api key the server issued (or, with another key, one it refuses). */
    fun loggedIn(userId: String, apiKey: String) {
        PrefHelper.setVal(Config.PREF_IS_LOGGED, true)
        PrefHelper.setVal(Config.KEY_USER_ID, userId)
        PrefHelper.setVal(Config.KEY_AUTH_TOKEN, apiKey)
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Lets the main looper and the app's background calls run until [done] holds (10 s at most). */
    fun waitUntil(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Waits for [from] to start another activity, and starts it. */
    fun next(from: Activity): Activity {
        var intent: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertNotNull("${from.javaClass.simpleName} started no activity", intent)
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent!!.component!!.className) as Class<Activity>, intent!!)
    }

    fun stop() = server.stop()
}
