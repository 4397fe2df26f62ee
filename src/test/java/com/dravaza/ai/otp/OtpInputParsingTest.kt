/*
 * Tests parsing of otpauth URIs into ParsedOtp, rejection of bad URIs, and the base32 checks and
 * input filter for a manually typed secret. ParsedOtp holds app name, account, secret, type,
 * digits, algorithm, period and counter. As the URIs show, a totp URI gives type 1 and an hotp URI
 * type 2, and SHA256 and SHA512 give algorithm 2 and 3, with 1 as the default.
 */
package com.dravaza.ai.otp

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpInputParsingTest {

    @Test
    fun otpauthLabelAndQueryAreParsed() {
        val totp = OtpAuthUriParser.parse(
            "otpauth://totp/ACME%20Co:john.doe%40email.com?secret=HXDMVJECJJWSRB3HWIZR4IFUGFTMXBOZ&issuer=ACME%20Co&algorithm=SHA256&digits=8&period=60"
        )!!
        // Percent-encoded label parts are decoded, so %20 becomes a space and %40 an at sign.
        assertEquals(OtpAuthUriParser.ParsedOtp("ACME Co", "john.doe@email.com", "HXDMVJECJJWSRB3HWIZR4IFUGFTMXBOZ", 1, 8, 2, 60, 0L), totp)

        // The issuer parameter wins over the label's; keys are case-insensitive; HOTP keeps its counter.
        val hotp = OtpAuthUriParser.parse("otpauth://hotp/Old:alice?SECRET=JBFHX9CSUMMI2IFV&Issuer=New&counter=42&algorithm=sha512")!!
        assertEquals(listOf("New", "alice", 2, 3, 42L), listOf(hotp.appName, hotp.account, hotp.otpType, hotp.algorithm, hotp.counter))

        // Defaults, and out-of-range digits and period clamped.
        val plain = OtpAuthUriParser.parse("otpauth://totp/GitHub?secret=JBFHX9CSUMMI2IFV&digits=12&period=5")!!
        // With no colon in the label the app name doubles as the account, digits 12 is clamped
        // down to 8, period 5 is raised to 15, and the algorithm defaults to 1.
        assertEquals(listOf("GitHub", "GitHub", 8, 1, 15), listOf(plain.appName, plain.account, plain.digits, plain.algorithm, plain.period))
    }

    @Test
    fun badOtpauthInputGivesNull() {
        // Null for a missing secret, an unknown type, a non-otpauth scheme and empty input.
        assertNull(OtpAuthUriParser.parse("otpauth://totp/GitHub:alice?issuer=GitHub"))
        assertNull(OtpAuthUriParser.parse("otpauth://sotp/GitHub?secret=JBFHX9CSUMMI2IFV"))
        assertNull(OtpAuthUriParser.parse("https://example.com/?secret=JBFHX9CSUMMI2IFV"))
        assertNull(OtpAuthUriParser.parse(""))
    }

    @Test
    fun manualSecretIsValidatedAndFiltered() {
        assertTrue(OtpSecretInput.isValid("JBFHX9CSUMMI2IFV"))
        // Lower case, spaces and trailing = padding are all accepted.
        assertTrue(OtpSecretInput.isValid("jbsw y3dp ehpk 3pxp"))
        assertTrue(OtpSecretInput.isValid("GEZDGNBVGY3TQOJQGEZA===="))
        assertFalse(OtpSecretInput.isValid(""))
        // The digit 1 is outside the base32 alphabet, and padding in the middle is rejected.
        assertFalse(OtpSecretInput.isValid("JBRUF4RFHVWA9RB8"))
        assertFalse(OtpSecretInput.isValid("JBSW=Y3DP"))

        val filter = OtpSecretInput.inputFilter
        // The filter keeps letters and the digits 2 to 7 in their original case and drops 1, 8 and
        // the hyphen, so A1B-87c becomes AB7c.
        assertEquals("AB7c", filter.filter("A1B-87c", 0, 7, SpannedString(""), 0, 0).toString())
        // Under the InputFilter contract null means the input is accepted unchanged, so lower
        // case, 2, space and = all pass.
        assertNull(filter.filter("ab2 =", 0, 5, SpannedString(""), 0, 0))
    }
}
