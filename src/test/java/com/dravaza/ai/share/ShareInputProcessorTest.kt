package com.dravaza.ai.share

import android.app.Application
import com.dravaza.ai.auth.LoginRequiredNotifier
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.di.NetworkModule
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.model.LoginByEmailCodeReqModel
import com.dravaza.ai.model.SendEmailCodeReqModel
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.network.UnauthorizedInterceptor
import com.dravaza.ai.repository.ShareRepository
import com.dravaza.ai.utils.OtpAuthCrypto
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareInputProcessorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    private val interceptor = NetworkInterceptor(context, UserPreferences(context))
    private val api: ApiService

    init {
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

    private suspend fun share(): Pair<Long, String> {
        val uri = "otpauth://totp/GitHub:alice@x.io?secret=JBSWY3DPEHPK3PXP&issuer=GitHub"
        val created = api.createShare(CreateShareReqModel(OtpAuthCrypto.encrypt(uri), 1, 2)).data!!
        return created.shareId to created.shareCode!!
    }

    @Test
    fun clipboardTextIsNormalisedToAShareCodeAndOnlyLiveSharesAreOffered() = runBlocking {
        logIn("alice@x.io")
        val (_, code) = share()
        val (revokedId, revokedCode) = share()
        api.revokeShare(revokedId)
        logIn("bob@x.io")
        val repository = ShareRepository(api)

        val typed = ShareInputProcessor.processForClipboard(
            "  " + code.lowercase().chunked(4).joinToString("-") + "\n", repository
        )!!
        assertEquals(code to "GitHub", typed.shareCode to typed.appName)
        assertEquals(code, ShareInputProcessor.processForClipboard("dravaza://share?code=$code", repository)!!.shareCode)
        assertNull(ShareInputProcessor.processForClipboard(revokedCode, repository))
        assertNull(ShareInputProcessor.processForClipboard(code, repository, allowOnlineVerification = false))
    }

    @Test
    fun otpauthTextIsAnOfflineShareEvenWithoutOnlineVerification() = runBlocking {
        val offline = ShareInputProcessor.processForClipboard(
            " otpauth://totp/Mail:bob@x.io?secret=KRSXG5CTMVRXEZLU&issuer=Mail ", ShareRepository(api), false
        )!!
        assertEquals(Triple(2, "Mail", "KRSXG5CTMVRXEZLU"), Triple(offline.shareMode, offline.appName, offline.offlineOtp!!.secret))
    }
}
