/*
 * Drives a restore-from-backup screen. On creation it fetches the backup status and fills display
 * LiveData: the OTP count, the formatted last backup time and whether a backup exists. Password
 * edits toggle restoreEnabled, and restoreData sends a non-blank password to the repository, then
 * emits a one-shot success event or reports the error.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.BackupRepository
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class RestoreBackupViewModel @Inject constructor(
    private val backupRepository: BackupRepository,
    private val userPreferences: UserPreferences,
) : BaseViewModel() {

    val otpCount = MutableLiveData("0")
    val lastBackupTime = MutableLiveData("--")
    val masterPassword = MutableLiveData("")
    val restoreEnabled = MutableLiveData(false)
    /**
     * Becomes false only when the status shows no OTPs and no time, or when the status call fails.
     */
    val hasBackup = MutableLiveData(true)

    /**
     * With default settings there is no replay, so a success emitted while nothing collects is
     * lost.
     */
    private val _successEvent = MutableSharedFlow<Unit>()
    val successEvent: SharedFlow<Unit> = _successEvent.asSharedFlow()

    init {
        loadBackupPreview()
    }

    fun markPostLoginPromptShown() {
        launch(showLoading = false) {
            val userId = userPreferences.getCurrentUserId().orEmpty()
            // Without a current user id there is no key for the flag, so nothing is stored.
            if (userId.isBlank()) return@launch
            userPreferences.setRestoreBackupPromptShown(userId)
        }
    }

    fun onPasswordChanged(value: String) {
        masterPassword.value = value
        restoreEnabled.value = value.isNotBlank()
    }

    fun restoreData() {
        val password = masterPassword.value.orEmpty()
        // A blank password never reaches the repository.
        if (password.isBlank()) return
        launch {
            when (val result = backupRepository.restoreBackup(password)) {
                is ApiResult.Success -> _successEvent.emit(Unit)
                is ApiResult.Error -> reportError(result.message)
                else -> {}
            }
        }
    }

    private fun loadBackupPreview() {
        launch(showLoading = false) {
            when (val result = backupRepository.getBackupStatus()) {
                is ApiResult.Success -> {
                    val preview = result.data
                    // Example: a count of 0 with a blank time gives false, while a count of 0 with
                    // a time present gives true.
                    hasBackup.value = preview.otpCount > 0 || !preview.lastBackupTime.isNullOrBlank()
                    otpCount.value = preview.otpCount.toString()
                    // A null time, or a formatted time that is blank, both fall back to "--".
                    lastBackupTime.value = preview.lastBackupTime
                        ?.let { DateTimeDisplayFormatter.format(it) }
                        ?.ifBlank { "--" }
                        ?: "--"
                }
                is ApiResult.Error -> {
                    // The count and time keep their placeholders.
                    hasBackup.value = false
                }
                else -> {}
            }
        }
    }
}
