/*
 * Derives the login-methods screen state from the cached user and turns row taps into bind or
 * change events. Construction calls loadMethods, which fetches the cached user from the repository
 * and passes it to applyUser; that sets the bound flags, masked values, subtitles and banner
 * visibility on LiveData. The four click handlers only emit a BindContactAction, so reflecting a
 * new binding requires calling loadMethods again.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.database.entity.hasPhone
import com.dravaza.ai.database.entity.maskedPhone
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.repository.MineRepository
import com.dravaza.ai.utils.MaskUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class LoginMethodsViewModel @Inject constructor(
    private val mineRepository: MineRepository,
) : BaseViewModel() {

    /**
     * "安全提示"卡片可见性：两种登录方式（手机 + 邮箱）都已绑定时隐藏，反之显示。
     */
    val showSecurityBanner = MutableLiveData(false)

    val phoneBound = MutableLiveData(false)
    val emailBound = MutableLiveData(false)

    /** 掩码后的手机号 / 邮箱。 */
    val maskedPhone = MutableLiveData("")
    val maskedEmail = MutableLiveData("")

    /**
     * 展示副标题：已绑定项展示掩码号码，未绑定项显示 "未绑定"。
     */
    val phoneSubtitle = MutableLiveData("")
    val emailSubtitle = MutableLiveData("")

    /** 绑定事件：isPhone（true 手机 / false 邮箱），replace 表示更换已绑定项。 */
    private val _bindContactEvent = MutableSharedFlow<BindContactAction>(extraBufferCapacity = 1)
    val bindContactEvent: SharedFlow<BindContactAction> = _bindContactEvent.asSharedFlow()

    init {
        // Until this coroutine applies the user, observers see the false and empty defaults.
        loadMethods()
    }

    fun onBindPhoneClick() {
        // With extraBufferCapacity 1 on the flow, one event can wait in the buffer, so emit need
        // not wait for a slow collector.
        launch(showLoading = false) { _bindContactEvent.emit(BindContactAction(isPhone = true, isChange = false)) }
    }

    fun onBindEmailClick() {
        launch(showLoading = false) { _bindContactEvent.emit(BindContactAction(isPhone = false, isChange = false)) }
    }

    fun onChangePhoneClick() {
        launch(showLoading = false) { _bindContactEvent.emit(BindContactAction(isPhone = true, isChange = true)) }
    }

    fun onChangeEmailClick() {
        launch(showLoading = false) { _bindContactEvent.emit(BindContactAction(isPhone = false, isChange = true)) }
    }

    /** Re-reads the cached user. Called on init. */
    fun loadMethods() {
        launch(showLoading = false) {
            val user = mineRepository.resolveCachedUser()
            applyUser(user)
        }
    }

    private fun applyUser(user: UserEntity?) {
        val uEmail = user?.email.orEmpty()
        // A null user counts as unbound for both phone and email.
        val hasPhone = user?.hasPhone() == true
        val hasEmail = uEmail.isNotBlank()
        phoneBound.value = hasPhone
        emailBound.value = hasEmail

        maskedPhone.value = user?.maskedPhone().orEmpty()
        // Email counts as bound only when non-blank, so a whitespace-only address gives an empty
        // masked value.
        maskedEmail.value = if (hasEmail) MaskUtil.maskEmail(uEmail) else ""

        // 展示文案：已绑定显示掩码号码，未绑定显示 "未绑定"
        phoneSubtitle.value = if (hasPhone) (maskedPhone.value ?: "") else notBoundLabel()
        emailSubtitle.value = if (hasEmail) (maskedEmail.value ?: "") else notBoundLabel()

        // Phone only gives bound 1, and 1 < 2 shows the banner; both bound gives 2, which hides
        // it.
        val bound = listOf(hasPhone, hasEmail).count { it }
        showSecurityBanner.value = bound < 2
    }

    /** 当前语言下"已绑定"文案。 */
    fun boundLabel(): String = LanguageManager.getString("login_methods.bound")

    /** 当前语言下"绑定"按钮文案。 */
    fun bindButtonLabel(): String = LanguageManager.getString("login_methods.bind")

    /** 当前语言下未绑定占位文案（"未绑定"）。 */
    fun notBoundLabel(): String = LanguageManager.getString("login_methods.not_bound")
}
