package com.dravaza.ai.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.R
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.di.DatabaseModule
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.ui.home.HomeContentFragment
import com.dravaza.ai.ui.launcher.LauncherActivity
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
import org.robolectric.shadows.ShadowToast
import stub.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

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

    /** The app from its launcher: the screen the launcher hands over to. */
    fun start(): FragmentActivity = follow(launch(LauncherActivity::class.java).get()).get() as FragmentActivity

    /** Waits for [from] to start its next activity and launches it, as the host would (skipping permission requests). */
    fun follow(from: Activity): ActivityController<out Activity> {
        var next: Intent? = null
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
            // The login also caches the user's row (LoginRepository.persistLoginData): the bound contacts are read from it.
            DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication()).apply {
                userDao().insertUser(UserEntity(login["userId"].asString, login["account"].asString, login["email"]?.takeIf { !it.isJsonNull }?.asString ?: "",
                    areaCode = login["areaCode"]?.takeIf { !it.isJsonNull }?.asString ?: "", phoneNo = login["phoneNo"]?.takeIf { !it.isJsonNull }?.asString ?: ""))
                close()
            }
        }
        return login
    }

    /** Lays [list] out on a tall phone screen and returns its item views: none while the list is not on the screen. */
    fun items(list: RecyclerView): List<View> {
        if (!onScreen(list)) return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Drags a finger from the right edge of [row] leftwards across half of it, then lifts. */
    fun swipeLeft(row: View) {
        val down = SystemClock.uptimeMillis()
        val y = row.height / 2f
        fun touch(action: Int, x: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            .also { row.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, row.width - 10f)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, row.width - 10f - i * row.width / 20f)
        touch(MotionEvent.ACTION_UP, row.width / 2f - 10f)
        ShadowLooper.idleMainLooper()
    }

    /** Waits for the app's centre dialog shown under [tag] and presses its primary (confirm) button. */
    fun confirmDialog(fm: FragmentManager, tag: String) {
        waitUntil { (fm.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        (fm.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(R.id.btnPrimary).performClick()
    }

    /** Codes tab "+": the Add screen. */
    fun openAdd(home: Activity): ActivityController<out Activity> {
        home.findViewById<View>(R.id.btnAddTop).performClick()
        return follow(home)
    }

    /** Codes tab "+" → manual tab → name and secret ([more] fills the rest) → Save, as a user adds an account by hand. */
    fun addByHand(home: Activity, name: String, secret: String, more: (Activity) -> Unit = {}): ActivityController<out Activity> {
        val controller = openAdd(home)
        val add = controller.get()
        add.findViewById<View>(R.id.tabManual).performClick()
        mapOf(R.id.etAppName to name, R.id.etAccount to "me@example.com", R.id.etSecret to secret)
            .forEach { (id, text) -> add.findViewById<TextView>(id).text = text }
        more(add)
        add.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { add.isFinishing }
        return controller
    }

    /** Home's Codes list fragment, wherever it sits among the screen's fragments. */
    fun homeFragment(home: Activity): HomeContentFragment {
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        return all((home as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<HomeContentFragment>().first()
    }

    /**
     * Home pressed: every screen in [opened] stops and the process goes to the background once the lifecycle's delay
     * passes ([whileAway] happens then); then back to the top screen. It restarts as the host does: a plain start would
     * leave it marked stopped, and its next stop would go unreported.
     */
    fun awayAndBack(opened: List<ActivityController<out Activity>>, whileAway: () -> Unit = {}): FragmentActivity {
        opened.asReversed().forEach { it.pause().stop() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        check(ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED) { "the app did not go to the background" }
        whileAway()
        return opened.last().restart().resume().get() as FragmentActivity
    }

    /** Types [text] into the field [id] as the keyboard would: an EditText, or the hidden EditText of a PIN view. */
    fun type(activity: Activity, id: Int, text: String) {
        val view = activity.findViewById<View>(id)
        val field = view as? EditText ?: (0 until (view as ViewGroup).childCount).map { view.getChildAt(it) }.first { it is EditText }
        (field as EditText).setText(text)
    }

    /** Does [action] and returns the text of the toast it leads to. */
    fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Scrolls the screen until [view] is in sight, as a user's swipe would. */
    fun scrollTo(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        ShadowLooper.idleMainLooper()
    }

    /** Taps [view] as a user would: scrolled into sight first, and only where some of it lies on the screen. */
    fun tap(view: View) {
        scrollTo(view)
        check(onScreen(view)) { "$view can't be reached" }
        view.performClick()
    }

    /** Taps a settings row by its title, as a user would: the title must lie whole on the screen, on one line. */
    fun tapRow(row: View) {
        scrollTo(row)
        val title = row.findViewById<TextView>(R.id.tvTitle)
        val seen = Rect()
        check(title.isShown && title.getGlobalVisibleRect(seen) && seen.width() == title.width && seen.height() == title.height && title.lineCount == 1) { "${title.text} can't be read" }
        row.performClick()
    }

    /** Whether some of [view] shows on the screen: shown, and not clipped away by its parents. */
    fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    /** The texts a user can see under [view]: each on the screen. */
    fun visibleTexts(view: View): List<String> {
        if (!onScreen(view)) return emptyList()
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
