/*
 * Holds the list of third-party app groups for a screen and mirrors its emptiness into two
 * LiveData visibility flags. The list is loaded from the repository on creation and again after
 * each successful delete. Expanded groups are tracked as a set of app ids apart from the list, so
 * a reload keeps them. User actions become one-shot events on three shared flows: a
 * delete-confirmation request, navigation to open one account, and navigation to an app's account
 * list. Deleting takes two steps: onDeleteAppClick emits the dialog event, and the UI must then
 * call confirmDeleteApp with that id.
 */
package com.dravaza.ai.viewmodel.thirdparty

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import com.dravaza.ai.ui.thirdparty.ThirdPartyAccountItem
import com.dravaza.ai.ui.thirdparty.ThirdPartyAppGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ThirdPartyViewModel @Inject constructor(
    private val thirdPartyRepository: ThirdPartyRepository
) : BaseViewModel() {

    private val _apps = MutableStateFlow<List<ThirdPartyAppGroup>>(emptyList())
    val apps: StateFlow<List<ThirdPartyAppGroup>> = _apps.asStateFlow()

    /**
     * Both flags start in the empty state, so the empty view shows until the first successful
     * load.
     */
    val showEmpty = MutableLiveData(true)
    val showList = MutableLiveData(false)

    /**
     * Keyed by appId rather than list position, so expansion survives list reloads.
     */
    private val _expandedAppIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Each call wraps the same underlying state in a new read-only view.
     */
    fun expandedAppIds(): StateFlow<Set<String>> = _expandedAppIds.asStateFlow()

    private val _event = MutableSharedFlow<ThirdPartyEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<ThirdPartyEvent> = _event.asSharedFlow()

    private val _openAccountEvent = MutableSharedFlow<ThirdPartyOpenAccountNav>(extraBufferCapacity = 1)
    val openAccountEvent: SharedFlow<ThirdPartyOpenAccountNav> = _openAccountEvent.asSharedFlow()

    private val _accountListNavEvent = MutableSharedFlow<ThirdPartyAccountListNav>(extraBufferCapacity = 1)
    val accountListNavEvent: SharedFlow<ThirdPartyAccountListNav> = _accountListNavEvent.asSharedFlow()

    init {
        loadApps()
    }

    fun loadApps() {
        launch {
            // On failure the previous list and flags stay as they were.
            when (val result = thirdPartyRepository.getAppGroups()) {
                is ApiResult.Success -> {
                    val data = result.data
                    _apps.value = data
                    // For example, an empty list sets showEmpty to true and showList to false; a
                    // list of three groups does the reverse.
                    updateListVisibility(data.isEmpty())
                }

                else -> Unit
            }
        }
    }

    fun onToggleExpandClick(group: ThirdPartyAppGroup) {
        toggleExpanded(group.appId)
    }

    fun onDeleteAppClick(group: ThirdPartyAppGroup) {
        // Only asks the UI to confirm; nothing is deleted until confirmDeleteApp is called.
        _event.tryEmit(ThirdPartyEvent.ShowDeleteAppDialog(group.appId, group.appName))
    }

    fun confirmDeleteApp(appId: String) {
        launch {
            // Only Success triggers a reload, which runs in its own launched coroutine.
            when (thirdPartyRepository.deleteApp(appId)) {
                is ApiResult.Success -> loadApps()
                else -> Unit
            }
        }
    }

    fun onOpenAccountClick(group: ThirdPartyAppGroup, account: ThirdPartyAccountItem) {
        // emit suspends, so it runs inside launch, here with showLoading = false.
        launch(showLoading = false) {
            // Account-level portal URL and verify time win; the group's values are used only when
            // the account's are null.
            _openAccountEvent.emit(
                ThirdPartyOpenAccountNav(
                    bindId = account.bindId,
                    appId = group.appId,
                    appName = group.appName,
                    appLogo = group.appLogo,
                    loginAccount = account.loginAccount,
                    appPortalUrl = account.appPortalUrl ?: group.appPortalUrl,
                    lastVerifyTime = account.lastVerifyTime ?: group.lastVerifyTime
                )
            )
        }
    }

    fun navigateToAccountList(group: ThirdPartyAppGroup) {
        launch(showLoading = false) {
            _accountListNavEvent.emit(
                ThirdPartyAccountListNav(
                    appId = group.appId,
                    appName = group.appName,
                    appLogo = group.appLogo,
                    appPortalUrl = group.appPortalUrl,
                    accountCount = group.accountCount,
                    successCount = group.successCount,
                    lastVerifyTime = group.lastVerifyTime
                )
            )
        }
    }

    fun toggleExpanded(appId: String) {
        val current = _expandedAppIds.value
        // Assigns a new set so the StateFlow sees a changed value: toggling "b" on {"a"} gives
        // {"a","b"}, and toggling "a" gives {}.
        _expandedAppIds.value = if (current.contains(appId)) {
            current - appId
        } else {
            current + appId
        }
    }

    /**
     * Reads the current value once and does not observe later changes.
     */
    fun isExpanded(appId: String): Boolean = _expandedAppIds.value.contains(appId)

    private fun updateListVisibility(isEmpty: Boolean) {
        showEmpty.value = isEmpty
        showList.value = !isEmpty
    }
}
