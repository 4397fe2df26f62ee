/*
 * Checks the English labels for share validity types, share statuses and list tabs, the fallback
 * order for the recipient shown, and reading an app name from a shared OTP URI. English is set
 * before every test, so the expected strings are the English resources.
 */
package com.dravaza.ai.model

import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.utils.OtpAuthCrypto
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareLabelsTest {

    @Before
    fun english() = LanguageManager.init(RuntimeEnvironment.getApplication(), "en")

    @Test
    fun validityAndStatusLabelsFollowTheServerCodes() {
        // Validity types 1 to 5 have labels, and 0 or null give an empty string.
        assertEquals(
            listOf("10 minutes", "1 hour", "1 day", "7 days", "Permanent", "", ""),
            listOf(1, 2, 3, 4, 5, 0, null).map { ShareDisplayFormatter.expireTypeLabel(it) }
        )
        // Statuses 1 to 3 are labelled, and 0 or null give an empty string.
        assertEquals(
            listOf("Active", "Expired", "Revoked", "", ""),
            listOf(1, 2, 3, 0, null).map { ShareManagementFormatter.statusLabel(it) }
        )
        // Tab 0 is All, and tabs 1 to 3 follow the same order as statuses 1 to 3.
        assertEquals(
            listOf("All", "Active", "Expired", "Revoked"),
            (0..3).map { ShareManagementFormatter.tabLabel(it) }
        )
    }

    @Test
    fun recipientIsTheRemarkThenTheReceiverThenNotReceived() {
        assertEquals("Mum", ShareManagementFormatter.recipientDisplay("Mum", "alice"))
        // A blank remark falls through to the receiver, and with no remark and an empty receiver
        // the fixed not-received text is shown.
        assertEquals("alice", ShareManagementFormatter.recipientDisplay(" ", "alice"))
        assertEquals("Not received yet", ShareManagementFormatter.recipientDisplay(null, ""))
    }

    @Test
    fun sharedAppNameIsReadFromTheEncryptedOrPlainUri() {
        val uri = "otpauth://totp/GitHub:me@x.io?secret=JBFHX9CSUMMI2IFV&issuer=GitHub"
        // Encrypted URIs are decrypted first and plain ones parsed directly, while undecryptable
        // text gives an empty name instead of an exception.
        assertEquals("GitHub", ShareManagementFormatter.appNameFromOtpAssetUri(OtpAuthCrypto.encrypt(uri)))
        assertEquals("GitHub", ShareManagementFormatter.appNameFromOtpAssetUri(uri))
        assertEquals("", ShareManagementFormatter.appNameFromOtpAssetUri("v1.broken"))
    }
}
