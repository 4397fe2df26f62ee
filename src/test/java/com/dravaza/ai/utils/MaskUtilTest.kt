/*
 * Pins MaskUtil's masking with worked examples: phone numbers keep more of their digits as the
 * number gets longer, and email names are masked after their first character.
 */
package com.dravaza.ai.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class MaskUtilTest {

    @Test
    fun phoneKeepsMoreDigitsTheLongerItIs() {
        assertEquals("+86 7", MaskUtil.maskGlobalPhone("+86", "7"))
        // The space in the number does not show up in the masked result.
        assertEquals("+852 9****", MaskUtil.maskGlobalPhone("+852", "91 234"))
        assertEquals("+1 5****67", MaskUtil.maskGlobalPhone("+1", "555-1234567"))
        assertEquals("+86 138****5678", MaskUtil.maskGlobalPhone("+86", "13812345678"))
    }

    @Test
    fun emailNameIsMaskedAfterItsFirstCharacter() {
        assertEquals("a****@mail.example.com", MaskUtil.maskEmail("alice@mail.example.com"))
        // Masking stops at the first '@'; everything after it is kept as given.
        assertEquals("b****@x@y.io", MaskUtil.maskEmail("bob@x@y.io"))
        // A one-character name and text with no '@' both come back unchanged.
        assertEquals("a@x.io", MaskUtil.maskEmail("a@x.io"))
        assertEquals("not-an-email", MaskUtil.maskEmail("not-an-email"))
    }
}
