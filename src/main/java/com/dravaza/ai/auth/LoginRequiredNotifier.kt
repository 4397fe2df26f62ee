/*
 * De-duplicates 401 signals: the first call emits one event and sets a pending flag, and later
 * calls are dropped until onLoginGuideClosed clears the flag.
 */
package com.dravaza.ai.auth

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * API 401 → 登录过期通知（应用级单例）。
 */
@Singleton
class LoginRequiredNotifier @Inject constructor() {

    /**
     * A buffer of one lets tryEmit succeed from any thread without suspending while the collector
     * is busy.
     */
    private val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    @Volatile
    private var loginGuidePending = false

    fun notifyLoginRequired() {
        synchronized(this) {
            if (loginGuidePending) return
            loginGuidePending = true
        }
        _events.tryEmit(Unit)
    }

    /** 引导弹窗已关闭（点击登录或取消），允许下次 401 再次引导 */
    fun onLoginGuideClosed() {
        loginGuidePending = false
    }
}
