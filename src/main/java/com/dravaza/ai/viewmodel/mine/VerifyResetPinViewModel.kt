/*
 * Lets the user reset their PIN after proving control of a bound phone number or email address
 * with a one-time code. The init block loads the cached user, stores the raw contact values used
 * in requests and the masked ones shown in the label, and then settles the verification method.
 * onSendCode asks the repository to send a code and starts a countdown that disables resending.
 * onResetPin checks the PIN format locally, verifies the code with the backend, saves the PIN and
 * then emits a navigation event. The MediatorLiveData fields derive UI state from selectedMethod,
 * useSixDigitPin and the input fields, and every error reaches the UI through toastEvent.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.hasPhone
import com.dravaza.ai.database.entity.maskedPhone
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.VerificationCodeType
import com.dravaza.ai.model.VerifyEmailCodeReqModel
import com.dravaza.ai.model.VerifySmsCodeReqModel
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.repository.MineRepository
import com.dravaza.ai.utils.MaskUtil
import com.dravaza.ai.utils.PinValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The repository finds the cached user and sends codes, apiService verifies the entered code
 * directly, and userPreferences stores the new PIN.
 */
@HiltViewModel
class VerifyResetPinViewModel @Inject constructor(
    private val mineRepository: MineRepository,
    private val userPreferences: UserPreferences,
    private val apiService: ApiService,
) : BaseViewModel() {

    companion object {
        /**
         * The verification code must be exactly this many characters before saveEnabled turns
         * true, whichever PIN length is chosen.
         */
        private const val CODE_LENGTH = 6
        const val EXTRA_METHOD = "verify_method"
    }

    // ── Method switch ──
    val selectedMethod = MutableLiveData(VerificationMethod.SMS)

    // ── PIN type switch ──
    /** true = 6-digit, false = 4-digit. Changing this toggles pin input length. */
    val useSixDigitPin = MutableLiveData(true)

    // ── Derived visibility / selection states ──
    val phoneBound = MutableLiveData(false)
    val emailBound = MutableLiveData(false)

    /**
     * The method choice is shown only when both phone and email are bound, because with one
     * channel there is nothing to choose.
     */
    val showMethodSelector = MediatorLiveData<Boolean>().apply {
        fun update() { value = phoneBound.value == true && emailBound.value == true }
        addSource(phoneBound) { update() }
        addSource(emailBound) { update() }
        update()
    }

    val smsSelected = MediatorLiveData<Boolean>().apply {
        fun update() { value = selectedMethod.value == VerificationMethod.SMS }
        addSource(selectedMethod) { update() }
        update()
    }
    val emailSelected = MediatorLiveData<Boolean>().apply {
        fun update() { value = selectedMethod.value == VerificationMethod.EMAIL }
        addSource(selectedMethod) { update() }
        update()
    }

    /**
     * A null useSixDigitPin counts as four-digit here, which matches pinLength, whose else branch
     * also gives the four-digit length.
     */
    val fourDigitSelected = MediatorLiveData<Boolean>().apply {
        fun update() { value = useSixDigitPin.value != true }
        addSource(useSixDigitPin) { update() }
        update()
    }
    val sixDigitSelected = MediatorLiveData<Boolean>().apply {
        fun update() { value = useSixDigitPin.value == true }
        addSource(useSixDigitPin) { update() }
        update()
    }

    /** Current PIN length — 4 or 6. */
    val pinLength = MediatorLiveData<Int>().apply {
        fun update() { value = if (useSixDigitPin.value == true) PinValidator.PIN_LENGTH_SIX else PinValidator.PIN_LENGTH_FOUR }
        addSource(useSixDigitPin) { update() }
        update()
    }

    // ── Inputs ──
    val codeLabel = MutableLiveData("")
    val code = MutableLiveData("")
    val newPin = MutableLiveData("")
    val sendButtonText = MutableLiveData(LanguageManager.getString("common.send"))
    val sendEnabled = MutableLiveData(true)

    /**
     * For example, with code "123456" and six-digit mode, newPin "1234" gives false. Switching to
     * four-digit makes pinLength 4, and the same input gives true.
     */
    val saveEnabled = MediatorLiveData<Boolean>().apply {
        fun update() {
            // Falls back to 6 digits only while pinLength has no value yet.
            val expected = pinLength.value ?: PinValidator.PIN_LENGTH_SIX
            value = (code.value?.length == CODE_LENGTH) &&
                    (newPin.value?.length == expected)
        }
        addSource(pinLength) { update() }
        addSource(code) { update() }
        addSource(newPin) { update() }
        update()
    }

    /**
     * There is no replay, so an event emitted while nothing collects is not delivered to
     * collectors that subscribe later.
     */
    private val _navEvent = MutableSharedFlow<VerifyResetPinNavEvent>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<VerifyResetPinNavEvent> = _navEvent.asSharedFlow()

    private val _toastEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val toastEvent: SharedFlow<String> = _toastEvent.asSharedFlow()

    /**
     * Private copy of the chosen method that sending and verification read. selectSms, selectEmail
     * and applyMethodSelection keep it in step with selectedMethod.
     */
    private var method: VerificationMethod = VerificationMethod.SMS
    private var rawAreaCode: String = ""
    private var rawPhone: String = ""
    private var rawEmail: String = ""
    private var maskedPhone: String = ""
    private var maskedEmail: String = ""

    /**
     * Holds a requested method name until the user has loaded, so a setMethod call made before
     * loading is applied afterwards.
     */
    private var pendingMethodName: String? = null
    private var userLoaded = false
    private var countdownJob: Job? = null

    init {
        loadUserInfo()
    }

    /**
     * Safe to call before the user loads, because applyMethodSelection returns early and
     * loadUserInfo applies the stored name once it finishes.
     */
    fun setMethod(methodName: String?) {
        pendingMethodName = methodName
        applyMethodSelection()
    }

    fun selectSms() {
        // Ignored when no phone is bound or SMS is already selected, so the label is not rebuilt
        // for nothing.
        if (phoneBound.value != true || selectedMethod.value == VerificationMethod.SMS) return
        method = VerificationMethod.SMS
        selectedMethod.value = VerificationMethod.SMS
        updateCodeLabel()
    }

    fun selectEmail() {
        if (emailBound.value != true || selectedMethod.value == VerificationMethod.EMAIL) return
        method = VerificationMethod.EMAIL
        selectedMethod.value = VerificationMethod.EMAIL
        updateCodeLabel()
    }

    /**
     * The new-PIN input is trimmed after switching, so "123456" becomes "1234".
     */
    fun selectFourDigitPin() {
        if (useSixDigitPin.value == false) return
        useSixDigitPin.value = false
        trimNewPinToLength()
    }

    fun selectSixDigitPin() {
        if (useSixDigitPin.value == true) return
        useSixDigitPin.value = true
        trimNewPinToLength()
    }

    /** When switching length, drop any excess chars from the new-pin input. */
    private fun trimNewPinToLength() {
        // Takes the length from pinLength and falls back to six when it has no value.
        val len = pinLength.value ?: PinValidator.PIN_LENGTH_SIX
        newPin.value = (newPin.value ?: "").take(len)
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            // With no cached user this returns early: both bound flags stay false and userLoaded
            // stays false. isMethodAvailable then blocks sending and resetting.
            val user = mineRepository.resolveCachedUser() ?: return@launch
            rawAreaCode = user.areaCode
            rawPhone = user.phoneNo
            rawEmail = user.email

            val hasPhone = user.hasPhone()
            val hasEmail = rawEmail.isNotBlank()

            // The bound flags are set before applyMethodSelection runs because it reads them.
            phoneBound.value = hasPhone
            emailBound.value = hasEmail

            maskedPhone = user.maskedPhone()
            maskedEmail = if (hasEmail) MaskUtil.maskEmail(rawEmail) else ""

            // Set only after every contact field is filled, so applyMethodSelection never reads
            // partial data.
            userLoaded = true
            applyMethodSelection()
        }
    }

    private fun applyMethodSelection() {
        if (!userLoaded) return

        // The name matches regardless of case, so "sms" or "Email" both work. A request for a
        // channel that is not bound becomes null.
        val requested: VerificationMethod? = when (pendingMethodName?.uppercase()) {
            "SMS" -> if (phoneBound.value == true) VerificationMethod.SMS else null
            "EMAIL" -> if (emailBound.value == true) VerificationMethod.EMAIL else null
            else -> null
        }

        // Falls back to SMS, then email. For example, a pending "EMAIL" with only a phone bound
        // resolves to SMS. When neither channel is bound, SMS is still chosen, and
        // isMethodAvailable later blocks the actions.
        val resolved = requested
            ?: when {
                phoneBound.value == true -> VerificationMethod.SMS
                emailBound.value == true -> VerificationMethod.EMAIL
                else -> VerificationMethod.SMS
            }

        method = resolved
        selectedMethod.value = resolved
        updateCodeLabel()
    }

    private fun updateCodeLabel() {
        val template = LanguageManager.getString("reset_pin.verify_code_label")
        val contact = if (method == VerificationMethod.SMS) maskedPhone else maskedEmail
        // The "%@" placeholder takes the masked phone or email of the current method, or an empty
        // string when that contact is missing.
        codeLabel.value = template.replace("%@", contact)
    }

    private fun isMethodAvailable(method: VerificationMethod): Boolean {
        return when (method) {
            VerificationMethod.SMS -> phoneBound.value == true
            VerificationMethod.EMAIL -> emailBound.value == true
        }
    }

    fun onSendCode() {
        // Taps during a running countdown are ignored, as are taps for a channel that is not
        // bound.
        if (sendEnabled.value != true) return
        if (!isMethodAvailable(method)) return

        viewModelScope.launch {
            val result = if (method == VerificationMethod.SMS) {
                mineRepository.sendResetPinSmsCode(rawAreaCode, rawPhone)
            } else {
                mineRepository.sendResetPinEmailCode(rawEmail)
            }
            when (result) {
                is ApiResult.Success -> {
                    // A non-positive interval from the server falls back to a 60-second wait.
                    val seconds = if (result.data.intervalSeconds > 0) result.data.intervalSeconds else 60
                    startCountdown(seconds)
                }
                is ApiResult.Error -> _toastEvent.emit(result.message)
                else -> {}
            }
        }
    }

    /**
     * Any earlier countdown is cancelled first, so two jobs never overwrite the button text in
     * turn.
     */
    private fun startCountdown(seconds: Int) {
        countdownJob?.cancel()
        // Disabled synchronously, before the coroutine starts, so a quick second tap is rejected
        // by onSendCode's guard.
        sendEnabled.value = false
        countdownJob = viewModelScope.launch {
            var left = seconds
            // With seconds = 3, the text shows 3, 2 and 1, each for a second, and then switches to
            // the resend label and re-enables the button.
            while (left > 0) {
                sendButtonText.value = LanguageManager.getString("reset_pin.countdown")
                    .replace("%d", left.toString())
                delay(1000)
                left--
            }
            sendButtonText.value = LanguageManager.getString("reset_pin.resend")
            sendEnabled.value = true
        }
    }

    /**
     * The checks run in a fixed order: input completeness, channel availability, local PIN rules,
     * backend code verification, and only then the save.
     */
    fun onResetPin() {
        if (saveEnabled.value != true) return
        if (!isMethodAvailable(method)) return

        val codeValue = code.value ?: ""
        val newPinValue = newPin.value ?: ""

        // ── Local PIN format check: on failure show the rule's message and do NOT call API ──
        val violation = PinValidator.findViolation(newPinValue)
        // A local rule violation shows that rule's localized message and makes no network call.
        if (violation != null) {
            viewModelScope.launch {
                _toastEvent.emit(LanguageManager.getString(violation.langKey))
            }
            return
        }

        launch {
            // ── Step 1: Backend verification code check ──
            val verifyResult = if (method == VerificationMethod.SMS) {
                // ApiResponseParser.parse wraps the raw API call into an ApiResult, whose isError
                // flag is checked below.
                ApiResponseParser.parse {
                    apiService.verifySmsCode(
                        VerifySmsCodeReqModel(rawAreaCode, rawPhone, codeValue, VerificationCodeType.RESET_PIN)
                    )
                }
            } else {
                ApiResponseParser.parse {
                    apiService.verifyEmailCode(
                        VerifyEmailCodeReqModel(rawEmail, codeValue, VerificationCodeType.RESET_PIN)
                    )
                }
            }

            // Verification failed: show actual backend message, abort, do not save PIN
            if (verifyResult.isError) {
                // The cast is needed to read the backend's error message. The PIN is not saved in
                // this case.
                _toastEvent.emit((verifyResult as ApiResult.Error).message)
                return@launch
            }

            // ── Step 2: Code verified, proceed to save PIN ──
            val success = userPreferences.savePinForCurrentUser(newPinValue)
            if (success) {
                _navEvent.emit(VerifyResetPinNavEvent.ResetSuccess)
            } else {
                _toastEvent.emit(LanguageManager.getString("login.login_failed"))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any countdown that is still updating the send button text.
        countdownJob?.cancel()
    }
}
