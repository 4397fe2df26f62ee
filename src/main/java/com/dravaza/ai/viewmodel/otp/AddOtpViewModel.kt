package com.dravaza.ai.viewmodel.otp

import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.otp.DravazaShareQrParser
import com.dravaza.ai.otp.OtpAuthUriParser
import com.dravaza.ai.otp.OtpSecretInput
import com.dravaza.ai.repository.OtpRepository
import com.dravaza.ai.repository.ShareRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddOtpViewModel @Inject constructor(
    private val otpRepository: OtpRepository,
    private val shareRepository: ShareRepository,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    enum class Tab { SCAN, MANUAL, ENTER_CODE }

    private val _selectedTab = MutableStateFlow(Tab.SCAN)
    val selectedTab: StateFlow<Tab> = _selectedTab.asStateFlow()

    val appName = MutableStateFlow("")
    val account = MutableStateFlow("")
    val secret = MutableStateFlow("")
    val shareCode = MutableStateFlow("")
    // 1 = TOTP, 2 = HOTP
    val otpType = MutableStateFlow(1)
    val digits = MutableStateFlow(6)
    val period = MutableStateFlow(30)
    val counter = MutableStateFlow("")

    /**
     * These labels change only through the select methods, so writing otpType, digits or period
     * directly leaves the matching label stale.
     */
    val otpTypeLabel = MutableStateFlow("TOTP")
    val digitsLabel = MutableStateFlow("6")
    val periodLabel = MutableStateFlow("30s")

    /**
     * With replay 0 and one buffer slot, a slow collector gets one pending event without emit
     * suspending, but an event emitted while nothing collects is lost.
     */
    private val _savedAccountId = MutableSharedFlow<Long>(extraBufferCapacity = 1)
    val savedAccountId: SharedFlow<Long> = _savedAccountId.asSharedFlow()

    private val _shareVerified = MutableSharedFlow<ShareReceiveNavData>(extraBufferCapacity = 1)
    val shareVerified: SharedFlow<ShareReceiveNavData> = _shareVerified.asSharedFlow()

    /** Fired when share-code verification needs login first. */
    private val _loginRequiredEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val loginRequiredEvent: SharedFlow<Unit> = _loginRequiredEvent.asSharedFlow()

    private val _navigateBackEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigateBackEvent: SharedFlow<Unit> = _navigateBackEvent.asSharedFlow()

    fun selectOtpType(type: Int) {
        otpType.value = type
        // Every value other than 1 is labelled HOTP, so passing 3 shows "HOTP" while otpType holds
        // 3.
        otpTypeLabel.value = if (type == 1) "TOTP" else "HOTP"
    }

    fun selectDigits(value: Int) {
        digits.value = value
        digitsLabel.value = value.toString()
    }

    fun selectPeriod(value: Int) {
        period.value = value
        // For example, 60 becomes "60s".
        periodLabel.value = "${value}s"
    }

    fun selectTab(tab: Tab) {
        _selectedTab.value = tab
    }

    /** Sets the tab shown first. */
    fun setInitialTab(tab: Tab) {
        _selectedTab.value = tab
    }

    fun navigateBack() {
        viewModelScope.launch {
            _navigateBackEvent.emit(Unit)
        }
    }

    fun onQrCodeScanned(raw: String) {
        when {
            raw.startsWith("otpauth://", ignoreCase = true) -> handleOfflineOtpAuthQr(raw)
            else -> {
                // A null result means the text is not a recognised share QR, and no request is
                // made.
                val code = DravazaShareQrParser.extractShareCode(raw)
                if (code == null) {
                    reportError(LanguageManager.getString("scan.button_invalid_qr"))
                } else {
                    verifyShareCodeOrRequireLogin(code)
                }
            }
        }
    }

    private fun handleOfflineOtpAuthQr(raw: String) {
        val parsed = OtpAuthUriParser.parse(raw)
        if (parsed == null) {
            reportError(LanguageManager.getString("scan.button_invalid_qr"))
            return
        }
        viewModelScope.launch {
            // The offline result reuses the shareVerified stream, so one collector handles both
            // offline and server-verified imports.
            _shareVerified.emit(ShareReceiveNavData.fromOfflineParsed(parsed))
        }
    }

    fun saveManual() {
        val name = appName.value.trim()
        val acct = account.value.trim()
        val rawSecret = secret.value.trim()
        // For example, " jbsw y3dp " becomes "JBSWY3DP". The format check below uses rawSecret,
        // while the length check uses this normalised form.
        val sec = rawSecret.uppercase().replace(" ", "")
        // A blank counter counts as "0". Non-numeric text gives null, which is rejected only when
        // the type is HOTP.
        val counterText = counter.value.trim().ifBlank { "0" }
        val counterValue = counterText.toLongOrNull()

        // The checks run in order and report only the first failure. For example, a one-letter
        // name reports the name error even if the secret is also empty.
        when {
            name.length !in 2..50 -> reportError("App name must be 2-50 characters")
            acct.length !in 2..32 -> reportError("Account must be 2-32 characters")
            rawSecret.isEmpty() -> reportError(LanguageManager.getString("add_otp.error_empty_secret"))
            !OtpSecretInput.isValid(rawSecret) -> reportError(LanguageManager.getString("add_otp.error_format_secret"))
            sec.length !in 2..128 -> reportError(LanguageManager.getString("add_otp.error_min_secret"))
            otpType.value == 2 && (counterValue == null || counterValue < 0L) -> {
                reportError("Counter must be a non-negative integer")
            }
            else -> {
                // The algorithm is always stored as 1, whatever else the form holds.
                launch(showLoading = false) {
                    val id = otpRepository.insertManual(
                        appName = name,
                        account = acct,
                        secret = sec,
                        otpType = otpType.value,
                        digits = digits.value,
                        algorithm = 1,
                        period = period.value,
                        counter = if (otpType.value == 2) counterValue ?: 0L else 0L
                    )
                    _savedAccountId.emit(id)
                }
            }
        }
    }

    fun verifyShareCode() {
        // The code is normalised before the login check, so the same string is verified once the
        // user is logged in.
        verifyShareCodeOrRequireLogin(ShareDisplayFormatter.normalizeShareCode(shareCode.value))
    }

    private fun verifyShareCodeOrRequireLogin(code: String) {
        launch(showLoading = false) {
            if (userPreferences.isLoggedIn()) {
                verifyShareCodeInternal(code)
            } else {
                _loginRequiredEvent.emit(Unit)
            }
        }
    }

    private suspend fun verifyShareCodeInternal(normalized: String) {
        if (normalized.isBlank()) {
            reportError(LanguageManager.getString("share.share_code_cannt_empty"))
            return
        }
        // A non-blank code shorter than four characters, such as "ABC", is rejected locally with
        // the E3001 message.
        if (normalized.length < 4) {
            reportError(LanguageManager.getString("E3001"))
            return
        }

        when (val result = shareRepository.verifyShareCode(normalized)) {
            is ApiResult.Success -> {
                _shareVerified.emit(
                    ShareReceiveNavData.fromVerify(
                        result.data,
                        normalized
                    )
                )
            }
            is ApiResult.Error -> {
                // Unauthorized errors are not reported from here, while other errors show their
                // message. Any ApiResult that is neither Success nor Error is ignored.
                if (result.code != ApiResponseParser.CODE_UNAUTHORIZED) {
                    reportError(result.message)
                }
            }
            else -> {}
        }
    }
}
