package com.dravaza.ai.ui.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import com.dravaza.ai.R
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.launcher.LauncherActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Area 11 jobs (profile, account and security, log out, language), from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = UserPreferences(app)

    @Before
    fun fresh() = runBlocking { prefs.clear() }

    /** Signs [email] in and caches the user row as the app's login does (LoginRepository.persistLoginData). */
    private fun signedIn(email: String): String {
        val login = AppDriver.signIn(email)
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "dravaza_ai.db").build()
        runBlocking { db.userDao().insertUser(UserEntity(id = login["userId"].asString, username = email, email = email)) }
        db.close()
        return login["token"].asString
    }

    private fun texts(a: Activity) = AppDriver.visibleTexts(a.window.decorView)

    private fun profile(): FragmentActivity {
        val home = AppDriver.follow(AppDriver.launch(LauncherActivity::class.java).get()).get() as FragmentActivity
        home.findViewById<View>(R.id.navProfile).performClick()
        AppDriver.waitUntil { LanguageManager.getString("profile.title") in texts(home) }
        return home
    }

    @Test
    fun J11_1_profileTab() {
        val guest = profile()
        assertTrue(texts(guest).containsAll(listOf(LanguageManager.getString("profile.guest_name"), LanguageManager.getString("profile.login"))))
        assertFalse(LanguageManager.getString("profile.logout") in texts(guest))
        signedIn("alice@example.com")
        val home = profile()
        AppDriver.waitUntil { "a****@example.com" in texts(home) }
        assertTrue(texts(home).containsAll(listOf("alice@example.com", LanguageManager.getString("profile.logout"))))
    }
}
