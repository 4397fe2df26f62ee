package com.dravaza.ai.ui.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.BuildConfig
import com.dravaza.ai.DravazaAiApp
import com.dravaza.ai.R
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.config.getConfigDataStore
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.home.HomeContentFragment
import com.dravaza.ai.ui.login.LoginMergeActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import com.dravaza.ai.ui.mine.MineFragment
import com.dravaza.ai.ui.thirdparty.ThirdPartyFragment
import com.onesignal.OneSignal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Area 1 jobs: client config and resource packs, splash routing, home tabs; from the launcher, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = UserPreferences(app)

    @Before
    fun knownState() {
        runBlocking {
            prefs.clear()
            // The DataStores outlive a test, its files folder does not: no pack counts as synced.
            getConfigDataStore(app).edit { it.clear() }
        }
        AppDriver.call("stub-hooks/outage", "{\"paths\":[]}")
        AppDriver.call("stub-hooks/clock", "{\"offsetMillis\":0}")
        // This app's start read the locale a test before left in the process-wide DataStore.
        LanguageManager.setLocale(app, null)
    }

    private fun start(): Activity = AppDriver.start()

    /** The file the Codes tab's selected icon was decoded from; none for the bundled asset, read as a stream. */
    private fun codesTabIconFile(home: Activity): String? {
        val icon = home.findViewById<View>(R.id.ivNavCodes).findViewById<ImageView>(R.id.ivIcon)
        return shadowOf((icon.drawable as BitmapDrawable).bitmap).createdFromPath
    }

    private fun shownTab(home: Activity) = (home as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun J1_1_processStart() {
        // Stored before this process: a session (and a binding the stand-in holds for its user), the language, the country.
        val email = "start@example.com"
        AppDriver.signIn(email)
        AppDriver.call("stub-hooks/appbind", """{"email":"$email","appId":"start","appName":"Start App","appPortalUrl":"https://start.example/login","loginAccount":"me"}""")
        runBlocking { prefs.setAppLocale("zh-Hant"); prefs.saveSelectedCountry("GB", "44") }
        // Robolectric made the app before the test could store anything (made lazily, there is no Context of the app to
        // store through first), so its start runs again as the next process's: Hilt injects once, the monitors start once.
        (app as DravazaAiApp).onCreate()

        // The process comes back on home's third-party tab, not through the splash: only the start restored the token.
        val home = AppDriver.launch(HomeActivity::class.java, HomeActivity.createRestartIntent(app, "THIRD_PARTY")).get() as FragmentActivity
        val apps = { home.findViewById<RecyclerView?>(R.id.rvApps)?.let(AppDriver::items).orEmpty().flatMap(AppDriver::visibleTexts) }
        AppDriver.waitUntil { "Start App" in apps() }
        assertTrue(AppDriver.visibleTexts(home.window.decorView).containsAll(listOf("驗證碼", "我的")))

        // A month on, the stand-in no longer takes the token: the tab opened again gets a 401, which brings up the login
        // guide, whose Log in opens the login screen on the stored country.
        AppDriver.call("stub-hooks/clock", "{\"offsetMillis\":${31 * 86_400_000L}}")
        home.findViewById<View>(R.id.navCodes).performClick()
        home.findViewById<View>(R.id.navThirdParty).performClick()
        AppDriver.confirmDialog(home.supportFragmentManager, "dialog_login_guide")
        val login = AppDriver.follow(home).get()
        AppDriver.waitUntil { login.findViewById<TextView>(R.id.tvCountryCode).text.toString() == "+44" }
    }

    @Test
    fun J1_2_clientConfigAndResourcePacks() {
        val apiUrl = BuildConfig.CONFIG_BASE_URL + "api/"
        // The stand-in's pack app_image_tab_v1 holds img/tab_mfa_sel.png: it is shown in place of the bundled one.
        val packImage = File(app.filesDir, "assetfiles/img/tab_mfa_sel.png").path
        assertEquals(packImage, codesTabIconFile(start()))
        assertEquals(apiUrl, ConfigManager.get().apiUrl)

        // The config service is down at the next start: the cached config and its packs stay in use.
        AppDriver.call("stub-hooks/outage", "{\"paths\":[\"/config/clientconfig\"]}")
        assertEquals(packImage, codesTabIconFile(start()))
        assertEquals(apiUrl, ConfigManager.get().apiUrl)
    }

    @Test
    fun J1_3_splashRouting() {
        // Signed in without a PIN: PIN setup stays open with the stored session and finishes the login with it.
        val userId = AppDriver.signIn("nopin@example.com", pin = null)["userId"].asString
        val pinSetup = start()
        assertTrue(pinSetup is LoginPinActivity)
        ShadowLooper.idleMainLooper()
        assertFalse(pinSetup.isFinishing)
        pinSetup.findViewById<TextView>(R.id.etPinInput).text = "135790"
        val confirm = AppDriver.follow(pinSetup).get()
        confirm.findViewById<TextView>(R.id.etPinInput).text = "135790"
        assertTrue(AppDriver.follow(confirm).get() is HomeActivity)
        runBlocking {
            assertEquals(userId, prefs.getCurrentUserId())
            assertTrue(prefs.hasPinForUser(userId))
        }
        assertEquals(userId, OneSignal.User.externalId)
    }

    @Test
    fun splashOffersTheMergeWhenGuestCodesMeetASignedInUserWithPin() {
        AppDriver.addByHand(start(), "Guest", "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ")
        AppDriver.signIn("merge@example.com")
        // What the guest's screens started is not the splash's (some intents name no screen).
        val started = { generateSequence { shadowOf(app).nextStartedActivity } }
        started().count()
        AppDriver.launch(LauncherActivity::class.java)
        var next: Intent? = null
        AppDriver.waitUntil { started().firstOrNull { it.component != null }?.also { next = it } != null }
        assertEquals(LoginMergeActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun J1_4_homeTabs() {
        // A guest: Third party only shows the login guide; Profile opens.
        val home = start()
        home.findViewById<View>(R.id.navThirdParty).performClick()
        AppDriver.waitUntil { (home as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog_login_guide") != null }
        assertTrue(shownTab(home) is HomeContentFragment)
        home.findViewById<View>(R.id.navProfile).performClick()
        AppDriver.waitUntil { shownTab(home) is MineFragment }

        // Signed in, home restarted on the Profile tab (the initial-tab extra); Third party opens.
        AppDriver.signIn("tabs@example.com")
        val restarted = AppDriver.launch(HomeActivity::class.java, HomeActivity.createRestartIntent(app, HomeActivity.TAB_PROFILE)).get()
        AppDriver.waitUntil { shownTab(restarted) is MineFragment }
        restarted.findViewById<View>(R.id.navThirdParty).performClick()
        AppDriver.waitUntil { shownTab(restarted) is ThirdPartyFragment }
    }
}
