/*
 * Backs the account list screen for one third-party app. App identity and seeded header figures
 * come from SavedStateHandle, the init block fetches the accounts from ThirdPartyRepository, and
 * each successful fetch replaces the list and recomputes the summary. User actions emit a
 * navigation value on openAccountEvent or a one-shot event on event. Delete confirmations call the
 * repository, then reload the list or send Finish.
 */
package com.dravaza.ai.viewmodel.thirdparty

import androidx.lifecycle.SavedStateHandle
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import com.dravaza.ai.ui.thirdparty.ThirdPartyAccountItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 第三方应用账号列表：展示该应用下的账号与摘要信息，点击账号跳转账号详情页。
 */
@HiltViewModel
class ThirdPartyAccountListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val thirdPartyRepository: ThirdPartyRepository,
) : BaseViewModel() {

    // ==================== 数据透传（自 SavedStateHandle） ====================
    /** 应用 ID（用于加载列表与删除应用） */
    val appId: String = savedStateHandle.get<String>("extra_app_id") ?: ""
    /** 应用名称（页面标题与 Header 副标题） */
    val appName: String = savedStateHandle.get<String>("extra_app_name") ?: ""
    /** 应用 Logo 透传，供跳转详情页使用 */
    private val appLogo: String? = savedStateHandle.get<String>("extra_app_logo")
    /** 应用登录页面地址透传（账号自身 URL 缺省时使用） */
    private val appPortalUrl: String? =
        savedStateHandle.get<String>("extra_app_portal_url")

    // ==================== 账号列表 ====================
    private val _accounts = MutableStateFlow<List<ThirdPartyAccountItem>>(emptyList())
    val accounts: StateFlow<List<ThirdPartyAccountItem>> = _accounts.asStateFlow()

    // ==================== 摘要（用于 Header 副标题） ====================
    private val _summary = MutableStateFlow(
        ThirdPartyAccountListSummary(
            appName = appName,
            accountCount = savedStateHandle.get<Int>("extra_account_count") ?: 0,
            totalSuccessCount = savedStateHandle.get<Int>("extra_success_count") ?: 0,
            lastVerifyTime = savedStateHandle.get<String>("extra_last_verify_time"),
        )
    )
    /**
     * Seeded from the screen arguments so the header has figures before the first fetch returns;
     * with a blank appId these values are never replaced.
     */
    val summary: StateFlow<ThirdPartyAccountListSummary> = _summary.asStateFlow()

    // ==================== 导航事件 ====================
    /** 跳转「第三方应用账号」详情页：携带账号标识与 Header 所需字段 */
    private val _openAccountEvent = MutableSharedFlow<ThirdPartyOpenAccountNav>(extraBufferCapacity = 1)
    val openAccountEvent: SharedFlow<ThirdPartyOpenAccountNav> = _openAccountEvent.asSharedFlow()

    // ==================== UI 一次性事件 ====================
    /** 删除确认弹窗、返回等一次性事件 */
    private val _event = MutableSharedFlow<ThirdPartyAccountListEvent>(extraBufferCapacity = 1)
    /**
     * Neither event flow replays, so a value emitted while nothing collects is lost, and tryEmit
     * also drops it when a collector has not yet taken the previous one.
     */
    val event: SharedFlow<ThirdPartyAccountListEvent> = _event.asSharedFlow()

    init {
        loadAccounts()
    }

    // ==================== 用户操作 ====================

    fun navigateBack() {
        _event.tryEmit(ThirdPartyAccountListEvent.Finish)
    }

    /** 加载（刷新）账号列表 */
    fun loadAccounts() {
        // Without an app ID nothing is queried, so the list stays empty and no Finish is sent.
        if (appId.isBlank()) return
        launch {
            val result = thirdPartyRepository.getAppAccounts(appId)
            // A failed result is ignored, which keeps the previous list and summary.
            if (result is ApiResult.Success) {
                val accountList = result.data
                _accounts.value = accountList
                // Totals come from the fresh list: successCount values 2, 0 and 5 give
                // accountCount 3 and totalSuccessCount 7. lastVerifyTime is the largest non-null
                // string in plain string order, or the previous value when no account has one.
                _summary.value = ThirdPartyAccountListSummary(
                    appName = appName,
                    accountCount = accountList.size,
                    totalSuccessCount = accountList.sumOf { it.successCount },
                    lastVerifyTime = accountList.mapNotNull { it.lastVerifyTime }.maxOrNull()
                        ?: _summary.value.lastVerifyTime,
                )
                // 若该应用下已无账号，关闭页面
                if (accountList.isEmpty()) {
                    _event.emit(ThirdPartyAccountListEvent.Finish)
                }
            }
        }
    }

    /** 点击某个账号行：跳到第三方应用账号详情页（透传 bindId + 应用与账号 Header 信息） */
    fun onOpenAccountClick(account: ThirdPartyAccountItem) {
        // Wrapped in a coroutine so the suspending emit can wait for a slow collector instead of
        // dropping the value.
        launch(showLoading = false) {
            _openAccountEvent.emit(
                ThirdPartyOpenAccountNav(
                    bindId = account.bindId,
                    appId = appId,
                    appName = appName,
                    appLogo = appLogo,
                    loginAccount = account.loginAccount,
                    // 登录页面地址优先使用账号自身 URL；缺省时透传应用级 URL
                    appPortalUrl = account.appPortalUrl ?: appPortalUrl,
                    lastVerifyTime = account.lastVerifyTime,
                )
            )
        }
    }

    /** 请求删除某个账号（需二次确认） */
    fun onDeleteAccountClick(account: ThirdPartyAccountItem) {
        // Only asks for confirmation; the deletion happens in confirmDeleteAccount, using the
        // bindId carried here.
        _event.tryEmit(
            ThirdPartyAccountListEvent.ShowDeleteAccountDialog(
                account.bindId,
                account.loginAccount,
            )
        )
    }

    /** 请求删除当前应用（需二次确认） */
    fun onDeleteAppClick() {
        _event.tryEmit(ThirdPartyAccountListEvent.ShowDeleteAppDialog(appId, appName))
    }

    /** 用户确认删除某个账号后调用，成功后刷新列表 */
    fun confirmDeleteAccount(bindId: Long) {
        launch {
            val result = thirdPartyRepository.deleteAccount(bindId)
            if (result is ApiResult.Success) {
                // loadAccounts starts its own coroutine; if the deleted account was the last one,
                // that reload gets an empty list and closes the page.
                loadAccounts()
            }
        }
    }

    /** 用户确认删除当前应用后调用，成功后关闭页面 */
    fun confirmDeleteApp() {
        launch {
            val result = thirdPartyRepository.deleteApp(appId)
            if (result is ApiResult.Success) {
                // A failed delete sends nothing, so the page stays open.
                _event.emit(ThirdPartyAccountListEvent.Finish)
            }
        }
    }
}
