/*
 * Loads the cached user into display fields and saves an edited nickname through MineRepository.
 * loadUserInfo runs on construction and leaves every field at its default when no cached user
 * exists. save validates locally before calling the repository, then signals success on savedEvent
 * or reports the error message.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.maskedPhone
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.MineRepository
import com.dravaza.ai.utils.MaskUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class PersonalInfoViewModel @Inject constructor(
    private val mineRepository: MineRepository
) : BaseViewModel() {

    val nickname = MutableLiveData("")
    val maskedPhone = MutableLiveData("-")
    val maskedEmail = MutableLiveData("-")

    /**
     * With no replay or buffer, emit suspends until each current collector takes the event, and
     * the event is lost if nothing is collecting.
     */
    private val _savedEvent = MutableSharedFlow<Unit>()
    val savedEvent: SharedFlow<Unit> = _savedEvent.asSharedFlow()

    init {
        loadUserInfo()
    }

    fun loadUserInfo() {
        launch(false) {
            // With no cached user this returns early, so nickname stays empty and both masked
            // fields keep their dash.
            val user = mineRepository.resolveCachedUser() ?: return@launch
            nickname.value = if (user.nickname.isNotBlank()) user.nickname else user.username

            val phone = user.maskedPhone()
            // A blank masked phone shows as a dash, matching the field's initial value.
            maskedPhone.value = if (phone.isNotBlank()) phone else "-"

            maskedEmail.value = maskEmail(user.email)
        }
    }

    fun save() {
        // Null and whitespace-only input both end up blank here. For example, "  abc " becomes
        // "abc", while "   " is rejected with the placeholder text as the error.
        val value = nickname.value?.trim().orEmpty()
        if (value.isBlank()) {
            reportError(LanguageManager.getString("personal_info.nickname_placeholder"))
            return
        }

        launch {
            // Any ApiResult other than Success or Error is ignored, so it produces neither an
            // event nor an error.
            when (val result = mineRepository.updateNickname(value)) {
                is ApiResult.Success -> _savedEvent.emit(Unit)
                is ApiResult.Error -> {
                    reportError(result.message)
                }
                else -> {}
            }
        }
    }

    private fun maskEmail(email: String): String {
        // A blank email skips MaskUtil and shows a dash instead.
        if (email.isBlank()) return "-"
        return MaskUtil.maskEmail(email)
    }
}
