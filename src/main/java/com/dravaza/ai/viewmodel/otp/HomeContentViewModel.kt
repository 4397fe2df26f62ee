/*
 * Builds the home list by merging local OTP accounts from the database with received online
 * shares, sorted together, and keeps the online shares' codes current. A loop started in init
 * checks every second for online shares whose next-code time has passed and fetches their codes in
 * one batch call. Each result is written back into the shared list, and only the changed items go
 * out on a separate patch stream. Received shares are loaded only while logged in, and each
 * successful load clears the set of shares whose refresh was stopped. Navigation targets and
 * share-creation results are sent as one-shot events.
 */
package com.dravaza.ai.viewmodel.otp

import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.BatchOtpCodeItemResModel
import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.model.ShareCreateResModel
import com.dravaza.ai.model.ShareCreatedNavData
import com.dravaza.ai.model.ShareErrorCode
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.otp.OtpAuthUriBuilder
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.repository.OtpRepository
import com.dravaza.ai.repository.ShareRepository
import com.dravaza.ai.ui.home.HomeListItem
import com.dravaza.ai.ui.home.HomeListMapper
import com.dravaza.ai.ui.home.HomeListSorter
import com.dravaza.ai.utils.OtpAuthCrypto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 首页主列表（本地 OTP + 在线分享统一列表）。
 */
