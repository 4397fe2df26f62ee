/*
 * Checks how ShareInputProcessor turns clipboard text into a share. Alice creates two shares of an
 * encrypted otpauth URI on the StubSession and revokes one of them, then Bob pastes variants of
 * the codes. A share code is accepted padded, lowercased, split by dashes or inside a share link,
 * but only when online verification finds it live. A plain otpauth URI becomes an offline share
 * without any lookup.
 */
package com.dravaza.ai.share

import android.app.Application
import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.network.StubSession
import com.dravaza.ai.repository.ShareRepository
import com.dravaza.ai.utils.OtpAuthCrypto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareInputProcessorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val session = StubSession(context)
    private val api = session.api

    @After
    fun stop() = session.stop()

    private suspend fun logIn(email: String) = session.logIn(email)

    private suspend fun share(): Pair<Long, String> {
        val uri = "otpauth://totp/GitHub:alice@x.io?secret=JBFHX9CSUMMI2IFV&issuer=GitHub"
        // The URI is encrypted with OtpAuthCrypto before upload; the !! on data and shareCode make
        // a failed create fail the test at once.
        val created = api.createShare(CreateShareReqModel(OtpAuthCrypto.encrypt(uri), 1, 2)).data!!
        return created.shareId to created.shareCode!!
    }

    @Test
    fun clipboardTextIsNormalisedToAShareCodeAndOnlyLiveSharesAreOffered() = runBlocking {
        logIn("alice@x.io")
        val (_, code) = share()
        val (revokedId, revokedCode) = share()
        api.revokeShare(revokedId)
        // The codes are then resolved as a second user rather than as their creator.
        logIn("bob@x.io")
        val repository = ShareRepository(api)

        val typed = ShareInputProcessor.processForClipboard(
            "  " + code.lowercase().chunked(4).joinToString("-") + "\n", repository
        )!!
        assertEquals(code to "GitHub", typed.shareCode to typed.appName)
        assertEquals(code, ShareInputProcessor.processForClipboard("dravaza://share?code=$code", repository)!!.shareCode)
        // The revoked share is still a well-formed code, but it is not offered.
        assertNull(ShareInputProcessor.processForClipboard(revokedCode, repository))
        // A live code with online verification turned off also gives null, since a code alone
        // cannot be checked offline.
        assertNull(ShareInputProcessor.processForClipboard(code, repository, allowOnlineVerification = false))
    }

    @Test
    fun otpauthTextIsAnOfflineShareEvenWithoutOnlineVerification() = runBlocking {
        val offline = ShareInputProcessor.processForClipboard(
            " otpauth://totp/Mail:bob@x.io?secret=KRSXG5CTMVRXEZLU&issuer=Mail ", ShareRepository(api), false
        )!!
        // Leading and trailing spaces are tolerated, and the secret is parsed from the URI itself
        // with shareMode 2.
        assertEquals(Triple(2, "Mail", "KRSXG5CTMVRXEZLU"), Triple(offline.shareMode, offline.appName, offline.offlineOtp!!.secret))
    }
}
