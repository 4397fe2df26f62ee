/*
 * Builds the app's own network stack from NetworkModule, meaning the OkHttp client with logging,
 * token and unauthorized interceptors, then Retrofit and ApiService, and points it at a StubServer
 * started on construction. The constructor saves the server's api/ URL into the client config
 * before building the client. logIn clears the shared interceptor's token, requests an email code,
 * reads the code back through a separate plain OkHttpClient and installs the token returned by
 * login. stop shuts the server down.
 */
package com.dravaza.ai.network

import android.content.Context
import com.dravaza.ai.auth.LoginRequiredNotifier
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.di.NetworkModule
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.model.LoginByEmailCodeReqModel
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.SendEmailCodeReqModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import stub.StubServer

/** The stand-in server behind the app's own OkHttp/Retrofit stack, for repository tests. */
class StubSession(context: Context) {
    val server: StubServer = StubServer.start(0)
    /**
     * Kept as a field so logIn can replace the token that every later api call carries.
     */
    val interceptor = NetworkInterceptor(context, UserPreferences(context))
    val api: ApiService

    init {
        runBlocking { ConfigManager(context, Gson()).saveConfig(ClientConfigModel(apiUrl = server.baseUrl() + "api/")) }
        val client = NetworkModule.provideOkHttpClient(
            NetworkModule.provideLoggingInterceptor(), interceptor, UnauthorizedInterceptor(LoginRequiredNotifier())
        )
        api = NetworkModule.provideApiService(NetworkModule.provideRetrofit(client, Gson()))
    }

    /** Logs in by email code (read from the stand-in's hook); later calls carry this user's token. */
    suspend fun logIn(email: String): LoginResModel {
        // Clears any earlier user's token so the code request and login go out without it.
        interceptor.updateToken(null)
        api.sendEmailCode(SendEmailCodeReqModel(email))
        val hook = Request.Builder().url(server.baseUrl() + "stub-hooks/lastcode?email=$email").build()
        // A separate bare OkHttpClient reads the hook outside the app's interceptors, and the code
        // sits under data.code in the JSON reply.
        val code = OkHttpClient().newCall(hook).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject["code"].asString
        }
        // data!! throws if login returned no data, which fails the calling test.
        val login = api.loginByEmailCode(LoginByEmailCodeReqModel(email, code)).data!!
        interceptor.updateToken(login.token)
        return login
    }

    fun stop() = server.stop()
}
