package com.dravaza.ai.viewmodel.thirdparty

/**
 * 第三方应用「打开应用」页的一次性事件。
 */
sealed class ThirdPartyOpenAppEvent {

    /** 关闭页面 */
    object Finish : ThirdPartyOpenAppEvent()

    /** 已批准：携带 schemeUrl 与备用的 fallbackUrl */
    data class Approved(
        val schemeUrl: String?,
        val fallbackUrl: String?,
    ) : ThirdPartyOpenAppEvent()
}
