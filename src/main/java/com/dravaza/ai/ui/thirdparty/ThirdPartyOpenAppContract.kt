/*
 * Turns a ThirdPartyOpenAccountNav into an Intent for ThirdPartyOpenAppActivity, copying seven of
 * its fields into separate extras.
 */
package com.dravaza.ai.ui.thirdparty

import android.content.Context
import android.content.Intent
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAccountNav

/** Builds the intent for [ThirdPartyOpenAppActivity]; ThirdPartyOpenAppViewModel reads these extras. */
object ThirdPartyOpenAppContract {

    /**
     * The keys here are literal strings rather than shared constants, so the reader must spell
     * each one exactly the same way.
     */
    fun newIntent(context: Context, args: ThirdPartyOpenAccountNav): Intent =
        Intent(context, ThirdPartyOpenAppActivity::class.java)
            .putExtra("extra_app_id", args.appId)
            .putExtra("extra_bind_id", args.bindId)
            .putExtra("extra_app_name", args.appName)
            .putExtra("extra_app_logo", args.appLogo)
            .putExtra("extra_login_account", args.loginAccount)
            .putExtra("extra_app_portal_url", args.appPortalUrl)
            .putExtra("extra_last_verify_time", args.lastVerifyTime)
}
