/*
 * Runs a backup settings screen. It reads the server backup status and whether a master password
 * is stored locally, then turns both into LiveData fields the screen binds to. Each user action
 * calls the repository inside a launch block. On success it updates the private state and
 * LiveData; on error it reports the message and usually reloads the status to resync. Navigation
 * and one-off events go out through SharedFlows.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.BackupStatusResModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.BackupRepository
import com.dravaza.ai.ui.mine.BackupFrequencyHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class BackupRestoreViewModel @Inject constructor(
    private val backupRepository: BackupRepository
) : BaseViewModel() {

    val backupEnabled = MutableLiveData(false)
    /**
     * Copies backupEnabled whenever that changes, but the code also writes false here directly to
     * snap the switch back off without touching backupEnabled. The next backupEnabled update
     * overwrites that write. The sync() call gives it an initial value before anything observes
     * it.
     */
    val backupToggleChecked = MediatorLiveData<Boolean>().apply {
        fun sync() { value = backupEnabled.value == true }
        addSource(backupEnabled) { sync() }
        sync()
    }
    val statusTitle = MutableLiveData("")
    val otpCountText = MutableLiveData("")
    val lastBackupText = MutableLiveData("")
    val autoBackupEnabled = MutableLiveData(false)
    val frequencyLabel = MutableLiveData("")

    private val _navigateToSetMasterPassword = MutableSharedFlow<Unit>()
    val navigateToSetMasterPassword: SharedFlow<Unit> = _navigateToSetMasterPassword.asSharedFlow()

    private val _syncSuccessEvent = MutableSharedFlow<Unit>()
    val syncSuccessEvent: SharedFlow<Unit> = _syncSuccessEvent.asSharedFlow()

    /**
     * Unlike the other event flows, this one has one buffer slot, so an emit while a collector is
     * still busy does not suspend the launch.
     */
    private val _navEvent = MutableSharedFlow<BackupRestoreNavTarget>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<BackupRestoreNavTarget> = _navEvent.asSharedFlow()

    private val _navigateBackEvent = MutableSharedFlow<Unit>()
    val navigateBackEvent: SharedFlow<Unit> = _navigateBackEvent.asSharedFlow()

    /**
     * Holds the server status alone; backupEnabled also requires a stored local master password.
     */
    private var serverBackupEnabled = false
    /**
     * A value of 0 means auto backup is off; any other value is passed as is to
     * BackupFrequencyHelper.
     */
    private var currentFrequency = 0
    /**
     * Set only when the toggle opened the set-password flow, so onSetMasterPasswordFinished knows
     * whether to reset the switch.
     */
    private var pendingEnableBackup = false

    init {
        loadStatus()
    }

    fun loadStatus() {
        launch(showLoading = false) {
            val statusResult = backupRepository.getBackupStatus()
            val hasPassword = backupRepository.hasLocalMasterPassword()
            // An Error falls back to the null-status defaults, while any other ApiResult variant
            // leaves all fields unchanged.
            when (statusResult) {
                is ApiResult.Success -> applyBackupStatus(statusResult.data, hasPassword)
                is ApiResult.Error -> applyBackupStatus(null, hasPassword)
                else -> {}
            }
        }
    }

    fun onBackupFunctionChanged(enabled: Boolean) {
        if (enabled) {
            // The switch is held off until the server confirms. A successful enable then reloads
            // the status, and backupEnabled turning true flips the switch through the mediator.
            if (backupEnabled.value == true) return
            backupToggleChecked.value = false
            launch(showLoading = false) {
                if (backupRepository.hasLocalMasterPassword()) {
                    enableBackupWithStoredPassword()
                } else {
                    pendingEnableBackup = true
                    _navigateToSetMasterPassword.emit(Unit)
                }
            }
        } else if (serverBackupEnabled) {
            disableBackup()
        }
    }

    fun navigateBack() {
        launch(showLoading = false) { _navigateBackEvent.emit(Unit) }
    }

    fun onAutoBackupChanged(enabled: Boolean) {
        if (backupEnabled.value != true) return
        if (enabled) {
            // Without a stored frequency, auto backup starts with frequency 2
            setFrequency(
                if (currentFrequency == 0) {
                    2
                } else {
                    currentFrequency
                }
            )
        } else {
            // Frequency 0 turns auto backup off on the server.
            setFrequency(0)
        }
    }

    fun onFrequencySelected(pickerIndex: Int) {
        if (backupEnabled.value != true) return
        setFrequency(BackupFrequencyHelper.frequencyFromPickerIndex(pickerIndex))
    }

    fun onRestoreBackupClick() = emitNav(BackupRestoreNavTarget.RESTORE)

    fun onChangeMasterPasswordClick() {
        launch(showLoading = false) {
            if (backupRepository.hasLocalMasterPassword()) {
                _navEvent.emit(BackupRestoreNavTarget.CHANGE_PASSWORD)
            } else {
                _navigateToSetMasterPassword.emit(Unit)
            }
        }
    }

    fun onFrequencyRowClick() {
        if (backupEnabled.value != true) return
        emitNav(BackupRestoreNavTarget.FREQUENCY_PICKER)
    }

    /**
     * Returns the last frequency loaded from the server or accepted by setFrequency.
     */
    fun currentFrequency(): Int = currentFrequency

    fun syncNow() {
        if (backupEnabled.value != true) return
        launch {
            when (val result = backupRepository.uploadCurrentBackup()) {
                is ApiResult.Success -> {
                    _syncSuccessEvent.emit(Unit)
                    // Reloads so that the OTP count and last backup time reflect the upload.
                    loadStatus()
                }
                is ApiResult.Error -> reportError(result.message)
                else -> {}
            }
        }
    }

    fun onSetMasterPasswordFinished(success: Boolean) {
        // The flag is read and then cleared, so a repeated call cannot reset the switch a second
        // time.
        val wasPendingEnable = pendingEnableBackup
        pendingEnableBackup = false
        if (success) {
            // Only reloads the status, which now sees the stored password; it does not call enable
            // itself.
            loadStatus()
        } else if (wasPendingEnable) {
            // Failing a password flow that was not started from the toggle, such as the
            // change-password path, changes nothing here.
            backupToggleChecked.value = false
        }
    }

    private fun applyBackupStatus(status: BackupStatusResModel?, hasLocalPassword: Boolean) {
        // A status of 1 counts as enabled; a null status gives false and frequency 0.
        serverBackupEnabled = status?.status == 1
        currentFrequency = status?.frequency ?: 0
        // Example: the server reports 1 but no password is stored locally. Then enabled is false
        // and the switch and auto backup show off, yet statusTitle still uses serverBackupEnabled
        // and says enabled.
        val enabled = serverBackupEnabled && hasLocalPassword

        backupEnabled.value = enabled
        if (status != null) {
            statusTitle.value = LanguageManager.getString(
                if (serverBackupEnabled) "backup_restore.status_enabled" else "backup_restore.status_disabled"
            )
            otpCountText.value = LanguageManager.getString("backup_restore.otp_count", status.otpCount)
            lastBackupText.value = BackupFrequencyHelper.lastBackupText(status.lastBackupTime)
        } else {
            statusTitle.value = LanguageManager.getString("backup_restore.status_disabled")
            otpCountText.value = LanguageManager.getString("backup_restore.otp_count", 0)
            lastBackupText.value = LanguageManager.getString("backup_restore.last_backup_none")
        }

        autoBackupEnabled.value = enabled && currentFrequency != 0
        frequencyLabel.value = BackupFrequencyHelper.label(currentFrequency)
    }

    private fun emitNav(target: BackupRestoreNavTarget) {
        launch(showLoading = false) { _navEvent.emit(target) }
    }

    private fun enableBackupWithStoredPassword() {
        launch {
            when (val result = backupRepository.enableBackupWithStoredPassword()) {
                is ApiResult.Success -> loadStatus()
                is ApiResult.Error -> {
                    reportError(result.message)
                    // Only the switch is reset; backupEnabled keeps its earlier value.
                    backupToggleChecked.value = false
                }
                else -> {}
            }
        }
    }

    private fun disableBackup() {
        launch {
            when (val result = backupRepository.disableBackup()) {
                is ApiResult.Success -> {
                    // Updates local state directly instead of reloading, so the OTP count and last
                    // backup text keep their previous values.
                    serverBackupEnabled = false
                    currentFrequency = 0
                    backupEnabled.value = false
                    autoBackupEnabled.value = false
                    statusTitle.value = LanguageManager.getString("backup_restore.status_disabled")
                    frequencyLabel.value = BackupFrequencyHelper.label(0)
                }
                is ApiResult.Error -> {
                    reportError(result.message)
                    loadStatus()
                }
                else -> {}
            }
        }
    }

    /**
     * State changes only after the server accepts the new value. On error, the reload puts a
     * switch the user already flipped back to the server's value.
     */
    private fun setFrequency(frequency: Int) {
        launch {
            when (val result = backupRepository.setBackupFrequency(frequency)) {
                is ApiResult.Success -> {
                    currentFrequency = frequency
                    autoBackupEnabled.value = frequency != 0
                    frequencyLabel.value = BackupFrequencyHelper.label(frequency)
                }
                is ApiResult.Error -> {
                    reportError(result.message)
                    loadStatus()
                }
                else -> {}
            }
        }
    }
}