@HiltViewModel
class HomeContentViewModel @Inject constructor(
    private val otpRepository: OtpRepository,
    private val shareRepository: ShareRepository,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    /**
     * Each flag is set before its request starts and cleared in a finally block, so a new batch
     * fetch or list load cannot start until the previous one has finished.
     */
    private var batchRefreshInFlight = false
    private var receivedListLoading = false
    /**
     * Holds share IDs whose batch fetch failed with a code that ShareErrorCode.stopsOtpRefresh
     * accepts. These shares are skipped by the due check until the next successful received-list
     * load clears the set.
     */
    private val stoppedShareIds = mutableSetOf<Long>()

    val accounts: Flow<List<OtpAccountEntity>> = otpRepository.observeAccounts()

    private val _onlineShares = MutableStateFlow<List<HomeListItem.OnlineShare>>(emptyList())
    val onlineShares: StateFlow<List<HomeListItem.OnlineShare>> = _onlineShares.asStateFlow()

    /**
     * Recomputed whenever either the accounts or the online shares emit. Local accounts are mapped
     * first, then the online shares are appended, and the sorter sets the final order. Upstream
     * collection stays alive for 5 seconds after the last subscriber leaves.
     */
    val homeItems: StateFlow<List<HomeListItem>> = combine(accounts, _onlineShares) { locals, onlines ->
        HomeListSorter.sort(
            locals.map(HomeListMapper::localAccount) + onlines
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** 仅刷新的在线分享项 */
    private val _onlineSharePatches = MutableSharedFlow<List<HomeListItem.OnlineShare>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * One buffer slot with DROP_OLDEST means emit never suspends. If the collector lags, an older
     * patch list is discarded in favour of the newer one.
     */
    val onlineSharePatches: SharedFlow<List<HomeListItem.OnlineShare>> = _onlineSharePatches.asSharedFlow()

    /**
     * The scheduler uses viewModelScope, so its loop ends when the ViewModel is cleared.
     */
    init {
        startBatchRefreshScheduler()
    }

    private val _navEvent = MutableSharedFlow<HomeContentNavTarget>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<HomeContentNavTarget> = _navEvent.asSharedFlow()

    /** 分享成功后跳转分享结果页 */
    private val _shareCreated = MutableSharedFlow<ShareCreatedNavData>(extraBufferCapacity = 1)
    val shareCreated: SharedFlow<ShareCreatedNavData> = _shareCreated.asSharedFlow()

    /**
     * When logged out, this empties the online list instead of fetching. Unauthorized errors are
     * not reported to the user. After a successful load, due shares are fetched at once rather
     * than waiting for the next tick.
     */
    fun refreshReceivedSharesIfLoggedIn() {
        launch(showLoading = false) {
            if (!userPreferences.isLoggedIn()) {
                _onlineShares.value = emptyList()
                return@launch
            }
            if (receivedListLoading) return@launch
            receivedListLoading = true
            try {
                val result = shareRepository.getReceivedShareList()
                if (result is ApiResult.Success) {
                    stoppedShareIds.clear()
                    _onlineShares.value = result.data.map(HomeListMapper::onlineShare)
                    refreshDueOnlineShares()
                }
                if (result is ApiResult.Error) {
                    if (result.code != ApiResponseParser.CODE_UNAUTHORIZED) {
                        reportError(result.message)
                    }
                }
            } finally {
                receivedListLoading = false
            }
        }
    }

    /** 每秒检测到期分享，聚合批量拉取 OTP */
    private fun startBatchRefreshScheduler() {
        // isActive turns false when viewModelScope is cancelled, ending the loop. Each pass is
        // followed by a 1-second delay.
        viewModelScope.launch {
            while (isActive) {
                refreshDueOnlineShares()
                delay(1_000L)
            }
        }
    }

    /**
     * A share is due when it is active, not stopped, and has a positive nextCodeTimestamp that the
     * synced clock has reached. For example, a timestamp of 30_000 with now at 30_500 is due,
     * while a timestamp of 0 is never due. This returns early when logged out or when a batch is
     * already running.
     */
    private suspend fun refreshDueOnlineShares() {
        if (!userPreferences.isLoggedIn() || batchRefreshInFlight) return
        val now = TotpTimeSync.nowMillis()
        val dueIds = _onlineShares.value
            .filter { share ->
                !share.isInactive &&
                    share.shareId !in stoppedShareIds &&
                    share.nextCodeTimestamp > 0L &&
                    now >= share.nextCodeTimestamp
            }
            .map { it.shareId }
            .distinct()
        if (dueIds.isEmpty()) return

        // The flag is set before the request is launched, so the next one-second tick returns
        // early while this batch is pending.
        batchRefreshInFlight = true
        launch(showLoading = false) {
            try {
                val result = shareRepository.batchOtpCode(dueIds)
                if (result is ApiResult.Success) {
                    applyBatchOtpUpdates(result.data)
                }
                if (result is ApiResult.Error) {
                    // On a stopping error, every ID in the batch is stopped, not just the one that
                    // caused it. Neither these errors nor unauthorized ones are reported to the
                    // user.
                    if (ShareErrorCode.stopsOtpRefresh(result.code)) {
                        stoppedShareIds.addAll(dueIds)
                    }
                    if (result.code != ApiResponseParser.CODE_UNAUTHORIZED &&
                        !ShareErrorCode.stopsOtpRefresh(result.code)
                    ) {
                        reportError(result.message)
                    }
                }
            } finally {
                batchRefreshInFlight = false
            }
        }
    }

    /** 合并批量返回的码值，位置不变，仅 patch 对应在线分享项 */
    private fun applyBatchOtpUpdates(updates: List<BatchOtpCodeItemResModel>) {
        // Updates whose shareId is not in the current list are ignored. Matching items are
        // replaced in place, so the list order is unchanged.
        if (updates.isEmpty()) return
        val byId = updates.associateBy { it.shareId }
        val patches = mutableListOf<HomeListItem.OnlineShare>()
        _onlineShares.value = _onlineShares.value.map { share ->
            val update = byId[share.shareId] ?: return@map share
            HomeListMapper.applyBatchUpdate(share, update).also { patches.add(it) }
        }
        if (patches.isNotEmpty()) {
            // Emitting in a separate coroutine keeps this function non-suspending.
            viewModelScope.launch { _onlineSharePatches.emit(patches) }
        }
    }

    fun onAddOtpClick() {
        launch(showLoading = false) {
            _navEvent.emit(HomeContentNavTarget.ADD_OTP)
        }
    }

    /**
     * Users who are not logged in get the login dialog instead of share management.
     */
    fun onShareManagementClick() {
        launch(showLoading = false) {
            if (!userPreferences.isLoggedIn()) {
                _navEvent.emit(HomeContentNavTarget.SHOW_LOGIN_DIALOG)
            } else {
                _navEvent.emit(HomeContentNavTarget.SHARE_MANAGEMENT)
            }
        }
    }

    fun deleteAccount(id: Long) {
        launch(showLoading = false) {
            otpRepository.deleteAccount(id)
        }
    }

    /**
     * On success, the share is removed from the local list directly, without reloading from the
     * server.
     */
    fun deleteReceivedShare(shareId: Long) {
        launch(showLoading = false) {
            val result = shareRepository.deleteReceivedShare(shareId)
            if (result is ApiResult.Success) {
                _onlineShares.value = _onlineShares.value.filterNot { it.shareId == shareId }
            }
            if (result is ApiResult.Error) {
                reportError(result.message)
            }
        }
    }

    /**
     * 创建分享并跳转结果页（shareMode 为 2 时仅迁移，不调用 create-share）
     */
    fun createShare(entity: OtpAccountEntity, shareMode: Int, expireType: Int?) {
        // The plain otpauth URI is built first. Mode 2 emits it directly, with a result carrying
        // only shareMode, and makes no network call. Other modes send only the encrypted URI to
        // createShare, and their navigation data carries no plain URI.
        launch {
            val plainUri = OtpAuthUriBuilder.build(entity)
            if (shareMode == 2) {
                _shareCreated.emit(
                    ShareCreatedNavData(
                        appName = entity.appName,
                        account = entity.account,
                        shareMode = shareMode,
                        expireType = expireType,
                        result = ShareCreateResModel(shareMode = 2),
                        plainOtpAssetUri = plainUri
                    )
                )
                return@launch
            }
            val request = CreateShareReqModel(
                shareContent = OtpAuthCrypto.encrypt(plainUri),
                shareMode = shareMode,
                expireType = expireType
            )
            val result = shareRepository.createShare(request)
            if (result is ApiResult.Success) {
                _shareCreated.emit(
                    ShareCreatedNavData(
                        appName = entity.appName,
                        account = entity.account,
                        shareMode = shareMode,
                        expireType = expireType,
                        result = result.data
                    )
                )
            }
            // Errors here are reported whatever their code, including unauthorized, unlike the
            // list and batch paths.
            if (result is ApiResult.Error) {
                reportError(result.message)
            }
        }
    }

}
