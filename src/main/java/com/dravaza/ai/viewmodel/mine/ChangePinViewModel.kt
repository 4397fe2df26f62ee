/*
 * Drives a change-PIN screen: the user picks a four- or six-digit new PIN, types the current and
 * new PIN, and saves. useSixDigitPin feeds three mediators (the two selection flags and
 * newPinLength), and saveEnabled recomputes whenever either entered PIN or either required length
 * changes. The stored PIN length is loaded asynchronously at construction and then overwrites both
 * currentPinLength and the toggle. Results leave through two shared flows: toasts carry localized
 * messages, and navigation events report success or the forgot-PIN route.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.utils.PinValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePinViewModel @Inject constructor(
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    /**
     * Starts at 6 and is replaced once the stored length loads.
     */
    val currentPinLength = MutableLiveData(6)

    val useSixDigitPin = MutableLiveData(true)
    val fourDigitSelected = MediatorLiveData<Boolean>()
    val sixDigitSelected = MediatorLiveData<Boolean>()
    val newPinLength = MediatorLiveData<Int>()

    val currentPin = MutableLiveData("")
    val newPin = MutableLiveData("")
    val saveEnabled = MediatorLiveData<Boolean>()

    /**
     * A one-slot extra buffer lets emit return without suspending when no collector is active.
     */
    private val _navEvent = MutableSharedFlow<ChangePinPageNavEvent>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<ChangePinPageNavEvent> = _navEvent.asSharedFlow()

    private val _toastEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val toastEvent: SharedFlow<String> = _toastEvent.asSharedFlow()

    /**
     * Each mediator is also updated directly after addSource, because MediatorLiveData only runs
     * source callbacks while it has an active observer; without the direct call it would start out
     * empty.
     */
    init {
        fourDigitSelected.addSource(useSixDigitPin) { updateFourDigitSelected() }
        updateFourDigitSelected()

        sixDigitSelected.addSource(useSixDigitPin) { updateSixDigitSelected() }
        updateSixDigitSelected()

        newPinLength.addSource(useSixDigitPin) { updateNewPinLength() }
        updateNewPinLength()

        saveEnabled.addSource(currentPinLength) { updateSaveEnabled() }
        saveEnabled.addSource(newPinLength) { updateSaveEnabled() }
        saveEnabled.addSource(currentPin) { updateSaveEnabled() }
        saveEnabled.addSource(newPin) { updateSaveEnabled() }
        updateSaveEnabled()

        // Runs after all sources are wired, so the values it sets flow into the mediators.
        loadCurrentPinLength()
    }

    private fun updateFourDigitSelected() {
        fourDigitSelected.value = useSixDigitPin.value != true
    }

    private fun updateSixDigitSelected() {
        sixDigitSelected.value = useSixDigitPin.value == true
    }

    private fun updateNewPinLength() {
        newPinLength.value = if (useSixDigitPin.value == true) PinValidator.PIN_LENGTH_SIX else PinValidator.PIN_LENGTH_FOUR
    }

    private fun updateSaveEnabled() {
        // A null length falls back to six, so with no value loaded a PIN needs six digits.
        val requiredCurrent = currentPinLength.value ?: PinValidator.PIN_LENGTH_SIX
        val requiredNew = newPinLength.value ?: PinValidator.PIN_LENGTH_SIX
        saveEnabled.value =
            (currentPin.value ?: "").length == requiredCurrent &&
                (newPin.value ?: "").length == requiredNew
    }

    /**
     * For a stored length of 4, currentPinLength becomes 4 and useSixDigitPin becomes false, which
     * makes the new PIN default to four digits as well.
     */
    private fun loadCurrentPinLength() {
        viewModelScope.launch {
            val length = userPreferences.getPinLengthForCurrentUser()
            currentPinLength.value = length
            useSixDigitPin.value = length == PinValidator.PIN_LENGTH_SIX
        }
    }

    fun selectFourDigitPin() {
        // Reselecting the current mode returns early and leaves the typed PIN untouched.
        if (useSixDigitPin.value == false) return
        useSixDigitPin.value = false
        trimNewPinToLength()
    }

    fun selectSixDigitPin() {
        if (useSixDigitPin.value == true) return
        useSixDigitPin.value = true
        trimNewPinToLength()
    }

    /**
     * Keeps the first newPinLength characters, so "123456" with a length of 4 becomes "1234".
     */
    private fun trimNewPinToLength() {
        val maxLength = newPinLength.value ?: PinValidator.PIN_LENGTH_SIX
        newPin.value = (newPin.value ?: "").take(maxLength)
    }

    fun onConfirmChange() {
        // Checks run in a fixed order: the save gate, the PinValidator rule, then the
        // same-as-current check, before any stored data is touched.
        if (saveEnabled.value != true) return
        val enteredCurrent = currentPin.value ?: ""
        val enteredNew = newPin.value ?: ""

        PinValidator.findViolation(enteredNew)?.let { rule ->
            viewModelScope.launch { _toastEvent.emit(LanguageManager.getString(rule.langKey)) }
            return
        }

        if (enteredNew == enteredCurrent) {
            viewModelScope.launch { _toastEvent.emit(LanguageManager.getString("change_pin.same_as_current")) }
            return
        }

        // The current PIN is verified first, and the new one is saved only if that check passes. A
        // failed save shows a toast, and only a successful save emits ChangeSuccess.
        launch {
            val ok = userPreferences.verifyPinForCurrentUser(enteredCurrent)
            if (!ok) {
                _toastEvent.emit(LanguageManager.getString("change_pin.invalid_current"))
                return@launch
            }

            val success = userPreferences.savePinForCurrentUser(enteredNew)
            if (success) {
                _navEvent.emit(ChangePinPageNavEvent.ChangeSuccess)
            } else {
                _toastEvent.emit(LanguageManager.getString("login.login_failed"))
            }
        }
    }

    /**
     * Emits the event from a coroutine because the flow's emit is a suspending call.
     */
    fun onForgotPin() {
        viewModelScope.launch {
            _navEvent.emit(ChangePinPageNavEvent.NavigateToVerifyReset)
        }
    }
}
