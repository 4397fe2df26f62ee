/*
 * Checks PinHasher's salted hash and its legacy check, and how UserPreferences stores and verifies
 * the PIN of the signed-in user. The expected legacy value is computed in the test itself as hex
 * SHA-256 of "userId:pin", so the stored legacy format stays fixed. The preferences test needs a
 * session before a PIN can be saved and reads the PIN back through the current user.
 */
package com.dravaza.ai.security

import com.dravaza.ai.manager.UserPreferences
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinHashingTest {

    @Test
    fun pinHashVerifiesOnlyForSameUserAndPin() {
        val stored = PinHasher.hash("u1", "482913")
        assertTrue(PinHasher.verify("u1", "482913", stored))
        assertFalse(PinHasher.verify("u1", "482914", stored))
        assertFalse(PinHasher.verify("u2", "482913", stored))
        // Text that is not in the hasher's format gives false rather than an exception.
        assertFalse(PinHasher.verify("u1", "482913", "garbage"))
        // Salted: the same PIN never hashes to the same text twice.
        assertNotEquals(stored, PinHasher.hash("u1", "482913"))
    }

    @Test
    fun legacyPinHashIsHexSha256OfUserAndPin() {
        // "%02x" writes each byte as two lowercase hex digits, giving 64 characters for the
        // 32-byte digest.
        val legacy = MessageDigest.getInstance("SHA-256").digest("u1:1234".toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertTrue(PinHasher.verifyLegacy("u1", "1234", legacy))
        // The uppercase form also verifies, so the legacy comparison ignores letter case.
        assertTrue(PinHasher.verifyLegacy("u1", "1234", legacy.uppercase()))
        assertFalse(PinHasher.verifyLegacy("u1", "4321", legacy))
        // A blanked legacy copy never verifies.
        assertFalse(PinHasher.verifyLegacy("u1", "1234", ""))
    }

    @Test
    fun userPreferencesStoreAndVerifyThePinOfTheCurrentUser() = runBlocking {
        val prefs = UserPreferences(RuntimeEnvironment.getApplication())
        // The DataStore outlives a test's application, so start from a cleared one.
        prefs.clear()
        // With no logged-in user there is no one to store the PIN for, so saving returns false.
        assertFalse(prefs.savePinForCurrentUser("1234"))

        prefs.saveLoginSession("u9", "alice", "token")
        assertFalse(prefs.currentUserHasPin())
        assertTrue(prefs.savePinForCurrentUser("2580"))
        assertTrue(prefs.hasPinForUser("u9"))
        assertTrue(prefs.verifyPinForCurrentUser("2580"))
        assertFalse(prefs.verifyPinForCurrentUser("2581"))
        // The length is kept alongside the hash: "2580" gives 4.
        assertEquals(4, prefs.getPinLengthForCurrentUser())

        // Clearing preferences keeps the PIN in secure storage.
        prefs.clear()
        assertTrue(prefs.hasPinForUser("u9"))
    }
}
