/*
 * Backs the account and security page. Each entry click becomes a navigation target pushed through
 * a shared flow. On creation the page reads the cached user and the backup status to fill two
 * subtitles: login methods depends on whether a phone and an email are bound, and backup depends
 * on the backup frequency. Both subtitles hold strings already looked up from LanguageManager by
 * key.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.database.entity.hasPhone
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.MineRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 账户与安全页 ViewModel，负责入口列表的点击导航与动态副标题
 */
@HiltViewModel
class AccountSecurityViewModel @Inject constructor(
    private val mineRepository: MineRepository
) : BaseViewModel() {

    /** 登录方式副标题 */
    val loginMethodsSubtitle = MutableLiveData(
        LanguageManager.getString("account_security.login_methods_subtitle")
    )

    /** 数据备份副标题 */
    val backupSubtitle = MutableLiveData("")

    /**
     * There is no replay, so a new collector never gets an old navigation; the one-slot buffer
     * lets emit return without waiting on a slow collector, and an emission made while nobody
     * collects is dropped.
     */
    private val _navEvent = MutableSharedFlow<AccountSecurityNavTarget>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<AccountSecurityNavTarget> = _navEvent.asSharedFlow()

    init {
        loadSummary()
    }

    fun onLoginMethodsClick() = emitNav(AccountSecurityNavTarget.LOGIN_METHODS)
    fun onPinManagementClick() = emitNav(AccountSecurityNavTarget.PIN_MANAGEMENT)
    fun onBackupRestoreClick() = emitNav(AccountSecurityNavTarget.BACKUP_RESTORE)
    fun onCancelAccountClick() = emitNav(AccountSecurityNavTarget.DELETE_ACCOUNT)

    /**
     * 发送导航事件
     *
     * @param target 需要跳转的页面
     */
    private fun emitNav(target: AccountSecurityNavTarget) {
        viewModelScope.launch { _navEvent.emit(target) }
    }

    /**
     * 读取本地缓存用户与备份状态，更新两个副标题
     */
    fun loadSummary() {
        // The cached user is read before the backup request, so the login-methods subtitle is set
        // even when the backup call fails.
        launch(false) {
            val localUser = mineRepository.resolveCachedUser()
            applyLoginMethodsSubtitle(localUser)

            when (val backupResult = mineRepository.getBackupStatus()) {
                is ApiResult.Success -> {
                    // A missing payload counts as frequency 0 and so shows the off label; any
                    // ApiResult case other than Success or Error leaves the subtitle as it was.
                    backupSubtitle.value = backupFrequencyLabel(backupResult.data?.frequency ?: 0)
                }
                is ApiResult.Error -> {
                    backupSubtitle.value = LanguageManager.getString("account_security.backup_sub_off")
                }
                else -> {}
            }
        }
    }

    /**
     * 根据手机号、邮箱的绑定情况设置登录方式副标题
     */
    private fun applyLoginMethodsSubtitle(user: UserEntity?) {
        val phoneBound = user?.hasPhone() == true
        // A null user gives false for both flags and so the default subtitle; a blank email counts
        // as unbound.
        val emailBound = !user?.email.isNullOrBlank()
        loginMethodsSubtitle.value = LanguageManager.getString(
            loginMethodsSubtitleKey(phoneBound, emailBound)
        )
    }

    private fun loginMethodsSubtitleKey(phoneBound: Boolean, emailBound: Boolean): String {
        return when {
            phoneBound && emailBound -> "account_security.login_methods_both_bound"
            phoneBound -> "account_security.login_methods_phone_bound"
            emailBound -> "account_security.login_methods_email_bound"
            else -> "account_security.login_methods_subtitle"
        }
    }

    /**
     * 备份频率 → 备份副标题文案（未知频率视为关闭）
     */
    private fun backupFrequencyLabel(frequency: Int): String {
        // For example, frequency 2 gives the weekly key, while 0, a negative value or anything
        // above 3 gives the off key.
        val k = when (frequency) {
            1 -> "account_security.backup_sub_daily"
            2 -> "account_security.backup_sub_weekly"
            3 -> "account_security.backup_sub_monthly"
            else -> "account_security.backup_sub_off"
        }
        return LanguageManager.getString(k)
    }
}
