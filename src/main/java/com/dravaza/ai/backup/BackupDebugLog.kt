/*
 * Thin Timber wrappers that tag every backup and restore log line with one fixed tag; the payload
 * and account helpers log only sizes, not contents.
 */
package com.dravaza.ai.backup

import com.google.gson.Gson
import timber.log.Timber

object BackupDebugLog {
    private const val TAG = "BackupRestore"

    fun d(message: String) {
        Timber.tag(TAG).d(message)
    }

    fun e(message: String, throwable: Throwable? = null) {
        if (throwable != null) {
            Timber.tag(TAG).e(throwable, message)
        } else {
            Timber.tag(TAG).e(message)
        }
    }

    fun logPayload(label: String, content: String) {
        d("$label, length=${content.length}")
    }

    @Suppress("UNUSED_PARAMETER")
    fun logDecryptedAccounts(gson: Gson, accounts: Any) {
        // Only Collection inputs are counted; any other type logs "?".
        val count = (accounts as? Collection<*>)?.size ?: "?"
        d("云端备份解密后数据共 $count 条")
    }
}
