/*
 * Runs a local JDK HttpServer on a free port and sends requests through OkHttp clients built with
 * the app's interceptors. The server records each request's path and Authorization header and
 * replies with the status held in a field, so a test sets the reply code before calling. One test
 * checks that the stored login token is sent as a Bearer header to the API URL saved in the client
 * config, and that it stops being sent once the token is cleared. The other checks that a 401
 * reply emits an event from LoginRequiredNotifier.
 */
package com.dravaza.ai.network

import android.app.Application
import com.dravaza.ai.auth.LoginRequiredNotifier
import com.dravaza.ai.config.AppConfig
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.ClientConfigModel
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkInterceptorsTest {
    private lateinit var server: HttpServer
    /**
     * Written from the server's handler thread and read on the test thread, so a thread-safe list
     * is used.
     */
    private val seen = CopyOnWriteArrayList<Pair<String, String?>>() // path to Authorization
    /**
     * Every reply uses this status, so a test sets it before its first call.
     */
    private var status = 200

    @Before
    fun startServer() {
        // Port 0 lets the OS choose a free port, and serverUrl reads the bound port back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            seen += ex.requestURI.path to ex.requestHeaders.getFirst("Authorization")
            // A length of -1 sends the status with no response body.
            ex.sendResponseHeaders(status, -1)
            ex.close()
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private val serverUrl get() = "http://127.0.0.1:${server.address.port}/"

    @Test
    fun storedTokenIsSentAsBearerToTheConfiguredApiUrlUntilLogout() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val prefs = UserPreferences(context)
        prefs.saveLoginSession("7", "alice", "tok-1")
        // The asserted /api/ path shows that AppConfig.BASE_URL reflects this saved URL, so the
        // config is saved before the request URL is built.
        ConfigManager(context, Gson()).saveConfig(ClientConfigModel(apiUrl = serverUrl + "api/"))
        val interceptor = NetworkInterceptor(context, prefs)
        // Loads the token saved above into the interceptor before any call is made.
        interceptor.restoreCachedToken()
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        // Executes synchronously and closes the response at once, since the reply has no body.
        val call = { client.newCall(Request.Builder().url(AppConfig.BASE_URL + "user/updatenickname").build()).execute().close() }

        call()
        interceptor.updateToken(null)
        call()

        assertEquals("/api/user/updatenickname" to "Bearer tok-1", seen[0])
        // After updateToken(null) the second request carries no Authorization header at all.
        assertNull(seen[1].second)
    }

    @Test
    fun http401ReachesLoginRequiredNotifier() = runBlocking {
        status = 401
        val notifier = LoginRequiredNotifier()
        val client = OkHttpClient.Builder().addInterceptor(UnauthorizedInterceptor(notifier)).build()
        // UNDISPATCHED starts collecting on this thread right away, so the collector is subscribed
        // before the request runs, and the five-second timeout fails the test if no event arrives.
        val event = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { notifier.events.first() } }

        client.newCall(Request.Builder().url(serverUrl + "backup/status").build()).execute().close()

        assertEquals(Unit, event.await())
    }
}
