/*
 * Keeps the state of a PIN entry screen where the user picks a 4- or 6-digit PIN. Every change to
 * pin goes through an observer that keeps only digits and cuts the entry to the current length. A
 * full-length entry is checked by PinValidator, which either emits a localised error and clears
 * the entry or emits the PIN on pinCompleteEvent.
 */
package com.dravaza.ai.viewmodel.login

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.utils.PinValidator
import com.dravaza.ai.utils.lang
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginPinViewModel @Inject constructor(
    private val application: Application
) : BaseViewModel() {

    val pin = MutableLiveData("")

    /** Toggle state: true = 6-digit, false = 4-digit */
    val useSixDigitPin = MutableLiveData(true)

    /** Required PIN length: 6 or 4 digits */
    val pinLength = MediatorLiveData<Int>().apply {
        addSource(useSixDigitPin) { value =
            if (useSixDigitPin.value == true) 6 else 4
        }
        // Sets the first value right away, because addSource callbacks only run while the mediator
        // has an active observer.
        value = if (useSixDigitPin.value == true) 6 else 4
    }

    /** Text shown on the toggle button */
    val pinLengthToggleText = MediatorLiveData<String>().apply {
        addSource(useSixDigitPin) { value =
            lang(application,
                if (useSixDigitPin.value == true) "pin.use_four_digit" else "pin.use_six_digit")
        }
        value = lang(application,
            if (useSixDigitPin.value == true) "pin.use_four_digit" else "pin.use_six_digit")
    }

    /**
     * These flows keep no replay, so an event emitted while nothing collects is lost.
     */
    private val _navigateBackEvent = MutableSharedFlow<Unit>()
    val navigateBackEvent = _navigateBackEvent.asSharedFlow()

    private val _pinCompleteEvent = MutableSharedFlow<String>()
    val pinCompleteEvent = _pinCompleteEvent.asSharedFlow()

    /** Fires when a PIN is rejected by [PinValidator]; payload is the localised message. */
    private val _pinErrorEvent = MutableSharedFlow<String>()
    val pinErrorEvent = _pinErrorEvent.asSharedFlow()

    init {
        // Sanitise the PIN whenever it changes
        pin.observeForever { newPin ->
            val filtered = newPin.orEmpty().filter { it.isDigit() }
            // Uses 6 if no length has been set yet.
            val max = pinLength.value ?: 6
            val sanitised = filtered.take(max)
            // Writing the sanitised value runs this observer again, so completion happens on that
            // second pass. For example, "12a3456" becomes "123456", is written back, then matches
            // and completes at length 6.
            if (sanitised != newPin) {
                pin.value = sanitised
            } else if (sanitised.length == max) {
                onPinComplete(sanitised)
            }
        }
    }

    fun navigateBack() {
        viewModelScope.launch {
            _navigateBackEvent.emit(Unit)
        }
    }

    fun togglePinLength() {
        useSixDigitPin.value = !(useSixDigitPin.value == true)
        // Clearing drops digits typed for the old length, and the empty value never reaches
        // completion.
        pin.value = ""
    }

    private fun onPinComplete(next: String) {
        val violation = PinValidator.findViolation(next)
        if (violation != null) {
            viewModelScope.launch {
                _pinErrorEvent.emit(lang(application, violation.langKey))
                // The entry is cleared only after the error message has been emitted.
                pin.value = ""
            }
            return
        }
        launch {
            _pinCompleteEvent.emit(next)
        }
    }
}
