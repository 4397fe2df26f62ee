/*
 * Drives ShareManagementViewModel through a StubSession under Robolectric and checks the share
 * list it builds and its remark rule. Each test logs in, creates shares through the session's api,
 * then builds the view model over a ShareRepository on that api and waits on the main looper for
 * the items. The order of logIn calls decides which user owns a share and which user receives it.
 */
package com.dravaza.ai.viewmodel.share

import android.app.Application
import android.os.Looper
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.model.ReceiveShareReqModel
import com.dravaza.ai.network.StubSession
import com.dravaza.ai.repository.ShareRepository
import com.dravaza.ai.utils.OtpAuthCrypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareManagementRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val session = StubSession(context)
    private val api = session.api

    init {
        // Labels are compared as English text below, and the invalid-remark toast is looked up
        // through this manager, so the language is set before any test runs.
        LanguageManager.init(context, "en")
    }

    @After
    fun stop() = session.stop()

    private suspend fun logIn(email: String) = session.logIn(email)

    private suspend fun share() = api.createShare(
        CreateShareReqModel(OtpAuthCrypto.encrypt("otpauth://totp/GitHub:alice@x.io?secret=JBFHX9CSUMMI2IFV"), 1, 5)
    ).data!!

    /**
     * Polls at most 250 times with 20 ms sleeps, about five seconds in all. Each pass runs queued
     * main-thread work so the view model's updates become visible; the test fails if the condition
     * never holds.
     */
    private fun awaitMain(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met")
    }

    private val ShareManagementItemUi.actions get() = listOf(showRemarkAction, showRevokeAction, showDeleteAction)

    @Test
    fun actionsFollowTheStatusAndPagingStopsAtTheServerCount() = runBlocking {
        logIn("alice@x.io")
        repeat(20) { share() }
        // This 21st share is revoked, so 21 shares exist but the first load is expected to show
        // only 20.
        api.revokeShare(share().shareId)
        val vm = ShareManagementViewModel(ShareRepository(api))
        awaitMain { vm.items.value!!.size == 20 }

        val (revoked, active) = vm.items.value!!
        assertEquals(listOf("Revoked", "Active"), listOf(revoked.statusLabel, active.statusLabel))
        assertEquals(listOf(false, false, true), revoked.actions)
        assertEquals(listOf(true, true, false), active.actions)

        vm.loadMore()
        awaitMain { vm.items.value!!.size == 21 && vm.isLoadingMore.value == false }
        // All 21 items are loaded by now, so this second call is expected not to start a load.
        vm.loadMore()
        assertFalse(vm.isLoadingMore.value!!)
    }

    @Test
    fun remarkMustBeOneToFiftyCharactersAfterTrimming() = runBlocking {
        logIn("alice@x.io")
        val code = share().shareCode!!
        logIn("bob@x.io")
        api.receiveShare(ReceiveShareReqModel(code))
        logIn("alice@x.io")
        val vm = ShareManagementViewModel(ShareRepository(api))
        awaitMain { vm.items.value!!.size == 1 }
        val item = vm.items.value!!.single()
        val toasts = mutableListOf<String>()
        val collector = launch(Dispatchers.Unconfined) {
            vm.event.collect { if (it is ShareManagementEvent.Toast) toasts += it.message }
        }

        vm.confirmRemark(item.shareId, item.receiverUserId, "x".repeat(51))
        // Gives the runBlocking loop a turn so the toast from the call just made can reach the
        // collector before the next step.
        yield()
        vm.confirmRemark(item.shareId, item.receiverUserId, "   ")
        yield()
        val invalid = LanguageManager.getString("share_management.remark_invalid")
        assertEquals(listOf(invalid, invalid), toasts)

        // This remark is 53 characters long but 50 after trimming, so it is accepted and becomes
        // the recipient label.
        vm.confirmRemark(item.shareId, item.receiverUserId, "  " + "y".repeat(50) + " ")
        awaitMain { vm.items.value!!.single().recipientLabel == "y".repeat(50) }
        collector.cancel()
    }
}
