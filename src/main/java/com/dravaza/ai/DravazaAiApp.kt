/*
 * Runs one-time process startup: crash reporting, push and logging first, then restoring the saved
 * locale and country, routing API 401 responses to the login notifier, and restoring the network
 * token. After that it starts four long-lived monitors. Hilt fills the injected fields inside
 * super.onCreate(), so they can only be used after that call. The blocking token restore finishes
 * before any monitor starts.
 */
package com.dravaza.ai

import android.app.Application

import com.dravaza.ai.auth.LoginRequiredDialogMonitor
import com.dravaza.ai.auth.LoginRequiredNotifier
import com.dravaza.ai.backup.AutoBackupManager
import com.dravaza.ai.bugly.BuglyInitializer
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.di.AppEntryPoint
import com.dravaza.ai.manager.CountryManager
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.push.OneSignalInitializer
import com.dravaza.ai.share.ClipboardShareMonitor
import com.dravaza.ai.verify.VerifyRequestPollingMonitor

import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import timber.log.Timber

@HiltAndroidApp
class DravazaAiApp : Hilt_DravazaAiApp() {
    /**
     * Filled in by Hilt during super.onCreate(); touching any of these fields earlier throws an
     * uninitialized lateinit error.
     */
    @Inject lateinit var autoBackupManager        : AutoBackupManager
    @Inject lateinit var clipboardShareMonitor    : ClipboardShareMonitor
    @Inject lateinit var configManager            : ConfigManager
    @Inject lateinit var loginRequiredNotifier    : LoginRequiredNotifier
    @Inject lateinit var loginRequiredDialogMonitor: LoginRequiredDialogMonitor
    @Inject lateinit var verifyRequestPollingMonitor: VerifyRequestPollingMonitor

    override fun onCreate() {
        // Must come first, because the generated Hilt base class performs field injection here.
        super.onCreate()

        // 1. Bugly
        BuglyInitializer.init(this)

        // 2. OneSignal 推送
        OneSignalInitializer.init(this)

        // 3. Timber 日志（Release 模式下不植入任何 Tree，不输出日志）
        initTimber()

        // 4. 多语言恢复
        LanguageManager.init(this, UserPreferences(this).getAppLocaleBlocking())

        // 5. 国家恢复
        CountryManager.init(this)

        // 6. API 401 → 统一登录引导
        ApiResponseParser.unauthorizedHandler = {
            loginRequiredNotifier.notifyLoginRequired()
        }

        // 7. 恢复网络层缓存的 token
        restoreNetworkToken()

        // Output appears only in debug builds, since initTimber plants a tree only then; reading
        // apiUrl also needs configManager to be injected already.
        Timber.d("ConfigManager ready, apiUrl=${configManager.apiUrl}")

        // 8. 剪贴板分享监听
        clipboardShareMonitor.start()

        // 9. 登录过期引导弹窗
        loginRequiredDialogMonitor.start()

        // 10. 启动自动备份
        autoBackupManager.start()

        // 11. 验证请求轮询监听
        verifyRequestPollingMonitor.start()
    }
    /** 进程重启后阻塞恢复网络层缓存的 token */
    private fun restoreNetworkToken() {
        // runBlocking holds the main thread until restoreCachedToken returns, so everything after
        // this call in onCreate runs with the token already restored.
        runBlocking {
            // The interceptor is taken from the Hilt graph through an entry point instead of being
            // field-injected.
            val interceptor = EntryPointAccessors.fromApplication(
                this@DravazaAiApp, AppEntryPoint::class.java
            ).networkInterceptor()
            interceptor.restoreCachedToken()
        }
    }

    private fun initTimber() {
        if (com.dravaza.ai.BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        // Release 模式：不植入 Tree，所有日志静默丢弃
    }
}
