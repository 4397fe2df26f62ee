/*
 * Carries a login response and a fallback account between login screens as intent extras, with the
 * response stored as Gson JSON. put writes both extras, and the getters read them back, treating
 * missing or unparsable JSON and blank accounts as absent. hasLoginSession requires both values,
 * and copyTo forwards them only when both are present.
 */
package com.dravaza.ai.ui.login

import android.content.Intent
import com.dravaza.ai.model.LoginResModel
import com.google.gson.Gson

object LoginSessionExtras {
    private val gson = Gson()

    const val EXTRA_LOGIN_JSON = "extra_login_json"
    const val EXTRA_FALLBACK_ACCOUNT = "extra_fallback_account"

    fun put(intent: Intent, loginData: LoginResModel, fallbackAccount: String) {
        intent.putExtra(EXTRA_LOGIN_JSON, gson.toJson(loginData))
        intent.putExtra(EXTRA_FALLBACK_ACCOUNT, fallbackAccount)
    }

    fun getLoginData(intent: Intent): LoginResModel? {
        val json = intent.getStringExtra(EXTRA_LOGIN_JSON) ?: return null
        // Malformed JSON makes fromJson throw; runCatching turns that into null.
        return runCatching {
            gson.fromJson(json, LoginResModel::class.java)
        }.getOrNull()
    }

    fun getFallbackAccount(intent: Intent): String? =
        intent.getStringExtra(EXTRA_FALLBACK_ACCOUNT)?.takeIf { it.isNotBlank() }

    fun hasLoginSession(intent: Intent): Boolean {
        val loginData = getLoginData(intent)
        val fallback = getFallbackAccount(intent)
        return loginData != null && !fallback.isNullOrBlank()
    }

    fun copyTo(target: Intent, source: Intent) {
        // If either value is missing, the target intent is left untouched rather than given half a
        // session.
        val loginData = getLoginData(source) ?: return
        val fallback = getFallbackAccount(source) ?: return
        put(target, loginData, fallback)
    }
}
