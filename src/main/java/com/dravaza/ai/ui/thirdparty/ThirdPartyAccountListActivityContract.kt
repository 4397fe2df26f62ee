/*
 * Packs one app's summary into an Intent for ThirdPartyAccountListActivity, using the key
 * constants that activity declares, so the writer and the reader share one set of names.
 */
package com.dravaza.ai.ui.thirdparty

import android.content.Context
import android.content.Intent

/** Builds the intent for [ThirdPartyAccountListActivity] with the extras its view model reads. */
object ThirdPartyAccountListActivityContract {

    /**
     * Nullable strings are stored as they are, so a null lands under its key. Both counts go in as
     * Int extras and must be read back with getIntExtra.
     */
    fun newIntent(
        context: Context,
        appId: String,
        appName: String,
        appLogo: String?,
        appPortalUrl: String?,
        accountCount: Int,
        successCount: Int,
        lastVerifyTime: String?,
    ): Intent = Intent(context, ThirdPartyAccountListActivity::class.java)
        .putExtra(ThirdPartyAccountListActivity.EXTRA_APP_ID, appId)
        .putExtra(ThirdPartyAccountListActivity.EXTRA_APP_NAME, appName)
        .putExtra(ThirdPartyAccountListActivity.EXTRA_APP_LOGO, appLogo)
        .putExtra(ThirdPartyAccountListActivity.EXTRA_APP_PORTAL_URL, appPortalUrl)
        .putExtra(ThirdPartyAccountListActivity.EXTRA_ACCOUNT_COUNT, accountCount)
        .putExtra(ThirdPartyAccountListActivity.EXTRA_SUCCESS_COUNT, successCount)
        .putExtra(ThirdPartyAccountListActivity.EXTRA_LAST_VERIFY_TIME, lastVerifyTime)
}
