/*
 * Backs the profile screen: a local profile snapshot from MineRepository fills the LiveData
 * fields, clicks become MineNavTarget values on navEvent, and logout goes through the repository
 * before logoutSuccessEvent fires. The snapshot is read once at construction and again by
 * loadUserInfo, which also rereads the language display name. Guest state decides whether the
 * account security and personal info clicks produce their screen or the login dialog.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.database.entity.maskedProfileSubtitle
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.repository.MineRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class MineViewModel @Inject constructor(
    private val mineRepository: MineRepository
) : BaseViewModel() {

    val displayName = MutableLiveData("")
    val profileSubtitle = MutableLiveData("")
    val languageSubtitle = MutableLiveData(LanguageManager.getSelectedLanguageDisplayName())
    val isGuest = MutableLiveData(false)
    val isLoggedIn = MutableLiveData(false)

    /**
     * With one extra buffer slot, emit does not suspend while a single event waits for a slow
     * collector. With no collector at all the event is dropped, since there is no replay.
     */
    private val _navEvent = MutableSharedFlow<MineNavTarget>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<MineNavTarget> = _navEvent.asSharedFlow()

    private val _logoutSuccessEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val logoutSuccessEvent: SharedFlow<Unit> = _logoutSuccessEvent.asSharedFlow()

    init {
        refreshUserInfo()
    }

    fun loadUserInfo() {
        refreshUserInfo()
        refreshLanguageSubtitle()
    }

    fun onAccountSecurityClick() {
        // Until the snapshot coroutine sets it, isGuest keeps its initial false, so an early click
        // goes to account security rather than the login dialog.
        if (isGuest.value == true) {
            emitNav(MineNavTarget.SHOW_LOGIN_DIALOG)
            return
        }
        emitNav(MineNavTarget.ACCOUNT_SECURITY)
    }

    fun onLanguageClick() {
        emitNav(MineNavTarget.LANGUAGE)
    }

    fun onPersonalInfoClick() {
        if (isGuest.value == true) {
            emitNav(MineNavTarget.SHOW_LOGIN_DIALOG)
            return
        }
        emitNav(MineNavTarget.PERSONAL_INFO)
    }

    fun onLoginClick() {
        emitNav(MineNavTarget.LOGIN)
    }

    fun onLogoutClick() {
        emitNav(MineNavTarget.LOGOUT_DIALOG)
    }

    /**
     * Each navigation emit runs inside the base launch, so click handlers return without waiting
     * for a collector.
     */
    private fun emitNav(target: MineNavTarget) {
        launch(false) {
            _navEvent.emit(target)
        }
    }

    private fun refreshUserInfo() {
        launch(false) {
            // One snapshot carries both the guest flag and the user, so both are applied together
            // in a single pass.
            val snapshot = mineRepository.readLocalProfileSnapshot()
            applyProfileSnapshot(snapshot.isGuest, snapshot.user)
        }
    }

    private fun refreshLanguageSubtitle() {
        languageSubtitle.value = LanguageManager.getSelectedLanguageDisplayName()
    }

    private fun applyProfileSnapshot(isGuestSession: Boolean, user: UserEntity?) {
        // The guest and logged-in flags are always set as opposites.
        isGuest.value = isGuestSession
        isLoggedIn.value = !isGuestSession

        // A guest session or a missing user clears both text fields to empty strings.
        if (isGuestSession || user == null) {
            displayName.value = ""
            profileSubtitle.value = ""
            return
        }

        // A blank nickname, even one made only of spaces, falls back to username.
        displayName.value = if (user.nickname.isNotBlank()) user.nickname else user.username
        profileSubtitle.value = user.maskedProfileSubtitle()
    }

    fun logout() {
        launch {
            mineRepository.logout()
            // The success event follows repository logout in the same coroutine, so it is not sent
            // if that call throws.
            _logoutSuccessEvent.emit(Unit)
        }
    }
}
