/*
 * Runs the post-login step that offers to merge OTP entries saved as a guest into the signed-in
 * account. On creation it loads the local guest entries: with none it goes straight to navigation,
 * otherwise it publishes the list and a count message. Merging and skipping both store the "don't
 * remind" choice, then ask the repository where to go and emit a one-shot event. LiveData holds
 * screen state, while the SharedFlows, which have no replay, carry events that are not
 * re-delivered to later collectors.
 */
package com.dravaza.ai.viewmodel.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.repository.GuestMergeRepository
import com.dravaza.ai.utils.lang
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class LoginMergeViewModel @Inject constructor(
    private val application: Application,
    private val guestMergeRepository: GuestMergeRepository,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    private val _descriptionText = MutableLiveData("")
    val descriptionText: LiveData<String> = _descriptionText

    private val _otpItems = MutableLiveData<List<OtpAccountEntity>>(emptyList())
    val otpItems: LiveData<List<OtpAccountEntity>> = _otpItems

    private val _navigateHomeEvent = MutableSharedFlow<Unit>()
    val navigateHomeEvent: SharedFlow<Unit> = _navigateHomeEvent.asSharedFlow()

    private val _navigateRestoreBackupEvent = MutableSharedFlow<Unit>()
    val navigateRestoreBackupEvent: SharedFlow<Unit> = _navigateRestoreBackupEvent.asSharedFlow()

    private val _toastEvent = MutableSharedFlow<String>()
    val toastEvent: SharedFlow<String> = _toastEvent.asSharedFlow()

    val dontRemindAgain = MutableLiveData(false)

    /**
     * Maps the checkbox state to an icon name; unchecked or null yields null, so no icon is shown.
     */
    val dontRemindCheckIcon = MediatorLiveData<String>().apply {
        addSource(dontRemindAgain) { checked ->
            value = if (checked == true) DONT_REMIND_CHECK_ICON else null
        }
    }

    init {
        loadLocalGuestOtps()
    }

    private fun loadLocalGuestOtps() {
        launch(showLoading = false) {
            val items = guestMergeRepository.getLocalGuestOtps()
            if (items.isNotEmpty()) {
                _otpItems.value = items
                // The item count fills the localized message, e.g. three guest entries pass 3.
                _descriptionText.value =
                    lang(application, "guest_merge.message", items.size)
            } else {
                // With no guest data there is nothing to offer, so the screen is bypassed.
                proceedAfterGuestDataHandled()
            }
        }
    }

    fun toggleDontRemindAgain() {
        // Null counts as unchecked, so the first toggle from null sets true.
        dontRemindAgain.value = dontRemindAgain.value != true
    }

    fun mergeToAccount() {
        launch {
            val mergedCount = guestMergeRepository.mergeAndClearGuestOtps()
            // A zero count shows no toast but still saves the choice and navigates.
            if (mergedCount > 0) {
                _toastEvent.emit(
                    lang(application, "guest_merge.merged_toast", mergedCount)
                )
            }
            persistDontRemindIfNeeded()
            proceedAfterGuestDataHandled()
        }
    }

    fun skipForNow() {
        launch {
            persistDontRemindIfNeeded()
            proceedAfterGuestDataHandled()
        }
    }

    fun navigateBack() {
        // Back acts exactly like skipping, including saving the checkbox choice.
        skipForNow()
    }

    private suspend fun persistDontRemindIfNeeded() {
        if (dontRemindAgain.value != true) return

        // Without a non-blank current user id the choice is not stored.
        val userId = userPreferences.getCurrentUserId()
            ?.takeIf { it.isNotBlank() } ?: return
        userPreferences.setGuestMergeDontRemind(userId, true)
    }

    private suspend fun proceedAfterGuestDataHandled() {
        val destination = guestMergeRepository.resolveDestinationAfterGuestHandled()
        // Every destination other than RestoreBackup leads home.
        if (destination == PostLoginDestination.RestoreBackup) {
            _navigateRestoreBackupEvent.emit(Unit)
        } else {
            _navigateHomeEvent.emit(Unit)
        }
    }

    companion object {
        private const val DONT_REMIND_CHECK_ICON = "check_solid.png"
    }
}
