/*
 * Checks that PinValidator.findViolation names the first PinRule a weak PIN breaks and returns
 * null for others, and that isWeakPin agrees with it on the non-weak inputs.
 */
package com.dravaza.ai.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class PinValidatorTest {

    @Test
    fun weakPinsAreNamedByTheFirstRuleTheyBreak() {
        // "111111" is expected as REPEATED rather than any later rule, which shows that rules are
        // checked in a fixed order and the first match wins.
        val expected = mapOf(
            "7777" to PinRule.REPEATED,
            "3456" to PinRule.SEQUENTIAL,
            "3210" to PinRule.SEQUENTIAL,
            "111111" to PinRule.REPEATED,
            "456789" to PinRule.SEQUENTIAL,
            "876543" to PinRule.SEQUENTIAL,
            "112233" to PinRule.REPEATED_BLOCK,
            "583583" to PinRule.REPEATED_PREFIX,
            "583385" to PinRule.PALINDROME
        )
        // The PIN is passed as the assertion message, so a failure names the entry that broke.
        expected.forEach { (pin, rule) -> assertEquals(pin, rule, PinValidator.findViolation(pin)) }
        // Block, prefix and palindrome rules are six-digit only; other lengths are not checked.
        listOf("1357", "1122", "1221", "135790", "123457", "12345", "1111111").forEach {
            assertNull(it, PinValidator.findViolation(it))
            assertFalse(it, PinValidator.isWeakPin(it))
        }
    }
}
