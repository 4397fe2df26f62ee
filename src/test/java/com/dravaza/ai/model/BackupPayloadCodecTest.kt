/*
 * Tests the codec that turns a list of backup OTP accounts into a string and back. The first test
 * encrypts with a key derived from a user id and a password and expects the same key to decrypt to
 * an equal list. A key from a password differing in one character, or a payload with its last four
 * characters overwritten, must throw BackupCryptoException. The second test feeds unencrypted
 * JSON, both an array and an older single-object shape, and expects normalized DTOs, while input
 * readable neither way also throws.
 */
package com.dravaza.ai.model

import com.dravaza.ai.security.BackupCryptoException
import com.dravaza.ai.security.MasterPasswordHasher
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BackupPayloadCodecTest {
    private val gson = Gson()
    /**
     * Two entries whose numeric arguments mostly differ, so a round trip that loses or swaps an
     * entry's values fails the equality check.
     */
    private val accounts = listOf(
        BackupOtpAccountDto("GitHub", "alice", "JBSWY3DPEHPK3PXP", 1, 6, 1, 30, 0),
        BackupOtpAccountDto("Bank", "bob", "GEZDGNBVGY3TQOJQ", 2, 8, 3, 30, 7)
    )

    /**
     * Passes only when block throws BackupCryptoException; any other exception propagates, and the
     * AssertionError thrown when block returns normally is not caught here.
     */
    private fun assertCryptoFails(block: () -> Unit) {
        try {
            block()
            throw AssertionError("expected BackupCryptoException")
        } catch (expected: BackupCryptoException) {
        }
    }

    @Test
    fun encryptedBackupRoundTripsOnlyWithTheSameKey() {
        val key = MasterPasswordHasher.hash("u1", "abcd1234")
        val payload = BackupPayloadCodec.encryptAccounts(accounts, key, gson)
        // The encrypted form contains a '~' and must not contain the plaintext account name.
        assertTrue(payload.contains("~"))
        assertFalse(payload.contains("alice"))
        assertEquals(accounts, BackupPayloadCodec.decryptAccounts(payload, key, gson))

        val wrongKey = MasterPasswordHasher.hash("u1", "abcd1235")
        assertCryptoFails { BackupPayloadCodec.decryptAccounts(payload, wrongKey, gson) }
        // Overwriting the last four characters must be detected as a crypto failure instead of
        // decoding to different data.
        assertCryptoFails { BackupPayloadCodec.decryptAccounts(payload.dropLast(4) + "AAAA", key, gson) }
    }

    @Test
    fun plainAndLegacyPayloadsAreReadWithoutDecryption() {
        // Out-of-range numbers are replaced: the input's 9, 0, 7, 0, -3 come back as 1, 6, 1, 30,
        // 0, and the padded app name is trimmed.
        val plain = """[{"appName":" GitHub ","account":"alice","secret":"JBSWY3DPEHPK3PXP","otpType":9,"digits":0,"algorithm":7,"period":0,"counter":-3}]"""
        assertEquals(
            listOf(BackupOtpAccountDto("GitHub", "alice", "JBSWY3DPEHPK3PXP", 1, 6, 1, 30, 0)),
            BackupPayloadCodec.decryptAccounts(plain, "unused", gson)
        )

        // Older single-object shape: the path splits at the colon into app name and account, the
        // secret is trimmed, the period is read from the string "60", and isTotp false gives type
        // 2.
        val legacy = """{"path":"Google:carol","secret":" GEZDGNBV ","period":"60","isTotp":false}"""
        assertEquals(
            listOf(BackupOtpAccountDto("Google", "carol", "GEZDGNBV", 2, 6, 1, 60, 0)),
            BackupPayloadCodec.decryptAccounts(legacy, "unused", gson)
        )

        // Not JSON and no separator; a legacy item without its secret; blank.
        assertCryptoFails { BackupPayloadCodec.decryptAccounts("hello", "k", gson) }
        assertCryptoFails { BackupPayloadCodec.decryptAccounts("""[{"issuer":"X","label":"y"}]""", "k", gson) }
        assertCryptoFails { BackupPayloadCodec.decryptAccounts("  ", "k", gson) }
    }
}
