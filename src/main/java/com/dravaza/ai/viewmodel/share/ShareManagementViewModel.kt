/*
 * Shows a paged list of shares filtered by a status tab. It turns repository pages into UI items
 * held in LiveData, and sends one-off UI actions (dialogs, toasts, finish) through a shared flow.
 * Every list load goes through fetchShares, which stamps each load with a generation number so
 * only the newest request can change the items. First loads and tab switches reset paging and use
 * the base global loading, pull-to-refresh uses isRefreshing, and loadMore appends the next page.
 * Remark, revoke and delete calls reload page one on success and report the error otherwise.
 */
package com.dravaza.ai.viewmodel.share

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.PageRespModel
import com.dravaza.ai.model.ShareListResModel
import com.dravaza.ai.model.ShareManagementFormatter
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ShareRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 分享管理列表 ViewModel。
 */
@HiltViewModel
class ShareManagementViewModel @Inject constructor(
    private val shareRepository: ShareRepository
) : BaseViewModel() {

    /**
     * Tab 0 stands for all statuses; any other value is sent to the repository as the status
     * filter.
     */
    val selectedTab = MutableLiveData(0)

    val items = MutableLiveData<List<ShareManagementItemUi>>(emptyList())

    val isEmpty = MutableLiveData(false)

    val isLoadingMore = MutableLiveData(false)

    val isRefreshing = MutableLiveData(false)

    /**
     * With no replay and a one-slot buffer, an event is lost when no collector is active or when a
     * collector has not yet taken the previous event.
     */
    private val _event = MutableSharedFlow<ShareManagementEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<ShareManagementEvent> = _event.asSharedFlow()

    /**
     * Server total from the last page; 0 means unknown, and hasMore then falls back to page-size
     * arithmetic.
     */
    private var totalCount = 0
    private var currentPage = FIRST_PAGE
    /**
     * Blocks a second append while one is in flight; it is set inside the launched coroutine and
     * cleared in its finally block.
     */
    private var isLoadingMoreRequest = false
    /**
     * Each fetch takes a new generation number. A response from an older fetch is ignored, so a
     * superseded request cannot overwrite items; only an append always clears its own flags.
     */
    private var loadGeneration = 0

    /**
     * Loads the first page of the default tab as soon as the ViewModel is created.
     */
    init {
        loadShares()
    }

    fun navigateBack() {
        _event.tryEmit(ShareManagementEvent.Finish)
    }

    fun onTabSelected(status: Int) {
        // Reselecting the current tab does not reload.
        if (selectedTab.value == status) return
        selectedTab.value = status
        loadShares()
    }

    fun onRemarkClick(item: ShareManagementItemUi) {
        _event.tryEmit(
            ShareManagementEvent.ShowRemarkDialog(
                item.shareId,
                item.receiverUserId,
                item.receiverRemark.orEmpty()
            )
        )
    }

    fun onRevokeClick(item: ShareManagementItemUi) {
        _event.tryEmit(ShareManagementEvent.ShowRevokeDialog(item.shareId))
    }

    fun onDeleteClick(item: ShareManagementItemUi) {
        _event.tryEmit(ShareManagementEvent.ShowDeleteDialog(item.shareId))
    }

    fun confirmRemark(shareId: Long, receiverUserId: Long, remark: String) {
        val trimmed = remark.trim()
        // The check runs on the trimmed text, so a remark of only spaces is rejected and the 1 to
        // 50 character limit ignores outer whitespace.
        if (trimmed.isEmpty() || trimmed.length > 50) {
            _event.tryEmit(ShareManagementEvent.Toast(LanguageManager.getString("share_management.remark_invalid")))
            return
        }
        launch {
            when (val result = shareRepository.updateReceiverRemark(shareId, receiverUserId, trimmed)) {
                is ApiResult.Success -> {
                    _event.emit(ShareManagementEvent.Toast(LanguageManager.getString("share_management.remark_success")))
                    // A successful change reloads from page one so the list reflects the server
                    // state.
                    loadShares()
                }
                is ApiResult.Error -> {
                    reportError(result.message)
                }
                else -> {}
            }
        }
    }

    fun confirmRevoke(shareId: Long) {
        launch {
            when (val result = shareRepository.revokeShare(shareId)) {
                is ApiResult.Success -> {
                    _event.emit(ShareManagementEvent.Toast(LanguageManager.getString("share_management.revoke_success")))
                    loadShares()
                }
                is ApiResult.Error -> {
                    reportError(result.message)
                }
                else -> {}
            }
        }
    }

    fun confirmDelete(shareId: Long) {
        launch {
            when (val result = shareRepository.deleteShare(shareId)) {
                is ApiResult.Success -> {
                    _event.emit(ShareManagementEvent.Toast(LanguageManager.getString("share_management.delete_success")))
                    loadShares()
                }
                is ApiResult.Error -> {
                    reportError(result.message)
                }
                else -> {}
            }
        }
    }

    /**
     * 进入页面或切换 Tab：首屏拉取全局 loading，完成后再关闭。
     */
    fun loadShares() {
        // Cleared here because a refresh still running will go stale, and its finally block then
        // no longer resets the indicator.
        isRefreshing.value = false
        currentPage = FIRST_PAGE
        totalCount = 0
        fetchShares(refresh = true, showGlobalLoading = true)
    }

    /**
     * 下拉刷新：仅 Refresh 指示器，不设置 [BaseViewModel.isLoading]。
     */
    fun refresh() {
        // Ignores a new pull while a refresh indicator is already showing.
        if (isRefreshing.value == true) return
        currentPage = FIRST_PAGE
        totalCount = 0
        fetchShares(refresh = true, showGlobalLoading = false)
    }

    fun loadMore() {
        // Appending waits for any running load or refresh and stops once hasMore reports the end.
        if (isLoadingMoreRequest || isLoading.value == true || isRefreshing.value == true || !hasMore()) return
        // Advanced before fetching; fetchShares rolls it back by one if the page request fails.
        currentPage++
        fetchShares(refresh = false)
    }

    private fun hasMore(): Boolean {
        val loaded = items.value.orEmpty().size
        // With totalCount 45, 40 loaded gives true and 45 gives false. With totalCount 0, a full
        // multiple of PAGE_SIZE suggests another page, while no items or a partial last page means
        // the end.
        return if (totalCount > 0) loaded < totalCount else loaded > 0 && loaded % ShareRepository.PAGE_SIZE == 0
    }

    private fun fetchShares(refresh: Boolean, showGlobalLoading: Boolean = refresh) {
        val generation = ++loadGeneration
        val tab = selectedTab.value ?: 0
        // Tab 0 queries all statuses
        val status = if (tab == 0) null else tab
        // Captured now so later changes to currentPage do not alter this request.
        val pageToLoad = currentPage

        launch(showGlobalLoading) {
            if (!refresh) {
                isLoadingMoreRequest = true
                isLoadingMore.value = true
            } else if (!showGlobalLoading) {
                isRefreshing.value = true
            }
            try {
                when (val result = shareRepository.getShareList(status, pageToLoad, ShareRepository.PAGE_SIZE)) {
                    is ApiResult.Success -> {
                        // A stale result is dropped; returning still runs the finally block below.
                        if (generation != loadGeneration) return@launch
                        applyPageResult(result.data, refresh)
                    }
                    is ApiResult.Error -> {
                        if (generation != loadGeneration) return@launch
                        if (!refresh) {
                            // Undoes the increment from loadMore, for example page 3 back to 2,
                            // never below FIRST_PAGE.
                            currentPage = maxOf(FIRST_PAGE, currentPage - 1)
                        }
                        reportError(result.message)
                    }
                    else -> {}
                }
            } finally {
                if (!refresh) {
                    isLoadingMoreRequest = false
                    isLoadingMore.value = false
                }
                // Only the newest refresh hides the indicator, so a stale one finishing late
                // cannot hide the spinner of a newer refresh.
                if (refresh && !showGlobalLoading && generation == loadGeneration) {
                    isRefreshing.value = false
                }
            }
        }
    }

    private fun applyPageResult(page: PageRespModel<ShareListResModel>, refresh: Boolean) {
        // Each page overwrites the stored total, so hasMore follows the latest server count.
        totalCount = page.count
        val newItems = page.list.orEmpty().map { it.toUiItem() }
        val merged = if (refresh) {
            newItems
        } else {
            // Appended pages keep earlier items ahead of the new ones; a refresh replaces the
            // whole list.
            items.value.orEmpty() + newItems
        }
        items.value = merged
        isEmpty.value = merged.isEmpty()
    }

    private fun ShareListResModel.toUiItem(): ShareManagementItemUi {
        // A missing status is treated as 1. The three trailing flags are true for status 1, status
        // 1, and status 2 or 3 respectively.
        val statusValue = status ?: 1
        return ShareManagementItemUi(
            shareId,
            ShareManagementFormatter.appNameFromOtpAssetUri(otpAssetUri),
            statusValue,
            ShareManagementFormatter.statusLabel(statusValue),
            ShareManagementFormatter.recipientDisplay(receiverRemark, receiverUser),
            receiverUserId,
            receiverRemark,
            statusValue == 1,
            statusValue == 1,
            statusValue == 2 ||
                statusValue == 3
        )
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
