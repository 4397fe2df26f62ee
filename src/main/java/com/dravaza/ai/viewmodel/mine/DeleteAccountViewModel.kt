package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.MineRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * **Delete Account** ViewModel. Compares the trimmed user-entered word with `"DELETE"`
 * (case-insensitive) and enables the delete button accordingly. Calls
 * [MineRepository.deleteAccount] and, on success, [MineRepository.clearSessionAfterAccountDeletion].
 */
@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val mineRepository: MineRepository
) : BaseViewModel() {

    val confirmWord = MutableLiveData("")
    val deleteEnabled = MutableLiveData(false)

    /**
     * Nothing is replayed or buffered. If nobody is collecting when deletion succeeds, the event
     * is dropped.
     */
    private val _deletedEvent = MutableSharedFlow<Unit>()
    val deletedEvent: SharedFlow<Unit> = _deletedEvent.asSharedFlow()

    fun onConfirmWordChanged(value: String) {
        confirmWord.value = value
        deleteEnabled.value = value.trim().equals(CONFIRM_TOKEN, ignoreCase = true)
    }

    /** Attempts account deletion; requires the confirm word to be `"DELETE"` (case-insensitive). */
    fun deleteAccount() {
        // Re-checked here because this can be called without the button state being consulted. The
        // trimmed word is what gets sent.
        val word = confirmWord.value.orEmpty().trim()
        if (!word.equals(CONFIRM_TOKEN, ignoreCase = true)) return
        launch {
            val result = mineRepository.deleteAccount(word)
            if (result is ApiResult.Success) {
                // The session is cleared before the event is emitted, so anything reacting to the
                // event already sees the signed-out state.
                mineRepository.clearSessionAfterAccountDeletion()
                _deletedEvent.emit(Unit)
            }
            // Any other result neither clears the session nor reports an error.
            if (result is ApiResult.Error) {
                reportError(result.message)
            }
        }
    }

    companion object {
        /** Token the user must type to unlock the delete button. */
        const val CONFIRM_TOKEN = "DELETE"
    }
}
