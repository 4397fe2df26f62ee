/*
 * Runs the confirm-PIN step: the user types the PIN again, it is checked against validation rules
 * and against the PIN given to setOriginalPin, and on a match any pending login data is persisted,
 * the PIN is saved for the current user, and a post-login destination is emitted. Input flows from
 * the pin LiveData through onPinChanged, which cleans it and, once it is full length, calls
 * verifyPin. Outcomes reach the UI only as SharedFlow events. setOriginalPin must run before entry
 * completes, or every PIN is compared against an empty string.
 */
package com.dravaza.ai.viewmodel.login

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.repository.GuestMergeRepository
import com.dravaza.ai.repository.LoginRepository
import com.dravaza.ai.utils.PinValidator
import com.dravaza.ai.utils.lang
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmPinViewModel @Inject constructor(
    private val application: Application,
    private val userPreferences: UserPreferences,
    private val loginRepository: LoginRepository,
    private val guestMergeRepository: GuestMergeRepository
) : BaseViewModel() {

    val pin = MutableLiveData("")
    /**
     * Stays 6 until setOriginalPin replaces it with the original PIN's length; it caps input and
     * feeds confirmDescText.
     */
    val pinLength = MutableLiveData(6)
    val confirmDescText = MediatorLiveData<String>()

    private var originalPin = ""
    private var pendingLogin: LoginResModel? = null
    private var fallbackAccount = ""

    /**
     * These flows have no replay, so an event emitted while nothing collects is lost.
     */
    private val _navigateBackEvent = MutableSharedFlow<Unit>()
    val navigateBackEvent: SharedFlow<Unit> = _navigateBackEvent.asSharedFlow()

    private val _postLoginNavigationEvent = MutableSharedFlow<PostLoginDestination>()
    val postLoginNavigationEvent: SharedFlow<PostLoginDestination> = _postLoginNavigationEvent.asSharedFlow()

    private val _pinErrorEvent = MutableSharedFlow<String>()
    val pinErrorEvent: SharedFlow<String> = _pinErrorEvent.asSharedFlow()

    init {
        confirmDescText.addSource(pinLength) { updateConfirmDescText() }
        updateConfirmDescText()
        // Every pin change, including values onPinChanged writes back itself, re-enters
        // onPinChanged.
        pin.observeForever { value -> onPinChanged(value) }
    }

    private fun updateConfirmDescText() {
        val len = pinLength.value ?: 6
        confirmDescText.value = lang(application, "pin.confirm_desc", len)
    }

    fun setOriginalPin(value: String) {
        originalPin = value
        pinLength.value = value.length
    }

    /**
     * Stores login data that is persisted once the PIN has been confirmed.
     */
    fun setPendingLogin(loginData: LoginResModel, account: String) {
        pendingLogin = loginData
        fallbackAccount = account
    }

    fun navigateBack() {
        viewModelScope.launch { _navigateBackEvent.emit(Unit) }
    }

    private fun onPinChanged(value: String?) {
        val currentText = value ?: ""
        val filtered = currentText.filter { it.isDigit() }
        val expectedLength = pinLength.value ?: 6
        val newText = filtered.take(expectedLength)

        // Writing the cleaned value re-triggers the observer, so returning here lets the second
        // pass do the one verification. For example, with length 6, "12a34567" becomes "123456"
        // and is verified on the next call.
        if (newText != value) {
            pin.value = newText
            return
        }

        if (newText.length == expectedLength) {
            verifyPin(newText)
        }
    }

    private fun verifyPin(enteredPin: String) {
        val violation = PinValidator.findViolation(enteredPin)
        if (violation != null) {
            // Reject PINs that break a validation rule.
            viewModelScope.launch {
                _pinErrorEvent.emit(lang(application, violation.langKey))
                // The empty value passes back through onPinChanged without verifying, since its
                // length is below expectedLength.
                pin.value = ""
            }
            return
        }
        if (enteredPin != originalPin) {
            viewModelScope.launch {
                _pinErrorEvent.emit(lang(application, "pin.mismatch_error"))
                pin.value = ""
            }
            return
        }

        launch {
            // Persist pending login data, if any, before saving the PIN.
            val pending = pendingLogin
            // Login data is persisted only when both a pending login and a non-blank account were
            // supplied.
            if (pending != null && fallbackAccount.isNotBlank()) {
                loginRepository.persistLoginData(pending, fallbackAccount)
            }

            val registered = userPreferences.savePinForCurrentUser(enteredPin)
            // Clearing the pin on failure lets the user retry entry.
            if (!registered) {
                _pinErrorEvent.emit(lang(application, "login.login_failed"))
                pin.value = ""
                return@launch
            }

            // Decide where to navigate after login.
            val destination = guestMergeRepository.resolvePostLoginDestination()
            _postLoginNavigationEvent.emit(destination)
        }
    }
}
