package com.belmevel.smartility

import android.app.Activity
import android.content.ContentProvider
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import backend.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): runs the stand-in server, then, under Robolectric as the app's host, launches the manifest's
 * launcher activity as Android would, and follows each activity that comes to the front: it prints its class and
 * writes a PNG of it to target/screens/. Run by `mvn -B -q test -Dtest=StartApp`; not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Port 0 is passed unless stub.port is set.
        val server = StubServer.start(Integer.getInteger("stub.port", 0))
        // Set before the app is touched, so it talks to this server.
        System.setProperty("smartility.baseUrl", server.url())
        println("Stand-in server: ${server.url()}")
        try {
            val app = RuntimeEnvironment.getApplication()
            println("Application: ${app.javaClass.name}")
            // The id is set before any provider or activity starts, so all of them read it.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c") // the device's
            // Android creates the manifest's content providers (Firebase's init among them) as the process starts
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
            val screens = File("target/screens").apply { mkdirs() }
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var shown = 0
            // The cap of 10 screens ends a chain of activities that keep starting one another.
            while (intent != null && shown < 10) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                println("Activity: ${type.name}")
                intent = null
                // Each screen waits up to start.seconds (default 10, so 10000 ms) for the next
                // activity to start.
                val until = System.currentTimeMillis() + Integer.getInteger("start.seconds", 10) * 1000L
                while (intent == null && System.currentTimeMillis() < until) {
                    // Main-looper time is advanced in 250 ms steps, and the real sleep lets
                    // background threads (calls to the server) post their results.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                    Thread.sleep(50)
                    intent = shadowOf(activity).nextStartedActivity
                }
                val decor = activity.window.decorView
                // createBitmap throws on a zero width or height, so this relies on setup() having
                // laid the window out.
                val picture = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
                decor.draw(Canvas(picture))
                // Files are numbered from 1 in the order shown, such as "1-SplashActivity.png".
                File(screens, "${++shown}-${type.simpleName}.png").outputStream().use {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
        } finally {
            // The server is stopped even when a screen fails.
            server.stop()
        }
    }
}
