/*
 * Lets the user choose SMS or email as the channel for a PIN reset code, then emits a navigation
 * event carrying that choice. On creation it loads the cached user, records which channels are
 * bound, masks the phone and email for display, and preselects a default. Both selection and the
 * final click check the bound flags, so only a bound channel can be chosen or sent on. Until the
 * user loads, both flags are false and these calls do nothing.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.hasPhone
import com.dravaza.ai.database.entity.maskedPhone
import com.dravaza.ai.repository.MineRepository
import com.dravaza.ai.utils.MaskUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPinViewModel @Inject constructor(
    private val mineRepository: MineRepository
) : BaseViewModel() {

    val selectedMethod = MutableLiveData(VerificationMethod.SMS)

    val phoneBound = MutableLiveData(false)
    val emailBound = MutableLiveData(false)

    /**
     * Recomputed whenever either flag changes; the trailing update() sets false before any source
     * emits, so observers never see null.
     */
    val hasVerificationMethod = MediatorLiveData<Boolean>().apply {
        fun update() {
            value = phoneBound.value == true || emailBound.value == true
        }
        addSource(phoneBound) { update() }
        addSource(emailBound) { update() }
        update()
    }

    val maskedPhone = MutableLiveData("")
    val maskedEmail = MutableLiveData("")

    private val _navEvent = MutableSharedFlow<ChangePinNavTarget>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<ChangePinNavTarget> = _navEvent.asSharedFlow()

    init {
        loadUserInfo()
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            // A missing cached user leaves every field at its initial value: nothing bound, empty
            // masks, SMS selected.
            val user = mineRepository.resolveCachedUser() ?: return@launch
            val isPhoneBound = user.hasPhone()
            val isEmailBound = user.email.isNotBlank()
            phoneBound.value = isPhoneBound
            emailBound.value = isEmailBound
            maskedPhone.value = user.maskedPhone()
            maskedEmail.value = if (isEmailBound) MaskUtil.maskEmail(user.email) else ""
            selectedMethod.value = resolveDefaultMethod(isPhoneBound, isEmailBound)
        }
    }

    /**
     * Phone takes priority over email. With both bound the result is SMS, with only email it is
     * EMAIL, and with neither it falls back to SMS, which onResetPinClick then rejects.
     */
    private fun resolveDefaultMethod(phoneBound: Boolean, emailBound: Boolean): VerificationMethod {
        return when {
            phoneBound -> VerificationMethod.SMS
            emailBound -> VerificationMethod.EMAIL
            else -> VerificationMethod.SMS
        }
    }

    private fun isMethodAvailable(method: VerificationMethod): Boolean {
        return when (method) {
            VerificationMethod.SMS -> phoneBound.value == true
            VerificationMethod.EMAIL -> emailBound.value == true
        }
    }

    fun selectSms() {
        if (phoneBound.value != true) return
        selectedMethod.value = VerificationMethod.SMS
    }

    fun selectEmail() {
        if (emailBound.value != true) return
        selectedMethod.value = VerificationMethod.EMAIL
    }

    fun onResetPinClick() {
        // The check is repeated here because selectedMethod can still hold the SMS default while
        // no phone is bound.
        val method = selectedMethod.value ?: return
        if (!isMethodAvailable(method)) return
        viewModelScope.launch {
            _navEvent.emit(ChangePinNavTarget.SendCode(method))
        }
    }
}
