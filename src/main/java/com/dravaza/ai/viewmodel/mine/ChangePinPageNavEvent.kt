package com.dravaza.ai.viewmodel.mine

/**
 * 修改 PIN 页的导航事件
 */
sealed class ChangePinPageNavEvent {
    /** 导航到重置前的验证页 */
    object NavigateToVerifyReset : ChangePinPageNavEvent()

    /** PIN 修改成功 */
    object ChangeSuccess : ChangePinPageNavEvent()
}
