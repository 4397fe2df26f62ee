/*
 * Reads the app and account details passed in as navigation arguments from the saved state. It
 * lets the screen either dismiss itself or ask the repository to open the app for that account.
 * Outcomes reach the UI as one-shot events on a shared flow rather than as state, so a collector
 * must be active to receive them. approve checks the ids first and then calls turnApp in a
 * coroutine. Success becomes an Approved event carrying the returned URLs, and an error goes to
 * reportError.
 */
package com.dravaza.ai.viewmodel.thirdparty

import androidx.lifecycle.SavedStateHandle
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ThirdPartyOpenAppViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val thirdPartyRepository: ThirdPartyRepository
) : BaseViewModel() {

    val appId: String = savedStateHandle.get<String>("extra_app_id").orEmpty()
    /**
     * A missing bind id becomes 0L rather than null.
     */
    val bindId: Long = savedStateHandle.get<Long>("extra_bind_id") ?: 0L
    val appName: String =
        savedStateHandle.get<String>("extra_app_name").orEmpty()
    val appLogo: String? = savedStateHandle.get<String>("extra_app_logo")
    val loginAccount: String =
        savedStateHandle.get<String>("extra_login_account").orEmpty()
    val appPortalUrl: String? =
        savedStateHandle.get<String>("extra_app_portal_url")
    val lastVerifyTime: String? =
        savedStateHandle.get<String>("extra_last_verify_time")

    /**
     * No replay and one extra buffer slot, so tryEmit from non-suspending code succeeds while a
     * collector is busy; anything emitted with no subscriber is lost.
     */
    private val _event = MutableSharedFlow<ThirdPartyOpenAppEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<ThirdPartyOpenAppEvent> = _event.asSharedFlow()

    fun reject() {
        _event.tryEmit(ThirdPartyOpenAppEvent.Finish)
    }

    fun approve() {
        // orEmpty turns a missing argument into "", so this single check covers both absent and
        // whitespace-only values.
        if (appId.isBlank() || loginAccount.isBlank()) {
            reportError("Invalid app or account")
            return
        }
        launch {
            // Any result other than Success or Error is ignored.
            when (val result = thirdPartyRepository.turnApp(appId, loginAccount)) {
                is ApiResult.Success -> {
                    val data = result.data
                    // The fallback comes from the response's appPortalUrl, not the appPortalUrl
                    // read from saved state.
                    _event.emit(
                        ThirdPartyOpenAppEvent.Approved(
                            schemeUrl = data.schemeUrl,
                            fallbackUrl = data.appPortalUrl
                        )
                    )
                }

                is ApiResult.Error -> reportError(result.message)

                else -> Unit
            }
        }
    }
}
