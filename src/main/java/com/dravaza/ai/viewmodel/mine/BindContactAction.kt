package com.dravaza.ai.viewmodel.mine

/**
 * 绑定联系方式操作类型
 *
 * @property isPhone true=绑定手机号，false=绑定邮箱
 * @property isChange true=修改已绑定联系方式，false=首次绑定
 */
data class BindContactAction(
    val isPhone: Boolean,
    val isChange: Boolean
)
