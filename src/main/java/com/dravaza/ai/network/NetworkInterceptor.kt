/*
 * Rewrites each request passing through the main client. resolveApiUrl first moves the URL onto
 * the configured host, then language and app version headers are set, plus a bearer token when one
 * is held. The token is filled only by restoreCachedToken or updateToken, so requests sent before
 * either runs carry no Authorization header.
 */
package com.dravaza.ai.network

import android.content.Context
import com.dravaza.ai.config.AppConfig
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 主网络拦截器：
 * - 请求发往远程配置下发的 apiUrl（配置未到时保留 Retrofit 的 base URL）
 * - 带上登录 token、语言与 App 版本
 */
@Singleton
class NetworkInterceptor @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val userPreferences: UserPreferences
) : Interceptor {

    /**
     * Volatile so that a token written by updateToken or restoreCachedToken on another thread is
     * seen by intercept on OkHttp's threads.
     */
    @Volatile
    private var token: String? = null

    /**
     * Computed once, on first use; a lookup failure or a null versionName falls back to 1.0.0.
     */
    private val appVersion: String by lazy {
        runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: "1.0.0"
    }

    /** 进程重启后从 DataStore 恢复 token */
    suspend fun restoreCachedToken() {
        token = userPreferences.getStoredToken()
    }

    /** 登录成功写入、登出传 null 清除 */
    fun updateToken(token: String?) {
        this.token = token
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .url(resolveApiUrl(request.url.toString()))
            .header(HEADER_LANGUAGE, LanguageManager.currentLocale)
            .header(HEADER_APP_VERSION, appVersion)
        // A null or blank token sends no Authorization header instead of an empty Bearer value.
        token?.takeIf { it.isNotBlank() }?.let {
            builder.header(HEADER_AUTHORIZATION, "Bearer $it")
        }
        return chain.proceed(builder.build())
    }

    /** Paths relative to the build-time base URL are moved onto the configured apiUrl. */
    private fun resolveApiUrl(url: String): String {
        val apiUrl = ConfigManager.getOrNull()?.apiUrl.orEmpty()
        val base = AppConfig.BASE_URL
        // With base B and url B + "user/info", an apiUrl of "X/" is trimmed to X, which gives
        // X/user/info. A rewrite OkHttp cannot parse keeps the original URL.
        if (apiUrl.isBlank() || !url.startsWith(base)) return url
        val rewritten = apiUrl.trimEnd('/') + "/" + url.removePrefix(base)
        return if (rewritten.toHttpUrlOrNull() != null) rewritten else url
    }

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_LANGUAGE = "Accept-Language"
        private const val HEADER_APP_VERSION = "App-Version"
    }
}
