/*
 * Writes a verification request's fields into Intent extras and reads them back under the same
 * keys. Where a value may be missing, the writer and the matching reader use the same fallback, so
 * a receiver gets the same result whether the field was null or never written.
 */
package com.dravaza.ai.ui.verify

import android.content.Intent
import com.dravaza.ai.model.VerifyRequestResModel

object VerifyRequestExtras {
    const val EXTRA_VERIFY_ID = "extra_verify_id"
    const val EXTRA_APP_NAME = "extra_app_name"
    const val EXTRA_APP_LOGO = "extra_app_logo"
    const val EXTRA_LOGIN_ACCOUNT = "extra_login_account"
    const val EXTRA_EXPIRE_TIME = "extra_expire_time"
    const val EXTRA_APP_PORTAL_URL = "extra_app_portal_url"
    const val EXTRA_TIMEOUT_INTERVAL = "extra_timeout_interval"

    fun putRequest(intent: Intent, request: VerifyRequestResModel) {
        intent.putExtra(EXTRA_VERIFY_ID, request.verifyId)
        // A null app name is stored as an empty string, matching the empty-string fallback in
        // readAppName.
        intent.putExtra(EXTRA_APP_NAME, request.appName ?: "")
        intent.putExtra(EXTRA_APP_LOGO, request.appLogo)
        // The login account is taken from resolvedLoginAccount(), not from the raw field.
        intent.putExtra(EXTRA_LOGIN_ACCOUNT, request.resolvedLoginAccount())
        intent.putExtra(EXTRA_EXPIRE_TIME, request.expireTime)
        intent.putExtra(EXTRA_APP_PORTAL_URL, request.appPortalUrl)
        // A null timeout is written as 300, the same default readTimeoutInterval returns when the
        // extra is absent.
        intent.putExtra(EXTRA_TIMEOUT_INTERVAL, request.timeoutInterval ?: 300)
    }

    /**
     * Returns 0L when the extra is absent.
     */
    fun readVerifyId(intent: Intent): Long = intent.getLongExtra(EXTRA_VERIFY_ID, 0L)

    fun readAppName(intent: Intent): String = intent.getStringExtra(EXTRA_APP_NAME) ?: ""

    fun readAppLogo(intent: Intent): String? = intent.getStringExtra(EXTRA_APP_LOGO)

    fun readLoginAccount(intent: Intent): String = intent.getStringExtra(EXTRA_LOGIN_ACCOUNT) ?: ""

    fun readExpireTime(intent: Intent): String? = intent.getStringExtra(EXTRA_EXPIRE_TIME)

    fun readAppPortalUrl(intent: Intent): String? = intent.getStringExtra(EXTRA_APP_PORTAL_URL)

    /**
     * A missing or blank portal URL gives null; for example, "   " returns null.
     */
    fun readReturnUri(intent: Intent): String? =
        readAppPortalUrl(intent)?.takeIf { it.isNotBlank() }

    fun readTimeoutInterval(intent: Intent): Int =
        intent.getIntExtra(EXTRA_TIMEOUT_INTERVAL, 300)
}
