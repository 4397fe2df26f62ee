/*
 * Keeps one OTP account observed from the repository, recomputes its displayed code on each
 * emission, and lets the screen rename or delete it. load must run first: it stores the id that
 * deleteAccount uses and starts the collection that fills account and codeDisplay, while the
 * rename methods return early as long as account is null.
 */
package com.dravaza.ai.viewmodel.otp

import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.otp.TotpGenerator
import com.dravaza.ai.repository.OtpRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * OTP 详情管理
 */
@HiltViewModel
class OtpDetailViewModel @Inject constructor(
    private val otpRepository: OtpRepository
) : BaseViewModel() {

    private val _account = MutableStateFlow<OtpAccountEntity?>(null)
    val account: StateFlow<OtpAccountEntity?> = _account.asStateFlow()

    /**
     * Shown until the first account emission reaches refreshCode.
     */
    private val _codeDisplay = MutableStateFlow("000 000")
    val codeDisplay: StateFlow<String> = _codeDisplay.asStateFlow()

    private var accountId: Long = 0

    /** 账号删除事件 */
    private val _deleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * The one-slot buffer lets emit go on while a collector is busy, but with no collector the
     * event is dropped because nothing is replayed.
     */
    val deleted: SharedFlow<Unit> = _deleted.asSharedFlow()

    /** 加载账号信息 */
    fun load(id: Long) {
        accountId = id
        viewModelScope.launch {
            otpRepository.observeAccount(id).collect { entity ->
                _account.value = entity
                refreshCode(entity)
            }
        }
    }

    /**
     * With no argument it uses the latest account; a null entity leaves the display as it was.
     */
    fun refreshCode(entity: OtpAccountEntity? = _account.value) {
        entity?.let {
            val result = TotpGenerator.generate(it.secret, it.otpType, it.digits, it.algorithm, it.period, it.counter)
            _codeDisplay.value = result.formattedCode
        }
    }

    /** 更新平台名称 */
    fun updateAppName(value: String) {
        val current = _account.value ?: return
        // The check uses the untrimmed text, so input that differs only by surrounding spaces
        // still writes the trimmed name.
        if (current.appName != value) {
            launch(false) {
                otpRepository.updateAccount(current.copy(appName = value.trim()))
            }
        }
    }

    /** 更新账号名称 */
    fun updateAccountName(value: String) {
        val current = _account.value ?: return
        if (current.account != value) {
            launch(false) {
                otpRepository.updateAccount(current.copy(account = value.trim()))
            }
        }
    }

    /** 删除账号 */
    fun deleteAccount() {
        launch(false) {
            otpRepository.deleteAccount(accountId)
            // Emitted only after the delete call returns.
            _deleted.emit(Unit)
        }
    }
}
