/*
 * Tests three share helpers: which server error codes stop OTP refresh, how a share code is pulled
 * from a share link and normalized for display, and whether an account built into an otpauth URI
 * parses back to the same values. The last test round-trips both a TOTP and an HOTP entity through
 * OtpAuthUriBuilder and then OtpAuthUriParser.
 */
package com.dravaza.ai.model

import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.otp.DravazaShareQrParser
import com.dravaza.ai.otp.OtpAuthUriBuilder
import com.dravaza.ai.otp.OtpAuthUriParser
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
class ShareCodeTest {

    @Test
    fun expiredRevokedAndRemovedSharesStopRefreshing() {
        // Only 3002, 3003 and 3005 stop refresh; the neighbouring 3001, 3004 and 3006, HTTP 401,
        // -1 and 1 do not.
        assertTrue(listOf(3002, 3003, 3005).all { ShareErrorCode.stopsOtpRefresh(it) })
        assertFalse(listOf(3001, 3004, 3006, 401, -1, 1).any { ShareErrorCode.stopsOtpRefresh(it) })
    }

    @Test
    fun shareCodeIsReadFromShareLinks() {
        assertEquals("K7QX2M9P4RTA", DravazaShareQrParser.extractShareCode("dravaza://share?code=K7QX2M9P4RTA"))
        // The scheme matches regardless of case, surrounding spaces are trimmed, the code may
        // follow other parameters, and it is returned as given, with its lower case and hyphen
        // kept.
        assertEquals("k7qx-2m9p", DravazaShareQrParser.extractShareCode("  DRAVAZA://share?x=1&code=k7qx-2m9p "))
        // A missing or empty code parameter gives null.
        assertNull(DravazaShareQrParser.extractShareCode("dravaza://share"))
        assertNull(DravazaShareQrParser.extractShareCode("dravaza://share?code="))
        // Another scheme, or a bare code with no link around it, also gives null.
        assertNull(DravazaShareQrParser.extractShareCode("https://example.com/share?code=K7QX2M9P4RTA"))
        assertNull(DravazaShareQrParser.extractShareCode("K7QX2M9P4RTA"))
        // Normalizing trims, drops the hyphen and upper-cases, so " k7qx-2m9p " becomes K7QX2M9P.
        assertEquals("K7QX2M9P", ShareDisplayFormatter.normalizeShareCode(" k7qx-2m9p "))
    }

    @Test
    fun sharedOtpauthUriParsesBackToTheAccount() {
        // The secret comes back upper-cased with its space removed, and the account's colon
        // survives inside the label.
        val totp = OtpAccountEntity(appName = "ACME Co", account = "a:b@x.com", secret = "jbsw y3dp", digits = 8, algorithm = 2, period = 60)
        assertEquals(
            OtpAuthUriParser.ParsedOtp("ACME Co", "a:b@x.com", "JBSWY3DP", 1, 8, 2, 60, 0L),
            OtpAuthUriParser.parse(OtpAuthUriBuilder.build(totp))
        )
        // An empty app name parses back as the account, and the unset digits and period come back
        // as 6 and 30.
        val hotp = OtpAccountEntity(appName = "", account = "bob", secret = "GEZDGNBV", otpType = 2, algorithm = 3, counter = 9)
        assertEquals(
            OtpAuthUriParser.ParsedOtp("bob", "bob", "GEZDGNBV", 2, 6, 3, 30, 9L),
            OtpAuthUriParser.parse(OtpAuthUriBuilder.build(hotp))
        )
    }
}
