package com.dravaza.ai.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravaza.ai.manager.UserPreferences
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stub.StubServer
import java.io.File

/** Drives the app as its host would: the stand-in server, activity launches, waiting, reading the screen. */
object AppDriver {
    /** The stand-in on the port of the app's config setting (set by the build); null where another sandbox runs it. */
    val server: StubServer? by lazy {
        val port = java.net.URI(System.getProperty("dravaza.configBaseUrl")).port
        try { StubServer.start(port) } catch (e: IllegalStateException) { if (e.cause is java.net.BindException) null else throw e }
    }

    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): ActivityController<A> {
        server
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper, with real time passing for the app's I/O threads, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not met within ${timeoutMs}ms" }
            Thread.sleep(20)
        }
    }

    /** Waits for [from] to start its next activity and launches it, as the host would. */
    fun follow(from: Activity): ActivityController<out Activity> {
        var next: Intent? = null
        // A runtime-permission request (the scanner's camera) is the host's dialog, not a screen: passed over.
        waitUntil { shadowOf(from).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup()
    }

    /** Calls the stand-in as an outside party would; returns the envelope's `data` (JsonNull when none). */
    fun call(path: String, body: String? = null, token: String? = null): com.google.gson.JsonElement {
        val request = Request.Builder().url(server!!.baseUrl() + path)
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] ?: com.google.gson.JsonNull.INSTANCE }
    }

    /**
     * Logs [email] in on the stand-in by email code and stores the session (and the PIN, unless null) as the app's
     * login does; the next start of the app finds this user signed in. Returns the login data (userId, token, ...).
     */
    fun signIn(email: String, pin: String? = "135790"): JsonObject {
        call("api/verificationcode/emailcode", "{\"email\":\"$email\",\"type\":1}")
        val code = call("stub-hooks/lastcode?email=$email").asJsonObject["code"].asString
        val login = call("api/login/emailbycode", "{\"email\":\"$email\",\"code\":\"$code\"}").asJsonObject
        val prefs = UserPreferences(RuntimeEnvironment.getApplication())
        runBlocking {
            prefs.saveLoginSession(login["userId"].asString, email, login["token"].asString)
            if (pin != null) prefs.savePinForCurrentUser(pin)
        }
        return login
    }

    fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
