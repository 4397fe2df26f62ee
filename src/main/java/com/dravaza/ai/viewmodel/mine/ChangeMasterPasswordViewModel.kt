/*
 * Holds the three password fields of the change-master-password form and recomputes whether submit
 * is enabled on every edit. On submit it checks the input locally before asking BackupRepository
 * to change the password. Success is signalled through a one-shot shared flow, and both local and
 * server errors go through reportError.
 */
package com.dravaza.ai.viewmodel.mine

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

/**
 * Change Master Password ViewModel.
 *
 * 验证 current master password、新密码格式、确认一致、提交更新。
 */
@HiltViewModel
class ChangeMasterPasswordViewModel @Inject constructor(
    private val backupRepository: BackupRepository
) : BaseViewModel() {

    val currentPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    val submitEnabled = MutableLiveData(false)

    /**
     * With no replay or buffer, emit waits until active collectors take the value, and the value
     * is lost if none is collecting.
     */
    private val _successEvent = MutableSharedFlow<Unit>()
    val successEvent: SharedFlow<Unit> = _successEvent.asSharedFlow()

    fun onCurrentPasswordChanged(value: String) {
        currentPassword.value = value
        refreshSubmitState()
    }

    fun onNewPasswordChanged(value: String) {
        newPassword.value = value
        refreshSubmitState()
    }

    fun onConfirmPasswordChanged(value: String) {
        confirmPassword.value = value
        refreshSubmitState()
    }

    fun submit() {
        val current = currentPassword.value.orEmpty()
        val newPwd = newPassword.value.orEmpty()
        val confirm = confirmPassword.value.orEmpty()

        // A blank current password stops submission silently, without any error message.
        if (current.isBlank()) return

        if (!MasterPasswordValidator.isValid(newPwd)) {
            reportError(LanguageManager.getString("otp_backup.master_password_invalid"))
            return
        }

        if (newPwd != confirm) {
            reportError(LanguageManager.getString("master_password.password_mismatch"))
            return
        }

        launch {
            // The confirmation is sent along with the new password even though it already equals
            // it at this point.
            when (val result = backupRepository.changeMasterPassword(
                current,
                newPwd,
                confirm
            )) {
                is ApiResult.Success -> {
                    _successEvent.emit(Unit)
                }
                is ApiResult.Error -> {
                    reportError(result.message)
                }
                else -> {}
            }
        }
    }

    /**
     * The button only needs a non-blank current password and a valid new and confirmation
     * password; whether the two match is left to submit, which reports the mismatch.
     */
    private fun refreshSubmitState() {
        val current = currentPassword.value.orEmpty()
        val newPwd = newPassword.value.orEmpty()
        val confirm = confirmPassword.value.orEmpty()
        submitEnabled.value = current.isNotBlank()
            && MasterPasswordValidator.isValid(newPwd)
            && MasterPasswordValidator.isValid(confirm)
    }
}
