package com.dravaza.ai.model

import com.dravaza.ai.otp.DravazaShareQrParser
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
        assertTrue(listOf(3002, 3003, 3005).all { ShareErrorCode.stopsOtpRefresh(it) })
        assertFalse(listOf(3001, 3004, 3006, 401, -1, 1).any { ShareErrorCode.stopsOtpRefresh(it) })
    }

    @Test
    fun shareCodeIsReadFromShareLinks() {
        assertEquals("K7QX2M9P4RTA", DravazaShareQrParser.extractShareCode("dravaza://share?code=K7QX2M9P4RTA"))
        assertEquals("k7qx-2m9p", DravazaShareQrParser.extractShareCode("  DRAVAZA://share?x=1&code=k7qx-2m9p "))
        assertNull(DravazaShareQrParser.extractShareCode("dravaza://share"))
        assertNull(DravazaShareQrParser.extractShareCode("dravaza://share?code="))
        assertNull(DravazaShareQrParser.extractShareCode("https://example.com/share?code=K7QX2M9P4RTA"))
        assertNull(DravazaShareQrParser.extractShareCode("K7QX2M9P4RTA"))
        assertEquals("K7QX2M9P", ShareDisplayFormatter.normalizeShareCode(" k7qx-2m9p "))
    }
}
