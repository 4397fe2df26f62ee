/*
 * Backs the screen that shows a received one-time code for a share. load stores the share and
 * starts a fetch; each successful result updates the formatted code and emits a timer state, and
 * the countdown UI reports seconds back through onCountdownSeconds. Two counters track refreshes:
 * refreshGeneration grows with each request, and fulfilledGeneration records the request a
 * successful fetch served. Certain error codes set refreshStopped, which blocks further refreshes
 * until load is called again. deleteRecord removes the share and signals deleted.
 */
package com.dravaza.ai.viewmodel.otp

import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareErrorCode
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ShareRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SharedOtpViewModel @Inject constructor(
    private val shareRepository: ShareRepository
) : BaseViewModel() {

    private val _navData = MutableStateFlow<ShareReceiveNavData?>(null)
    val navData: StateFlow<ShareReceiveNavData?> = _navData.asStateFlow()

    /**
     * The initial text also marks "no code yet": fetchOtpCode shows loading only while it is
     * present, and refreshOnInterval keeps fetching while it is present.
     */
    private val _codeDisplay = MutableStateFlow("000 000")
    val codeDisplay: StateFlow<String> = _codeDisplay.asStateFlow()

    /**
     * Replay of one gives a late collector the latest timer state, and DROP_OLDEST keeps emit from
     * suspending.
     */
    private val _timerBind = MutableSharedFlow<OtpTimerState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val timerBind: SharedFlow<OtpTimerState> = _timerBind.asSharedFlow()

    private val _deleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val deleted: SharedFlow<Unit> = _deleted.asSharedFlow()

    private var shareId: Long = 0
    var otpPeriod: Int = 30
        private set

    /**
     * A pending request exists while refreshGeneration is greater than fulfilledGeneration, for
     * example 3 against 2.
     */
    private var refreshGeneration = 0L
    private var fulfilledGeneration = 0L
    private var lastReportedSeconds = -1
    private var hasLoadedTimer = false
    private var fetching = false
    /**
     * Increments on each success, so every emitted state has a distinct refreshToken even when the
     * seconds and total repeat.
     */
    private var bindToken = 0L
    private var refreshStopped = false

    data class OtpTimerState(
        val remainingSeconds: Int,
        val totalSeconds: Int,
        val refreshToken: Long
    )

    fun load(data: ShareReceiveNavData) {
        shareId = data.shareId
        otpPeriod = 30
        refreshStopped = false
        _navData.value = data
        requestRefresh()
    }

    fun onCountdownSeconds(seconds: Int) {
        if (refreshStopped) return
        lastReportedSeconds = seconds
        // Only a zero reported after at least one successful load starts a new request.
        if (seconds == 0 && hasLoadedTimer) {
            requestRefresh()
        }
    }

    /**
     * Polling fallback: with a request pending or no code shown, it fetches without adding a
     * generation; once the countdown has reached zero and nothing is running or pending, it
     * requests a new code.
     */
    fun refreshOnInterval() {
        if (shareId <= 0 || refreshStopped) return
        when {
            refreshGeneration > fulfilledGeneration || _codeDisplay.value == "000 000" ->
                fetchOtpCodeIfNeeded()
            hasLoadedTimer && lastReportedSeconds == 0 && !fetching &&
                refreshGeneration == fulfilledGeneration ->
                requestRefresh()
        }
    }

    private fun requestRefresh() {
        if (refreshStopped) return
        refreshGeneration += 1
        fetchOtpCodeIfNeeded()
    }

    private fun fetchOtpCodeIfNeeded() {
        if (shareId <= 0 || fetching || refreshStopped) return
        fetchOtpCode()
    }

    private fun fetchOtpCode() {
        if (shareId <= 0 || fetching) return
        // Captured so that finally can detect newer requests. For example, it captures 2, two taps
        // raise the counter to 4, and finally fetches once more, capturing 4.
        val generation = refreshGeneration
        val shouldShowLoading = _codeDisplay.value == "000 000"
        fetching = true
        launch(showLoading = shouldShowLoading) {
            try {
                when (val result = shareRepository.getShareOtpCode(shareId)) {
                    is ApiResult.Success -> {
                        val data = result.data
                        _codeDisplay.value = ShareDisplayFormatter.formatOtpCode(data.code)
                        // A negative value is clamped to 0, which triggers another request
                        // immediately.
                        val seconds = data.remainingSeconds.coerceAtLeast(0)
                        hasLoadedTimer = true
                        fulfilledGeneration = generation
                        lastReportedSeconds = seconds
                        bindToken++
                        _timerBind.emit(OtpTimerState(seconds, otpPeriod, bindToken))
                        if (seconds <= 0) requestRefresh()
                    }
                    is ApiResult.Error -> {
                        // Errors leave fulfilledGeneration unchanged, so refreshOnInterval retries
                        // later unless this code stops refreshing.
                        if (ShareErrorCode.stopsOtpRefresh(result.code)) {
                            refreshStopped = true
                        }
                        reportError(resolveShareOtpErrorMessage(result.code, result.message))
                    }
                    else -> {}
                }
            } finally {
                // Pick up refresh requests that arrived while this fetch was running
                fetching = false
                if (!refreshStopped && refreshGeneration > generation) {
                    fetchOtpCodeIfNeeded()
                }
            }
        }
    }

    /**
     * Looks up a localized text keyed by "E" plus the code, so code 403 uses "E403"; a blank
     * result falls back to the server message.
     */
    private fun resolveShareOtpErrorMessage(code: Int, fallback: String): String =
        LanguageManager.getString("E$code").takeIf { it.isNotBlank() } ?: fallback

    /** 手动刷新 */
    fun refreshOtpCode() {
        requestRefresh()
    }

    fun deleteRecord() {
        // Runs without the loading indicator and emits on deleted only on success.
        launch(false) {
            when (val result = shareRepository.deleteReceivedShare(shareId)) {
                is ApiResult.Success -> _deleted.emit(Unit)
                is ApiResult.Error -> reportError(resolveShareOtpErrorMessage(result.code, result.message))
                else -> {}
            }
        }
    }
}
