/*
 * Gates approval of a verification request behind a PIN checked locally. The request id, app name
 * and portal URL come from saved navigation arguments. An observer on pin strips non-digits and
 * auto-submits once the PIN reaches pinLength. submitPin checks the PIN through UserPreferences,
 * then approves via ThirdPartyRepository, while reject sends a denial. Outcomes go out as
 * VerifyPinEvent on a shared flow, and isSubmitting keeps one request in flight.
 */
package com.dravaza.ai.viewmodel.verify

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import com.dravaza.ai.utils.lang
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class VerifyPinViewModel @Inject constructor(
    private val application: Application,
    private val thirdPartyRepository: ThirdPartyRepository,
    private val userPreferences: UserPreferences,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * A missing id falls back to 0, which makes reject return without sending anything.
     */
    private val verifyId: Long = savedStateHandle.get<Long>("extra_verify_id") ?: 0L
    private val appName: String = savedStateHandle.get<String>("extra_app_name") ?: ""
    private val appPortalUrl: String? = savedStateHandle.get<String>("extra_app_portal_url")

    fun getAppName(): String = appName

    val pin = MutableLiveData("")
    val pinLength = MutableLiveData(6)

    private var isSubmitting = false

    /**
     * Replay is zero, so an event emitted while nothing collects is dropped; the one extra slot
     * lets emit return without waiting on a slow collector.
     */
    private val _event = MutableSharedFlow<VerifyPinEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<VerifyPinEvent> = _event.asSharedFlow()

    init {
        // Load dynamic PIN length on init
        launch(showLoading = false) {
            // Until this loads, the observer uses the default length of 6.
            pinLength.value = userPreferences.getPinLengthForCurrentUser()
        }

        // Sanitize and auto-submit when the user finishes typing
        pin.observeForever { raw ->
            val maxLength = pinLength.value ?: 6
            // With length 6, "12a34567" becomes "123456".
            val filtered = (raw ?: "").filter { it.isDigit() }.take(maxLength)
            // Writing the cleaned value fires the observer again, and that second pass submits;
            // returning here avoids a double submit.
            if (filtered != raw) {
                pin.value = filtered
                return@observeForever
            }
            if (filtered.length == maxLength) {
                submitPin(filtered)
            }
        }
    }

    fun navigateBack() = reject()

    fun reject() {
        // Ignored while an approve or reject is still running.
        if (isSubmitting || verifyId <= 0L) return
        isSubmitting = true
        launch {
            when (val result = thirdPartyRepository.submitVerifyRequest(verifyId, false)) {
                is ApiResult.Success -> _event.emit(VerifyPinEvent.Rejected)
                is ApiResult.Error -> _event.emit(VerifyPinEvent.Error(result.message))
                else -> {}
            }
            // Results other than Success or Error emit nothing but still release the flag.
            isSubmitting = false
        }
    }

    private fun submitPin(currentPin: String) {
        if (isSubmitting) return
        isSubmitting = true

        launch {
            // Check the PIN locally before submitting to the server
            val isPinValid = userPreferences.verifyPinForCurrentUser(currentPin)
            // A wrong PIN never reaches the server; the field is cleared for retyping.
            if (!isPinValid) {
                pin.value = ""  // Clear pin
                _event.emit(VerifyPinEvent.Error(lang(application, "change_pin.invalid_current")))
                isSubmitting = false
                return@launch
            }

            // PIN is correct — submit approval to server
            when (val result = thirdPartyRepository.submitVerifyRequest(verifyId, true)) {
                is ApiResult.Success -> {
                    _event.emit(
                        VerifyPinEvent.Approved(
                            VerifyApprovedNav(
                                appName = getAppName(),
                                appPortalUrl = appPortalUrl,
                            )
                        )
                    )
                }

                is ApiResult.Error -> {
                    pin.value = ""
                    _event.emit(VerifyPinEvent.Error(result.message))
                }
                else -> {}
            }
            isSubmitting = false
        }
    }
}
