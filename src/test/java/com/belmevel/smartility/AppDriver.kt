package com.belmevel.smartility

import android.app.Activity
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.belmevel.smartility.util.Config
import khangtran.preferenceshelper.PrefHelper
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the stand-in server for a test and drives the app's screens as Android would start them. */
class AppDriver {
    val server: StubServer = StubServer.start(0)

    init {
        // Set in init, before any activity is built, so whatever reads these properties sees this
        // run's server url.
        System.setProperty("smartility.baseUrl", server.url())
        System.setProperty("smartility.storeUrl", server.url() + "store/apps/details?id=com.belmevel.smartility&hl=en")
        val context = RuntimeEnvironment.getApplication()
        // Must run before loggedIn or any PrefHelper.setVal in the tests.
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
        // The three values together form the session. A screen launched before this call sees no
        // logged-in user.
        PrefHelper.setVal(Config.PREF_IS_LOGGED, true)
        PrefHelper.setVal(Config.KEY_USER_ID, userId)
        PrefHelper.setVal(Config.KEY_AUTH_TOKEN, apiKey)
    }

    /**
     * setup takes the activity through create, start and resume, so it is on screen when this
     * returns.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Lets the main looper and the app's background calls run until [done] holds (10 s and 20 s of the looper's time at most). */
    fun waitUntil(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        var steps = 0
        // || short-circuits, so steps only counts once the 10 s have passed. A condition that
        // never holds costs 10 s of wall clock plus 100 more 200 ms idles (20 s of looper time).
        while (System.currentTimeMillis() < until || steps++ < 100) {
            // This moves the looper's clock 200 ms on and runs every post due in that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            // The real sleep gives the background threads of the server calls time to answer.
            Thread.sleep(20)
        }
        return false
    }

    /** Waits for [from] to start another activity of the app, and starts it (passing over intents to other apps). */
    fun next(from: Activity): Activity {
        var intent: Intent? = null
        // Each nextStartedActivity call takes one intent off the queue, so intents without a
        // component (to other apps) are dropped while waiting.
        waitUntil { shadowOf(from).nextStartedActivity?.takeIf { it.component != null }?.also { intent = it } != null }
        assertNotNull("${from.javaClass.simpleName} started no activity", intent)
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent!!.component!!.className) as Class<Activity>, intent!!)
    }

    /** Lets the snackbar on screen time out, so that the next one shows at once (a queued one is only weakly held). */
    fun letSnackbarTimeOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

    /** The text of the latest snackbar [activity] shows, if any. */
    fun snackbar(activity: Activity): String? {
        // Children are searched last to first, so the most recently added snackbar text wins.
        fun latest(view: android.view.View): android.widget.TextView? = when {
            view.id == com.google.android.material.R.id.snackbar_text -> view as android.widget.TextView
            view is android.view.ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { latest(view.getChildAt(it)) }
            else -> null
        }
        return latest(activity.window.decorView)?.text?.toString()
    }

    /** A file the user picks in the system's document picker: a content Uri the app can query for its name and read. */
    fun pickedFile(name: String, content: ByteArray): Uri {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // The provider is registered only once per test; a second pick reuses it.
        if (resolver.acquireContentProviderClient(PickedFiles.AUTHORITY) == null) {
            Robolectric.buildContentProvider(PickedFiles::class.java).create(PickedFiles.AUTHORITY)
        }
        val uri = Uri.parse("content://${PickedFiles.AUTHORITY}/$name")
        // openInputStream on the Uri returns content, while queries on it go to PickedFiles.
        shadowOf(resolver).registerInputStreamSupplier(uri) { content.inputStream() }
        return uri
    }

    /** Lets what the screens still show time out (a snackbar left up would hold back the next test's), then stops the server. */
    fun stop() {
        // Five seconds of looper time outlast a snackbar, so nothing is left queued for the next
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        server.stop()
    }
}

/** The texts a list shows in its rows' views [id], every row laid out (the screen as tall as the list). */
fun RecyclerView.shown(id: Int): List<String> {
    // A 100 000 px exact height makes the RecyclerView lay out every row, not only those that fit
    // a phone screen.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 100_000)
    (0 until childCount).forEach { DataBindingUtil.getBinding<ViewDataBinding>(getChildAt(it))?.executePendingBindings() }
    // Rows that lack the view, or where it is hidden, are left out, so the list can be shorter
    // than childCount.
    return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.takeIf { v -> v.isShown }?.text?.toString() }
}

/** Taps the field [id] and picks a time in the dialog it opens. */
fun Activity.pickTime(id: Int, hour: Int, minute: Int) {
    findViewById<View>(id).performClick()
    // The tap must open a TimePickerDialog as the latest dialog, or the cast throws.
    val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
    picker.updateTime(hour, minute)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/** The texts of the snackbars an activity shows now. */
fun Activity.snackbars(): List<String> {
    fun texts(view: View): List<String> = when {
        // Unlike AppDriver.snackbar, this returns every snackbar text in view order, not only the
        // latest.
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
    return texts(window.decorView)
}

/** The document picker's side of [AppDriver.pickedFile]: answers a picked file's name. */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, 0)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "picked.files"
    }
}
