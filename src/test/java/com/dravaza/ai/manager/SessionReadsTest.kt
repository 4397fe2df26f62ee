/*
 * Checks that a saved login session reads back unchanged while another thread keeps writing a
 * different preference, the TOTP offset, in a tight loop. The main thread collects every user id
 * it reads for four seconds, and any read that saw no session or another id would add a second
 * element to the set.
 */
package com.dravaza.ai.manager

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionReadsTest {
    @Test
    fun aStoredSessionStaysReadableWhileOtherPreferencesAreWritten() {
        val prefs = UserPreferences(RuntimeEnvironment.getApplication())
        runBlocking { prefs.saveLoginSession("42", "erin", "t") }
        // The app writes the TOTP offset after server replies, while screens read the session.
        var writing = true
        // Each pass writes a new, larger offset, so every write changes the stored value.
        val writer = thread { var offset = 0L; while (writing) runBlocking { prefs.setTotpTimeOffsetMillis(++offset) } }
        val seen = mutableSetOf<String?>()
        val end = System.currentTimeMillis() + 4000
        while (System.currentTimeMillis() < end) seen += runBlocking { prefs.getCurrentUserId() }
        writing = false
        // join waits for the writer's last write to finish before the assertion.
        writer.join()
        assertEquals(setOf("42"), seen)
    }
}
