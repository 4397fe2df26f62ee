package com.dravaza.ai.model

/**
 * Int constants for the purpose of a requested verification code, numbered 0 to 4.
 */
object VerificationCodeType {
    const val REGISTER = 0 // 注册
    const val LOGIN = 1 // 登录
    const val RESET_PASSWORD = 2 // 重置密码
    const val RESET_PIN = 3 // 重置PIN
    const val BIND_ACCOUNT = 4 // 绑定账号
}
