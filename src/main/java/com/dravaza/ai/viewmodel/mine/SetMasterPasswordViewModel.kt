/*
 * Drives a set-master-password form in which the password, its confirmation and an acknowledgement
 * toggle each update LiveData and recompute submitEnabled. enableBackup checks the inputs again.
 * It then, in a coroutine, saves the password and syncs if the backup status is already 1, or
 * enables backup with it otherwise. Success goes out on successEvent, and errors go through
 * reportError.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.BackupRepository
import com.dravaza.ai.security.MasterPasswordValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class SetMasterPasswordViewModel @Inject constructor(
    private val backupRepository: BackupRepository
) : BaseViewModel() {

    companion object {
        private const val UNDERSTAND_CHECK_ICON = "check_solid.png"
    }

    val masterPassword = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    val understood = MutableLiveData(false)
    /**
     * Set from the current understood value when built, then updated on each change; when not
     * understood it holds null rather than an icon name.
     */
    val understoodCheckIcon = MediatorLiveData<String>().apply {
        fun update() {
            value = understoodCheckIconName(understood.value == true)
        }
        addSource(understood) { update() }
        update()
    }
    val submitEnabled = MutableLiveData(false)

    /**
     * Has no replay or buffer, so a success emitted while nothing collects is dropped.
     */
    private val _successEvent = MutableSharedFlow<Unit>()
    val successEvent: SharedFlow<Unit> = _successEvent.asSharedFlow()

    fun onMasterPasswordChanged(value: String) {
        masterPassword.value = value
        refreshSubmitState()
    }

    fun onConfirmPasswordChanged(value: String) {
        confirmPassword.value = value
        refreshSubmitState()
    }

    fun toggleUnderstood() {
        // A null value counts as not understood, so the first toggle sets true.
        understood.value = understood.value != true
        refreshSubmitState()
    }

    fun understoodCheckIconName(accepted: Boolean): String? =
        if (accepted) UNDERSTAND_CHECK_ICON else null

    fun enableBackup() {
        val password = masterPassword.value.orEmpty()
        val confirm = confirmPassword.value.orEmpty()
        // Checks run as validity, then match, then acknowledgement; only the first failure is
        // reported and no request is made.
        if (!MasterPasswordValidator.isValid(password)) {
            reportError(LanguageManager.getString("otp_backup.master_password_invalid"))
            return
        }
        if (password != confirm) {
            reportError(LanguageManager.getString("master_password.password_mismatch"))
            return
        }
        if (understood.value != true) {
            reportError(LanguageManager.getString("otp_backup.acknowledgement_required"))
            return
        }
        launch {
            // Backup already active: only store the new password and sync
            val backupEnabled = backupRepository.getBackupStatus().getOrNull()?.status == 1
            // A failed status call gives null and is treated as backup off, so the enable path
            // runs.
            val result = if (backupEnabled) {
                backupRepository.saveMasterPasswordAndSync(password, false)
            } else {
                backupRepository.enableBackupWithNewPassword(password, confirm)
            }
            // Any other result type gives neither an event nor a message.
            if (result is ApiResult.Success) {
                _successEvent.emit(Unit)
            } else if (result is ApiResult.Error) {
                reportError(result.message)
            }
        }
    }

    private fun refreshSubmitState() {
        val password = masterPassword.value.orEmpty()
        val confirm = confirmPassword.value.orEmpty()
        // Each field is only checked against the validator, not against the other; a mismatch is
        // caught in enableBackup.
        submitEnabled.value = MasterPasswordValidator.isValid(password) &&
            MasterPasswordValidator.isValid(confirm) &&
            understood.value == true
    }
}
