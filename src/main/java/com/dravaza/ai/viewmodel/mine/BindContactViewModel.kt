/*
 * Drives a screen that binds a phone number or email to the user, or replaces an existing one,
 * after the user verifies a six-digit code. configure must run first. It fixes the phone/change
 * mode, picks the localization keys for the title, subtitle and button, and in change mode loads
 * the cached user to show the masked current contact. onSendCode requests a code and starts a
 * countdown that blocks resending, and onConfirm checks the input and submits the bind. The UI
 * reads LiveData fields and collects three one-shot SharedFlows for navigation, toasts and region
 * picking.
 */
package com.dravaza.ai.viewmodel.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.maskedPhone
import com.dravaza.ai.database.entity.phoneCountryCode
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.MineRepository
import com.dravaza.ai.utils.MaskUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BindContactViewModel @Inject constructor(
    private val app: Application,
    private val mineRepository: MineRepository
) : BaseViewModel() {

    /**
     * Names of the two flags that configure receives.
     */
    companion object {
        const val EXTRA_IS_PHONE = "is_phone"
        const val EXTRA_IS_CHANGE = "is_change"
    }

    private var isPhone: Boolean = false
    private var isChange: Boolean = false

    /**
     * Holds a localization key, not display text, as do subtitleKey and ctaTextKey.
     */
    val titleKey: MutableLiveData<String> = MutableLiveData("")

    val subtitleKey: MutableLiveData<String> = MutableLiveData("")

    val isPhoneMode: MutableLiveData<Boolean> = MutableLiveData(false)

    val isChangeMode: MutableLiveData<Boolean> = MutableLiveData(false)

    val currentContactLabel: MutableLiveData<String> = MutableLiveData("")

    /**
     * Stays "+1" until loadCurrentContact or updateCountryCode replaces it.
     */
    val countryCode: MutableLiveData<String> = MutableLiveData("+1")

    val contactInput: MutableLiveData<String> = MutableLiveData("")

    val codeLabel: MutableLiveData<String> = MutableLiveData(LanguageManager.getString("bind_contact.code_label"))

    val code: MutableLiveData<String> = MutableLiveData("")

    val sendButtonText: MutableLiveData<String> = MutableLiveData(LanguageManager.getString("common.send"))

    /**
     * False while a countdown runs, so onSendCode returns early.
     */
    val sendEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    val ctaTextKey: MutableLiveData<String> = MutableLiveData("")

    /**
     * With no active collector an emitted event is dropped, not replayed later.
     */
    private val _navEvent = MutableSharedFlow<BindContactNavEvent>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<BindContactNavEvent> = _navEvent.asSharedFlow()

    private val _toastEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val toastEvent: SharedFlow<String> = _toastEvent.asSharedFlow()

    private val _navigateToSelectRegionEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigateToSelectRegionEvent: SharedFlow<Unit> = _navigateToSelectRegionEvent.asSharedFlow()

    private var countdownJob: Job? = null
    /**
     * The masked copies feed the label, and the raw copies let onConfirm reject re-entering the
     * current contact.
     */
    private var currentPhone: String = ""
    private var currentEmail: String = ""
    private var rawAreaCode: String = ""
    private var rawPhone: String = ""
    private var rawEmail: String = ""

    fun configure(isPhoneExtra: Boolean, isChangeExtra: Boolean) {
        this.isPhone = isPhoneExtra
        this.isChange = isChangeExtra
        isPhoneMode.value = isPhone
        isChangeMode.value = isChange
        // For example, isPhone=true and isChange=false gives phone_title. The change branches set
        // no subtitle, so subtitleKey keeps its previous value, which is "" on the first call.
        if (isPhone && !isChange) {
            titleKey.value = "bind_contact.phone_title"
            subtitleKey.value = "bind_contact.phone_subtitle"
            ctaTextKey.value = "bind_contact.verify_and_bind"
        } else if (!isPhone && !isChange) {
            titleKey.value = "bind_contact.email_title"
            subtitleKey.value = "bind_contact.email_subtitle"
            ctaTextKey.value = "bind_contact.verify_and_bind"
        } else if (isPhone) {
            titleKey.value = "change_contact.title"
            ctaTextKey.value = "change_contact.verify_and_change"
        } else {
            titleKey.value = "change_contact.title"
            ctaTextKey.value = "change_contact.verify_and_change"
        }
        // Only change mode shows the current contact.
        if (isChange) loadCurrentContact()
    }

    private fun loadCurrentContact() {
        viewModelScope.launch {
            // With no cached user, the label stays empty and countryCode keeps its default.
            val user = mineRepository.resolveCachedUser() ?: return@launch
            if (isPhone) {
                currentPhone = user.maskedPhone()
                currentEmail = ""
                rawAreaCode = user.areaCode
                rawPhone = user.phoneNo
                val prefix = LanguageManager.getString("change_contact.current_phone_prefix")
                currentContactLabel.value = "$prefix $currentPhone"
                countryCode.value = user.phoneCountryCode()
            } else {
                // A blank email leaves the label as just the prefix and a space.
                currentEmail = if (user.email.isNotBlank()) MaskUtil.maskEmail(user.email) else ""
                rawEmail = user.email
                currentPhone = ""
                val prefix = LanguageManager.getString("change_contact.current_email_prefix")
                currentContactLabel.value = "$prefix $currentEmail"
            }
        }
    }

    fun onSelectRegionClick() {
        viewModelScope.launch { _navigateToSelectRegionEvent.emit(Unit) }
    }

    fun updateCountryCode(dialCode: String) {
        // For example, " +44 " becomes "44" and then "+44". A lone "+" cleans to "" and is
        // ignored.
        val cleanCode = dialCode.trim().removePrefix("+")
        if (cleanCode.isNotBlank()) countryCode.value = "+$cleanCode"
    }

    fun onSendCode() {
        // The != true check also stops the send when the value is null.
        if (sendEnabled.value != true) return
        val input = contactInput.value.orEmpty().trim()
        if (isPhone && input.isBlank()) return
        // The email check only requires an "@" somewhere in the input.
        if (!isPhone && (input.isBlank() || !input.contains("@"))) return

        viewModelScope.launch {
            // Plus signs are stripped, so "+44" is sent as "44".
            val result = if (isPhone) {
                mineRepository.sendBindSmsCode(
                    countryCode.value.orEmpty().replace("+", ""),
                    input,
                )
            } else {
                mineRepository.sendBindEmailCode(input)
            }

            if (result is ApiResult.Success) {
                // An interval of zero or less falls back to 60 seconds.
                val interval = result.data.intervalSeconds.takeIf { it > 0 } ?: 60
                startCountdown(interval)
            } else if (result is ApiResult.Error) {
                _toastEvent.emit(result.message)
            }
        }
    }

    private fun startCountdown(seconds: Int) {
        // Cancelling the earlier job keeps two loops from both writing the button text.
        countdownJob?.cancel()
        sendEnabled.value = false
        countdownJob = viewModelScope.launch {
            var remaining = seconds
            // For seconds=3 the button shows 3, then 2, then 1, one second each, then the resend
            // text. It stays disabled for about three seconds.
            while (remaining > 0) {
                // The count is spliced in by plain text replacement of "%d".
                sendButtonText.value = LanguageManager.getString("reset_pin.countdown").replace("%d", remaining.toString())
                delay(1000)
                remaining--
            }
            sendButtonText.value = LanguageManager.getString("reset_pin.resend")
            sendEnabled.value = true
        }
    }

    fun onConfirm() {
        val codeValue = code.value.orEmpty()
        val input = contactInput.value.orEmpty().trim()
        // Only the length is checked: any six characters pass, not just digits.
        if (codeValue.length != 6) return
        if (isPhone && input.isBlank()) return
        if (!isPhone && (input.isBlank() || !input.contains("@"))) return
        if (isChange) {
            // Phone numbers are compared without the area code, so the same number under a
            // different country code still counts as the current one.
            val sameAsCurrent = if (isPhone) input == rawPhone else input == rawEmail
            if (sameAsCurrent) {
                viewModelScope.launch {
                    _toastEvent.emit(LanguageManager.getString("change_contact.same_as_current"))
                }
                return
            }
        }

        launch {
            val result = if (isPhone) {
                mineRepository.bindPhone(
                    countryCode.value.orEmpty().replace("+", ""),
                    input,
                    codeValue,
                )
            } else {
                mineRepository.bindEmail(
                    input,
                    codeValue,
                )
            }
            if (result is ApiResult.Success) {
                // A change emits ChangeSuccess and a first bind emits BindSuccess, so the UI can
                // tell the two apart.
                _navEvent.emit(if (isChange) BindContactNavEvent.ChangeSuccess else BindContactNavEvent.BindSuccess)
            } else if (result is ApiResult.Error) {
                _toastEvent.emit(result.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a running countdown loop so it no longer updates the button.
        countdownJob?.cancel()
    }
}
