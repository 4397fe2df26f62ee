/*
 * Pins the master password rules: 8 to 32 characters with at least one letter and one digit. It
 * also pins the hash keyed by user id and password, which must be repeatable and must change when
 * either input changes.
 */
package com.dravaza.ai.security

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MasterPasswordTest {

    @Test
    fun masterPasswordNeedsEightToThirtyTwoCharsWithLetterAndDigit() {
        assertTrue(MasterPasswordValidator.isValid("abcd1234"))
        // "A1" plus 30 letters makes 32 characters, the longest accepted; the same with 31 letters
        // (33 characters) fails below.
        assertTrue(MasterPasswordValidator.isValid("A1" + "x".repeat(30)))
        // Seven characters, one short of the minimum.
        assertFalse(MasterPasswordValidator.isValid("abc1234"))
        assertFalse(MasterPasswordValidator.isValid("A1" + "x".repeat(31)))
        assertFalse(MasterPasswordValidator.isValid("abcdefgh"))
        assertFalse(MasterPasswordValidator.isValid("12345678"))
    }

    @Test
    fun backupKeyIsStablePerUserAndPassword() {
        val key = MasterPasswordHasher.hash("u1", "abcd1234")
        assertEquals(key, MasterPasswordHasher.hash("u1", "abcd1234"))
        assertNotEquals(key, MasterPasswordHasher.hash("u2", "abcd1234"))
        assertNotEquals(key, MasterPasswordHasher.hash("u1", "abcd1235"))
    }
}
