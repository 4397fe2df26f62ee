package com.dravaza.ai.viewmodel.otp

import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.otp.ChallengeCodeGenerator
import com.dravaza.ai.repository.OtpRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 挑战码状态管理
 *
 * 职责：
 * 1. 从 Room 加载指定 OTP 账号
 * 2. 维护挑战码输入和生成结果的 UI 状态
 * 3. 调用 [ChallengeCodeGenerator] 生成结果
 *
 * 状态流：
 * - [account]     OTP 账号
 * - [challengeInput] 用户输入的挑战码数字
 * - [generatedCode]   生成结果（null 表示未执行）
 * - [fieldError]  挑战码长度错误信息（非 null 时显示在弹窗内）
 */
@HiltViewModel
class ChallengeCodeViewModel @Inject constructor(
    private val otpRepository: OtpRepository
) : BaseViewModel() {

    // ── OTP 账号 ────────────────────────────────────────────────

    private val _account = MutableStateFlow<OtpAccountEntity?>(null)
    val account: StateFlow<OtpAccountEntity?> = _account.asStateFlow()

    // ── 挑战码输入 ────────────────────────────────────────────────

    private val _challengeInput = MutableStateFlow("")
    val challengeInput: StateFlow<String> = _challengeInput.asStateFlow()

    // ── 生成结果 + 错误 ──────────────────────────────────────────

    private val _generatedCode = MutableStateFlow<String?>(null)
    val generatedCode: StateFlow<String?> = _generatedCode.asStateFlow()

    /** 字段级错误，显示在弹窗内 */
    private val _fieldError = MutableStateFlow<String?>(null)
    val fieldError: StateFlow<String?> = _fieldError.asStateFlow()

    // ── 展示状态（弹窗内从输入态切换到结果态） ──────────────

    private val _isGenerated = MutableStateFlow(false)
    val isGenerated: StateFlow<Boolean> = _isGenerated.asStateFlow()

    // ── 初始化 ────────────────────────────────────────────────────

    /**
     * 加载 OTP 账号
     *
     * 从 [OtpRepository] 持续观察账号并更新 [account]。
     *
     * @param id Room 数据库中 OTP 账号的主键
     */
    fun load(id: Long) {
        viewModelScope.launch {
            otpRepository.observeAccount(id).collect { entity ->
                _account.value = entity
            }
        }
    }

    // ── UI 交互 ───────────────────────────────────────────────────

    fun setChallengeInput(value: String) {
        _challengeInput.value = value
        if (_fieldError.value != null) {
            _fieldError.value = null
        }
    }

    /**
     * 执行挑战码生成
     *
     * 前提条件：
     * - 挑战码经 trim() 后长度在 [6, 10] 范围内
     * - 挑战码经 trim() 后全部为数字字符
     * - 不满足时设置 [fieldError]，不调用 ChallengeCodeGenerator
     */
    fun generate() {
        val input = _challengeInput.value.trim()
        if (input.length !in 6..10 ||
            input.any { !it.isDigit() }
        ) {
            _fieldError.value = LanguageManager.getString("challenge.error_length")
            return
        }
        val secretBase32 = _account.value?.secret ?: ""
        val output = ChallengeCodeGenerator.generateChallengeCode(secretBase32, input)
        if (output == null) {
            reportError(LanguageManager.getString("challenge.error_length"))
            return
        }
        _fieldError.value = null
        _generatedCode.value = output
        _isGenerated.value = true
    }

    /** 重置所有状态，供弹窗关闭后下次重新打开时清空 */
    fun reset() {
        _challengeInput.value = ""
        _generatedCode.value = null
        _fieldError.value = null
        _isGenerated.value = false
    }
}
