package com.dravaza.ai.viewmodel.thirdparty

/** One-off events of the third-party app list. */
sealed class ThirdPartyEvent {
    /** Ask before deleting the app [appId] and all its accounts. */
    data class ShowDeleteAppDialog(val appId: String, val appName: String) : ThirdPartyEvent()
}
