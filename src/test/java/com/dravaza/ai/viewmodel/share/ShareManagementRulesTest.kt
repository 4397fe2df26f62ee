package com.dravaza.ai.viewmodel.share

import android.app.Application
import android.os.Looper
import com.dravaza.ai.auth.LoginRequiredNotifier
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.di.NetworkModule
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.model.LoginByEmailCodeReqModel
import com.dravaza.ai.model.ReceiveShareReqModel
import com.dravaza.ai.model.SendEmailCodeReqModel
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.network.UnauthorizedInterceptor
import com.dravaza.ai.repository.ShareRepository
import com.dravaza.ai.utils.OtpAuthCrypto
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.Request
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
import stub.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareManagementRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    private val interceptor = NetworkInterceptor(context, UserPreferences(context))
    private val api: ApiService

    init {
        LanguageManager.init(context, "en")
        runBlocking { ConfigManager(context, Gson()).saveConfig(ClientConfigModel(apiUrl = server.baseUrl() + "api/")) }
        val client = NetworkModule.provideOkHttpClient(
            NetworkModule.provideLoggingInterceptor(), interceptor, UnauthorizedInterceptor(LoginRequiredNotifier())
        )
        api = NetworkModule.provideApiService(NetworkModule.provideRetrofit(client, Gson()))
    }

    @After
    fun stop() = server.stop()

    private suspend fun logIn(email: String) {
        interceptor.updateToken(null)
        api.sendEmailCode(SendEmailCodeReqModel(email))
        val hook = Request.Builder().url(server.baseUrl() + "stub-hooks/lastcode?email=$email").build()
        val code = OkHttpClient().newCall(hook).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject["code"].asString
        }
        interceptor.updateToken(api.loginByEmailCode(LoginByEmailCodeReqModel(email, code)).data!!.token)
    }

    private suspend fun share() = api.createShare(
        CreateShareReqModel(OtpAuthCrypto.encrypt("otpauth://totp/GitHub:alice@x.io?secret=JBSWY3DPEHPK3PXP"), 1, 5)
    ).data!!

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
        api.revokeShare(share().shareId)
        val vm = ShareManagementViewModel(ShareRepository(api))
        awaitMain { vm.items.value!!.size == 20 }

        val (revoked, active) = vm.items.value!!
        assertEquals(listOf("Revoked", "Active"), listOf(revoked.statusLabel, active.statusLabel))
        assertEquals(listOf(false, false, true), revoked.actions)
        assertEquals(listOf(true, true, false), active.actions)

        vm.loadMore()
        awaitMain { vm.items.value!!.size == 21 && vm.isLoadingMore.value == false }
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
        yield()
        vm.confirmRemark(item.shareId, item.receiverUserId, "   ")
        yield()
        val invalid = LanguageManager.getString("share_management.remark_invalid")
        assertEquals(listOf(invalid, invalid), toasts)

        vm.confirmRemark(item.shareId, item.receiverUserId, "  " + "y".repeat(50) + " ")
        awaitMain { vm.items.value!!.single().recipientLabel == "y".repeat(50) }
        collector.cancel()
    }
}
