/*
 * Drives an authorization request screen. Request details come from saved navigation arguments, or
 * later from applyRequest, and a one-second countdown started in init keeps expireLabel current.
 * Approve and reject both emit Expired instead of acting once remainingSeconds reaches zero.
 * Otherwise approve passes the current fields to the PIN screen, while reject submits a false
 * decision through the repository. All outcomes reach the UI as one-shot events on event, which
 * keeps no replay.
 */
package com.dravaza.ai.viewmodel.verify

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import com.dravaza.ai.utils.VerifyExpireFormatter
import com.dravaza.ai.utils.lang
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 认证请求页：展示请求信息与剩余时间倒计时，处理同意与拒绝。
 */
@HiltViewModel
class AuthRequestViewModel @Inject constructor(
    private val application: Application,
    private val thirdPartyRepository: ThirdPartyRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Missing arguments fall back to 0, an empty account or null, and applyRequest replaces all of
     * them together.
     */
    private var verifyId: Long = savedStateHandle.get<Long>("extra_verify_id") ?: 0L
    private var loginAccount: String = savedStateHandle.get<String>("extra_login_account").orEmpty()
    private var expireTime: String? = savedStateHandle.get<String>("extra_expire_time")
    private var appPortalUrl: String? = savedStateHandle.get<String>("extra_app_portal_url")
    /**
     * Combined with expireTime to seed remainingSeconds; 300 is used when no value is supplied,
     * here and in applyRequest.
     */
    private var timeoutInterval: Int =
        savedStateHandle.get<Int>("extra_timeout_interval") ?: 300

    val appTitle = MutableLiveData(savedStateHandle.get<String>("extra_app_name").orEmpty())
    val appLogo = MutableLiveData(savedStateHandle.get<String?>("extra_app_logo"))
    val expireLabel = MutableLiveData("")

    /**
     * Set before init runs startCountdown, because property initializers and init blocks execute
     * in declaration order.
     */
    private var remainingSeconds: Int =
        VerifyExpireFormatter.remainingSeconds(expireTime, timeoutInterval)
    private var countdownJob: Job? = null

    private val _event = MutableSharedFlow<AuthRequestEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<AuthRequestEvent> = _event.asSharedFlow()

    init {
        startCountdown()
    }

    fun currentVerifyId(): Long = verifyId

    /**
     * Recomputes remainingSeconds from the new expiry and restarts the countdown, so the previous
     * request's timer cannot expire this one.
     */
    fun applyRequest(request: VerifyRequestResModel) {
        verifyId = request.verifyId
        loginAccount = request.resolvedLoginAccount()
        expireTime = request.expireTime
        appPortalUrl = request.appPortalUrl
        timeoutInterval = request.timeoutInterval ?: 300
        appTitle.value = request.appName.orEmpty()
        appLogo.value = request.appLogo
        remainingSeconds = VerifyExpireFormatter.remainingSeconds(expireTime, timeoutInterval)
        startCountdown()
    }

    fun approve() {
        if (remainingSeconds <= 0) {
            emitExpired()
            return
        }
        _event.tryEmit(
            AuthRequestEvent.NavigateToPin(
                VerifyPinNav(
                    verifyId = verifyId,
                    appName = appTitle.value.orEmpty(),
                    appLogo = appLogo.value,
                    loginAccount = loginAccount,
                    expireTime = expireTime,
                    appPortalUrl = appPortalUrl,
                    timeoutInterval = timeoutInterval,
                ),
            ),
        )
    }

    fun reject() {
        if (remainingSeconds <= 0) {
            emitExpired()
            return
        }
        launch {
            // Passing false marks a rejection; Success emits Rejected, Error forwards its message,
            // and any other result emits nothing.
            val result = thirdPartyRepository.submitVerifyRequest(verifyId, false)
            if (result is ApiResult.Success) {
                _event.emit(AuthRequestEvent.Rejected)
            }
            if (result is ApiResult.Error) {
                _event.emit(AuthRequestEvent.Error(result.message))
            }
        }
    }

    override fun onCleared() {
        countdownJob?.cancel()
        super.onCleared()
    }

    private fun startCountdown() {
        updateExpireLabel()
        // Cancelling first keeps a single loop; otherwise a call from applyRequest would leave two
        // timers decrementing together.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // With 3 seconds left, the loop ticks three times, showing 2, 1 and 0, then exits.
            while (isActive && remainingSeconds > 0) {
                delay(1000L)
                remainingSeconds--
                updateExpireLabel()
            }
            // A cancelled loop leaves a positive count and emits nothing; a count already at zero
            // expires as soon as a collector is subscribed.
            if (remainingSeconds <= 0) {
                // Suspends until something collects event, since an Expired emitted with no
                // collector would be dropped.
                _event.subscriptionCount.first { it > 0 }
                emitExpired()
            }
        }
    }

    private fun updateExpireLabel() {
        expireLabel.value = application.lang(
            "auth_request.expires_in",
            VerifyExpireFormatter.formatCountdown(remainingSeconds),
        )
    }

    /**
     * Shared by the countdown's end and the approve and reject guards.
     */
    private fun emitExpired() {
        _event.tryEmit(
            AuthRequestEvent.Expired(application.lang("auth_request.expired")),
        )
    }
}
