package com.dravaza.ai.viewmodel.thirdparty

/** One-off events of the account list of one third-party app. */
sealed class ThirdPartyAccountListEvent {
    /** Close the page, e.g. once the app has no accounts left. */
    object Finish : ThirdPartyAccountListEvent()

    data class ShowDeleteAccountDialog(val bindId: Long, val loginAccount: String) : ThirdPartyAccountListEvent()

    data class ShowDeleteAppDialog(val appId: String, val appName: String) : ThirdPartyAccountListEvent()
}
