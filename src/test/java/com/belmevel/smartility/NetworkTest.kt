/*
 * Runs a JDK HttpServer on a loopback port and points MyApi at it, so the repositories' calls
 * cross a real HTTP connection through NetworkConnectionInterceptor. Each test sets the status and
 * body the handler sends, and reads back the api_key header the handler received. outcome then
 * runs the suspending call while pumping the main looper until the call finishes. The tests cover
 * a parsed success, a server error turned into ApiException, and a missing network that stops the
 * call.
 */
package com.belmevel.smartility

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.belmevel.smartility.data.network.MyApi
import com.belmevel.smartility.data.network.NetworkConnectionInterceptor
import com.belmevel.smartility.data.repositories.CommunityRepository
import com.belmevel.smartility.util.ApiException
import com.belmevel.smartility.util.Config
import com.belmevel.smartility.util.NoInternetException
import com.sun.net.httpserver.HttpServer
import khangtran.preferenceshelper.PrefHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import java.net.InetSocketAddress

/** The repositories reach a server through MyApi, joined as the app joins them. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class NetworkTest {

    /**
     * Created in setUp for each test and stopped in tearDown.
     */
    private lateinit var server: HttpServer
    /**
     * status and answer are read by the handler on every request, so a test sets them before
     * making its call; status defaults to 200.
     */
    private var status = 200
    private var answer = ""
    /**
     * Holds the api_key header of the most recent request; it stays null until a request arrives
     * or when the header is absent.
     */
    private var apiKeyHeader: String? = null
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Port 0 asks the system for a free port, which is read back from server.address when the
        // base URL is formed.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            apiKeyHeader = exchange.requestHeaders.getFirst("api_key")
            val bytes = answer.toByteArray()
            // The content length is the byte count of the answer, not its character count, so
            // non-ASCII bodies still match.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            // use closes the response body, which completes the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The base URL is handed over through this system property and cleared in tearDown, so it
        // does not reach later tests.
        System.setProperty("smartility.baseUrl", "http://127.0.0.1:${server.address.port}/")
        // PrefHelper is initialised before a test stores the token that the client then sends.
        PrefHelper.initHelper(context, "smartility")
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("smartility.baseUrl")
    }

    /**
     * Builds a fresh client for each call, with the interceptor over the test's context so that
     * connectivity shadowing applies to it.
     */
    private fun api() = MyApi(NetworkConnectionInterceptor(context))

    /** Runs the call, letting the main looper deliver Retrofit's callbacks, and gives back its outcome. */
    private fun <T> outcome(call: suspend () -> T): Result<T> {
        // Null marks a call that has not finished. runCatching turns both a value and a thrown
        // exception into a Result, so either outcome ends the loop.
        var result: Result<T>? = null
        // Unconfined starts the coroutine on this thread and runs it up to its first suspension.
        // After that, the loop below pumps the main looper that Retrofit's callbacks are posted
        // to.
        CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { call() } }
        // Gives up after ten seconds; a call still running then leaves result null, and the !!
        // below throws instead of the test hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the server thread answer between passes of the looper.
            Thread.sleep(5)
        }
        return result!!
    }

    @Test
    fun repositoryCallReturnsTheParsedBody() {
        // The token stored here must come back as the api_key header that the server saw.
        PrefHelper.setVal(Config.KEY_AUTH_TOKEN, "key-42")
        answer = """[{"unit_id":"7","unit_no":"A-101","cust_name":"Asha"}]"""
        val residents = outcome { CommunityRepository(api()).getResidents("u1", "c1") }.getOrThrow()
        assertEquals(1, residents.size)
        assertEquals("A-101", residents[0].unit_no)
        assertEquals("key-42", apiKeyHeader)
    }

    @Test
    fun errorAnswerSurfacesAsApiExceptionWithTheServersMessage() {
        status = 403
        answer = """{"message":"Access denied: key expired"}"""
        val repository = CommunityRepository(api())
        // apiRequest wraps the raw call, so a 403 with a JSON message is raised as ApiException
        // carrying that message.
        val failure = outcome { repository.apiRequest { repository.api.getResidents("u1", "c1") } }.exceptionOrNull()
        assertTrue(failure is ApiException)
        assertEquals("Access denied: key expired", failure!!.message)
        // The outcome is ignored; going through the repository is expected to record the server's
        // message in Config.NETWORK_ERROR_MSG.
        outcome { repository.getResidents("u1", "c1") }
        assertEquals("Access denied: key expired", Config.NETWORK_ERROR_MSG)
    }

    @Test
    fun noConnectionRaisesNoInternetException() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The body is valid, so a request that did reach the server would succeed; that leaves the
        // missing connection as the only possible cause of failure.
        answer = "[]"
        val failure = outcome { api().getResidents("u1", "c1") }.exceptionOrNull()
        // The failure's text is the assertion message, so an unexpected exception type is named
        // when the test fails.
        assertTrue(failure.toString(), failure is NoInternetException)
    }
}
