/*
 * An OkHttp interceptor that only observes status codes and never alters the request.
 */
package com.dravaza.ai.network

import com.dravaza.ai.auth.LoginRequiredNotifier
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * HTTP 401 → 统一登录引导：通知 [LoginRequiredNotifier]，响应照常返回给调用方。
 */
@Singleton
class UnauthorizedInterceptor @Inject constructor(
    private val loginRequiredNotifier: LoginRequiredNotifier
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is sent first, so the check sees the final status code. The notifier fires
        // once for every 401, including repeated ones.
        val response = chain.proceed(chain.request())
        if (response.code == ApiResponseParser.CODE_UNAUTHORIZED) {
            loginRequiredNotifier.notifyLoginRequired()
        }
        return response
    }
}
