/*
 * Shows whether the current user has a PIN and turns the change and reset buttons into one-shot
 * navigation events. When it is created, it reads the PIN flag from UserPreferences and sets both
 * pinSet and a localized status label. The screen observes those LiveData and collects navEvent to
 * open the chosen flow.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PinManagementViewModel @Inject constructor(
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    val pinSet = MutableLiveData(false)
    val pinStatusLabel = MutableLiveData("")

    /**
     * Without replay, an event emitted while nothing collects is lost; the single extra slot lets
     * emit return at once for a slow collector.
     */
    private val _navEvent = MutableSharedFlow<PinManagementNavTarget>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<PinManagementNavTarget> = _navEvent.asSharedFlow()

    init {
        loadPinStatus()
    }

    fun onChangePinClick() {
        emitNav(PinManagementNavTarget.CHANGE_PIN)
    }

    fun onResetPinClick() {
        emitNav(PinManagementNavTarget.RESET_PIN)
    }

    private fun emitNav(target: PinManagementNavTarget) {
        viewModelScope.launch { _navEvent.emit(target) }
    }

    /**
     * Public so the screen can refresh the status again, for example after the PIN changes.
     */
    fun loadPinStatus() {
        launch(false) {
            val hasPin = userPreferences.currentUserHasPin()
            pinSet.value = hasPin
            pinStatusLabel.value = if (hasPin)
                LanguageManager.getString("pin_management.already_set")
            else
                LanguageManager.getString("pin_management.not_set")
        }
    }
}
