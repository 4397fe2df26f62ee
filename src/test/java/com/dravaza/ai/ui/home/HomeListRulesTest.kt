/*
 * Checks the code text HomeListMapper gives home rows and the order HomeListSorter gives mixed
 * local and shared items. TOTP codes follow the time recorded from the server rather than the
 * device clock, HOTP codes follow the row's counter, and the sorter puts active items first, each
 * group newest first.
 */
package com.dravaza.ai.ui.home

import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.ReceivedShareListResModel
import com.dravaza.ai.otp.TotpGenerator
import com.dravaza.ai.otp.TotpTimeSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeListRulesTest {
    private val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"

    @Test
    fun listedCodesUseTheTrustedClockOrTheHotpCounter() {
        val app = RuntimeEnvironment.getApplication()
        // Records a server time one hour ahead, so the trusted clock differs from the device clock
        // by an hour.
        TotpTimeSync(UserPreferences(app), app).recordServerTime(System.currentTimeMillis() + 3_600_000)
        fun trusted() = TotpGenerator.generate(secret, timestampMillis = System.currentTimeMillis() + 3_600_000).formattedCode
        val before = trusted()
        val shown = HomeListMapper.localAccount(OtpAccountEntity(appName = "A", account = "a", secret = secret)).code
        // Either the code from before or from after the mapping is accepted, since a TOTP step
        // boundary can pass between the calls.
        assertTrue(shown, shown == before || shown == trusted())

        val hotp = OtpAccountEntity(appName = "B", account = "b", secret = secret, otpType = 2, counter = 5)
        // otpType 2 with counter 5 yields a fixed code, shown as two groups of three digits.
        assertEquals("254 676", HomeListMapper.localAccount(hotp).code)
    }

    @Test
    fun activeItemsComeFirstEachNewestFirst() {
        fun local(id: Long, at: Long) = HomeListMapper.localAccount(
            OtpAccountEntity(id = id, appName = "L$id", account = "", secret = secret, createdAt = at)
        )
        fun share(id: Long, status: Int, received: String) = HomeListMapper.onlineShare(
            ReceivedShareListResModel(shareId = id, status = status, receiveTime = received, creationDate = "2026-01-01T00:00:00Z")
        )
        val items = listOf(
            local(1, 100), share(2, 3, "2026-03-05T00:00:00Z"), share(3, 1, ""),
            share(4, 2, "2026-03-04T00:00:00Z"), local(5, 2_000_000_000_000)
        )
        // Status 1 ranks with the local rows, while statuses 2 and 3 come last. Among those last
        // two, online_2 precedes online_4 because its receiveTime is a day later.
        assertEquals(
            listOf("local_5", "online_3", "local_1", "online_2", "online_4"),
            HomeListSorter.sort(items).map { it.itemKey }
        )
    }
}
