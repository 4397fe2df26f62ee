/*
 * Drives a code-based sign-in screen where the user enters a phone number or email, requests a
 * one-time code, then exchanges it for a login session. Typed text enters through account, is
 * cleaned by an observer set up in init, and is also copied into a per-mode store so switching
 * between phone and email restores earlier input. MediatorLiveData fields recompute button
 * enablement, the send label and the agreement icon from that state. Requests go through
 * LoginRepository; outcomes land in loginState, while navigation and dialogs are one-shot
 * SharedFlow events. Boolean guard flags stop overlapping verify and resend requests, and a single
 * countdown job controls when resending is allowed.
 */
package com.dravaza.ai.viewmodel.login

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.GuestMergeRepository
import com.dravaza.ai.repository.LoginRepository
import com.dravaza.ai.ui.login.CountryOptionMapper
import com.dravaza.ai.utils.DeviceRegionResolver
import com.dravaza.ai.utils.lang
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Login ViewModel.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val application: Application,
    private val loginRepository: LoginRepository,
    private val guestMergeRepository: GuestMergeRepository
) : BaseViewModel() {
    /**
     * Only one countdown runs at a time: startCountdown and resetCodeState cancel the previous job
     * before replacing or clearing it.
     */
    private var countdownJob: Job? = null
    /**
     * True while a login request is in flight, so verify returns early. verifyEnabled reads it
     * only when code or codeSent change.
     */
    private var verifying = false
    /**
     * Blocks a second resend while one is in flight; cleared once the result has been handled.
     */
    private var resending = false
    /**
     * Set while the view model writes account itself, so the init observer skips that write
     * instead of cleaning and storing it again.
     */
    private var syncingAccount = false

    // --- Data state ---

    val account = MutableLiveData("")

    /**
     * True selects phone rules and false selects email rules for cleaning, validation and which
     * per-mode store receives input.
     */
    val phoneMode = MutableLiveData(true)

    /**
     * Holds the dial code without a plus, for example "44", while countryCodeText holds "+44";
     * updateCountryCode always writes both together.
     */
    val countryCode = MutableLiveData(FALLBACK_DIAL_CODE)

    val countryCodeText = MutableLiveData("+$FALLBACK_DIAL_CODE")

    /**
     * Per-mode copies of account, written by the init observer and by the mode switches.
     */
    private val phoneAccount = MutableLiveData("")
    private val emailAccount = MutableLiveData("")

    val code = MutableLiveData("")

    /**
     * Becomes true after the first successful send. It turns the send button into a resend and is
     * required by verifyEnabled.
     */
    val codeSent = MutableLiveData(false)

    /**
     * Remaining seconds before a resend is allowed; 0 means it is allowed now.
     */
    val countdownSeconds = MutableLiveData(0)

    val agreementAccepted = MutableLiveData(false)

    // --- Derived state ---

    val agreementCheckIcon = MediatorLiveData<String?>().apply {
        addSource(agreementAccepted) { value = agreementCheckIconName(it == true) }
        value = agreementCheckIconName(false)
    }

    /**
     * Reflects whether the current input is valid, without showing an error; recomputed when the
     * text or the mode changes.
     */
    val sendEnabled = MediatorLiveData<Boolean>().apply {
        addSource(account) { value = isCurrentInputValid(false) }
        addSource(phoneMode) { value = isCurrentInputValid(false) }
        value = false
    }

    /**
     * Combines input validity with the countdown: valid input with 12 seconds left gives false,
     * and the same input at 0 gives true.
     */
    val sendCodeEnabled = MediatorLiveData<Boolean>().apply {
        addSource(sendEnabled) { value = it == true && (countdownSeconds.value ?: 0) <= 0 }
        addSource(countdownSeconds) { value = sendEnabled.value == true && (it ?: 0) <= 0 }
        value = false
    }

    val sendButtonText = MediatorLiveData<String>().apply {
        addSource(countdownSeconds) { seconds ->
            value = if ((seconds ?: 0) > 0) lang(application, "login_input.send_countdown", seconds) else lang(application, "login_input.send")
        }
        value = lang(application, "login_input.send")
    }

    /**
     * Needs a sent code, exactly CODE_LENGTH characters and no login in flight, so "12345" gives
     * false and "123456" gives true.
     */
    val verifyEnabled = MediatorLiveData<Boolean>().apply {
        addSource(codeSent) { value = it == true && code.value.orEmpty().length == CODE_LENGTH && !verifying }
        addSource(code) { value = codeSent.value == true && it.orEmpty().length == CODE_LENGTH && !verifying }
        value = false
    }

    // --- Event state ---

    private val _loginState = MutableStateFlow<LoginUiState>(LoginUiState.Idle)

    val loginState: StateFlow<LoginUiState> = _loginState.asStateFlow()

    /**
     * A MutableSharedFlow built with defaults has no replay, so an event emitted while nothing
     * collects is not delivered later.
     */
    private val _navigateToPinEvent = MutableSharedFlow<PendingLoginSession>()

    val navigateToPinEvent: SharedFlow<PendingLoginSession> = _navigateToPinEvent.asSharedFlow()

    private val _postLoginNavigationEvent = MutableSharedFlow<PostLoginDestination>()

    val postLoginNavigationEvent: SharedFlow<PostLoginDestination> = _postLoginNavigationEvent.asSharedFlow()

    private val _navigateToSelectRegionEvent = MutableSharedFlow<Unit>()

    val navigateToSelectRegionEvent: SharedFlow<Unit> = _navigateToSelectRegionEvent.asSharedFlow()

    private val _openTermsEvent = MutableSharedFlow<Unit>()

    val openTermsEvent: SharedFlow<Unit> = _openTermsEvent.asSharedFlow()

    private val _openPrivacyEvent = MutableSharedFlow<Unit>()

    val openPrivacyEvent: SharedFlow<Unit> = _openPrivacyEvent.asSharedFlow()

    private val _showAgreementDialogEvent = MutableSharedFlow<Unit>()

    val showAgreementDialogEvent: SharedFlow<Unit> = _showAgreementDialogEvent.asSharedFlow()

    init {
        account.observeForever { raw ->
            if (syncingAccount) return@observeForever
            // In phone mode "+1 (555) 010-9999" becomes "15550109999". Because that differs from
            // the raw text, the cleaned value is written back with syncingAccount set, so the
            // nested callback returns at once.
            val sanitized = sanitizeInput(raw.orEmpty())
            if (sanitized != raw) {
                syncingAccount = true
                account.value = sanitized
                syncingAccount = false
            }
            // The cleaned value goes to the store for the mode that is active now.
            if (phoneMode.value == true) {
                phoneAccount.value = sanitized
            } else {
                emailAccount.value = sanitized
            }
        }
        resolveDefaultCountryCode()
    }

    private fun resolveDefaultCountryCode() {
        launch(false) {
            val deviceCountryIso = DeviceRegionResolver.getDeviceRegionIso(application)
            // Gives resolvePreferredCountry the cached selection and the device region. If it
            // finds no match, or the request fails, the fallback dial code is used.
            when (val result = loginRepository.getCountryList()) {
                is ApiResult.Success -> {
                    val cachedCountry = loginRepository.getSelectedCountry()
                    val selectedCountry = CountryOptionMapper.resolvePreferredCountry(
                        result.data,
                        cachedCountry?.countryIso,
                        cachedCountry?.dialCode,
                        deviceCountryIso
                    )
                    if (selectedCountry != null) {
                        updateCountryCode(selectedCountry.dialCode)
                    } else {
                        updateCountryCode(FALLBACK_DIAL_CODE)
                    }
                }
                is ApiResult.Error -> updateCountryCode(FALLBACK_DIAL_CODE)
                ApiResult.Loading -> Unit
            }
        }
    }

    /**
     * Saves the current email text before the switch so it can be restored later. The code state
     * is reset so a code sent to the email no longer enables verification.
     */
    fun selectPhoneMode() {
        if (phoneMode.value == true) return
        emailAccount.value = account.value.orEmpty()
        phoneMode.value = true
        resetCodeState()
        // The mode has already flipped, so phone cleaning rules apply to the restored text.
        setAccountForMode(phoneAccount.value.orEmpty())
    }

    fun selectEmailMode() {
        if (phoneMode.value == false) return
        phoneAccount.value = account.value.orEmpty()
        phoneMode.value = false
        resetCodeState()
        setAccountForMode(emailAccount.value.orEmpty())
    }

    fun toggleAgreement() {
        // A null value counts as not accepted, so the first toggle gives true.
        agreementAccepted.value = agreementAccepted.value != true
    }

    fun agreementCheckIconName(accepted: Boolean): String? = if (accepted) AGREEMENT_CHECK_ICON else null

    fun onTermsClick() {
        viewModelScope.launch { _openTermsEvent.emit(Unit) }
    }

    fun onPrivacyClick() {
        viewModelScope.launch { _openPrivacyEvent.emit(Unit) }
    }

    fun onSendClick() {
        if (codeSent.value == true) {
            resendCode()
        } else {
            sendCode()
        }
    }

    /**
     * Sends a verification code.
     *
     * Action: Send SMS or email verification code.
     */
    fun sendCode() {
        // Invalid input shows an error and stops here. Mode and target are read before launching,
        // so edits made during the request do not change what is sent.
        if (!isCurrentInputValid(showError = true)) return
        val isPhone = phoneMode.value == true
        val target = account.value.orEmpty().trim()
        launch {
            _loginState.value = LoginUiState.Loading
            val result = if (isPhone) {
                loginRepository.sendSmsCode(countryCode.value.orEmpty(), target)
            } else {
                loginRepository.sendEmailCode(target)
            }
            when (result) {
                is ApiResult.Success -> {
                    codeSent.value = true
                    code.value = ""
                    // A positive server interval is used as it is; 0 or a negative value falls
                    // back to 60 seconds.
                    startCountdown(result.data.intervalSeconds.takeIf { it > 0 } ?: DEFAULT_COUNTDOWN_SECONDS)
                    _loginState.value = LoginUiState.Idle
                }
                is ApiResult.Error -> _loginState.value = LoginUiState.Error(result.message)
                ApiResult.Loading -> Unit
            }
        }
    }

    /**
     * Unlike sendCode, this does not revalidate the input and does not set Loading.
     */
    private fun resendCode() {
        // Does nothing while the countdown is still running or a resend is already in flight.
        if ((countdownSeconds.value ?: 0) > 0 || resending) return
        val target = account.value.orEmpty().trim()
        if (target.isBlank()) return
        val isPhone = phoneMode.value == true
        viewModelScope.launch {
            resending = true
            val result = if (isPhone) {
                loginRepository.sendSmsCode(countryCode.value.orEmpty(), target)
            } else {
                loginRepository.sendEmailCode(target)
            }
            when (result) {
                is ApiResult.Success -> {
                    code.value = ""
                    startCountdown(result.data.intervalSeconds.takeIf { it > 0 } ?: DEFAULT_COUNTDOWN_SECONDS)
                }
                is ApiResult.Error -> _loginState.value = LoginUiState.Error(result.message)
                ApiResult.Loading -> Unit
            }
            resending = false
        }
    }

    /**
     * Verifies the code and logs in.
     *
     * Action: Exchange verification code for login session.
     */
    fun verify() {
        if (verifying) return
        if (agreementAccepted.value != true) {
            // Without an accepted agreement the dialog event fires in place of an error, and
            // nothing is sent.
            viewModelScope.launch { _showAgreementDialogEvent.emit(Unit) }
            return
        }
        val verifyCode = code.value.orEmpty()
        if (verifyCode.length != CODE_LENGTH) {
            _loginState.value = LoginUiState.Error(lang(application, "verify_code.error_incomplete"))
            return
        }
        val isPhone = phoneMode.value == true
        val target = account.value.orEmpty().trim()
        if (target.isBlank()) return

        viewModelScope.launch {
            verifying = true
            if (isPhone) {
                _loginState.value = LoginUiState.Loading
                val result = loginRepository.loginByPhoneCode(countryCode.value.orEmpty(), target, verifyCode)
                // Cleared as soon as the response arrives, before PIN or navigation handling.
                verifying = false
                when (result) {
                    is ApiResult.Success -> {
                        val loginData = result.data
                        // With no PIN for this user, the login data is not persisted here but
                        // passed on with the target in PendingLoginSession. Otherwise it is
                        // persisted and the post-login destination is resolved.
                        if (!loginRepository.hasPinForUser(loginData, target)) {
                            _loginState.value = LoginUiState.Idle
                            _navigateToPinEvent.emit(PendingLoginSession(loginData, target))
                        } else {
                            loginRepository.persistLoginData(loginData, target)
                            navigateAfterLogin()
                        }
                    }
                    is ApiResult.Error -> _loginState.value = LoginUiState.Error(result.message)
                    ApiResult.Loading -> Unit
                }
            } else {
                _loginState.value = LoginUiState.Loading
                val result = loginRepository.loginByEmailCode(target, verifyCode)
                verifying = false
                when (result) {
                    is ApiResult.Success -> {
                        val loginData = result.data
                        if (!loginRepository.hasPinForUser(loginData, target)) {
                            _loginState.value = LoginUiState.Idle
                            _navigateToPinEvent.emit(PendingLoginSession(loginData, target))
                        } else {
                            loginRepository.persistLoginData(loginData, target)
                            navigateAfterLogin()
                        }
                    }
                    is ApiResult.Error -> _loginState.value = LoginUiState.Error(result.message)
                    ApiResult.Loading -> Unit
                }
            }
        }
    }

    /**
     * Resets the login state to idle.
     */
    fun resetState() {
        _loginState.value = LoginUiState.Idle
    }

    /**
     * The destination comes from guestMergeRepository. The state is reset to Idle before the event
     * is emitted, so the screen leaves its Loading view.
     */
    private suspend fun navigateAfterLogin() {
        val destination = guestMergeRepository.resolvePostLoginDestination()
        _loginState.value = LoginUiState.Idle
        _postLoginNavigationEvent.emit(destination)
    }

    fun onSelectRegionClick() {
        viewModelScope.launch { _navigateToSelectRegionEvent.emit(Unit) }
    }

    fun updateCountryCode(dialCode: String) {
        // removePrefix strips one leading plus only, so "+44" and "44" both store "44" and show
        // "+44".
        val normalized = dialCode.removePrefix("+")
        countryCode.value = normalized
        countryCodeText.value = "+$normalized"
    }

    /**
     * Cancelling first keeps a running countdown from writing a nonzero value back after
     * countdownSeconds is cleared.
     */
    private fun resetCodeState() {
        countdownJob?.cancel()
        countdownSeconds.value = 0
        codeSent.value = false
        code.value = ""
    }

    private fun setAccountForMode(value: String) {
        // The observer is suppressed here because this method cleans the value itself.
        syncingAccount = true
        account.value = sanitizeInput(value)
        syncingAccount = false
    }

    private fun sanitizeInput(value: String): String {
        return if (phoneMode.value == true) {
            // Keeps digits only, then at most 15 of them, so "12ab34" becomes "1234".
            value.filter { it.isDigit() }.take(MAX_PHONE_LENGTH)
        } else {
            // Email input is trimmed and cut to 254 characters.
            value.trim().take(MAX_EMAIL_LENGTH)
        }
    }

    /**
     * Both failure branches in each mode use the same message key, so empty and malformed input
     * show the same error.
     */
    private fun isCurrentInputValid(showError: Boolean): Boolean {
        val value = account.value.orEmpty().trim()
        return if (phoneMode.value == true) {
            when {
                value.isBlank() -> {
                    if (showError) showInputError("login.error_empty_phone")
                    false
                }
                // Requires 5 to 15 digits: "1234" fails and "12345" passes.
                !PHONE_REGEX.matches(value) -> {
                    if (showError) showInputError("login.error_empty_phone")
                    false
                }
                else -> true
            }
        } else {
            when {
                value.isBlank() -> {
                    if (showError) showInputError("login.error_empty_email")
                    false
                }
                value.length !in MIN_EMAIL_LENGTH until MAX_EMAIL_LENGTH + 1 || !Patterns.EMAIL_ADDRESS.matcher(value).matches() -> {
                    if (showError) showInputError("login.error_empty_email")
                    false
                }
                else -> true
            }
        }
    }

    private fun showInputError(key: String) {
        _loginState.value = LoginUiState.Error(lang(application, key))
    }

    private fun startCountdown(seconds: Int = DEFAULT_COUNTDOWN_SECONDS) {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // For 60 the loop writes 60, 59 down to 0, one second apart. The final 0 re-enables
            // sending through sendCodeEnabled.
            for (i in seconds downTo 0) {
                countdownSeconds.value = i
                delay(1000)
            }
        }
    }

    private companion object {
        const val AGREEMENT_CHECK_ICON = "check_solid.png"
        const val CODE_LENGTH = 6
        const val DEFAULT_COUNTDOWN_SECONDS = 60
        const val MAX_PHONE_LENGTH = 15
        const val MAX_EMAIL_LENGTH = 254
        const val MIN_EMAIL_LENGTH = 6
        const val FALLBACK_DIAL_CODE = "1"
        val PHONE_REGEX = Regex("^[0-9]{5,15}$")
    }
}
