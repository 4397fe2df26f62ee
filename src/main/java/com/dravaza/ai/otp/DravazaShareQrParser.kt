package com.dravaza.ai.otp

import android.net.Uri

/**
 * Reads the share code out of a share link or QR text: `dravaza://share?code=<SHARECODE>`.
 */
object DravazaShareQrParser {
    private const val SCHEME = "dravaza"
    private const val CODE_PARAM = "code"

    /** Returns the code as written in the link, or null when the text is not a share link. */
    fun extractShareCode(raw: String): String? {
        val uri = runCatching { Uri.parse(raw.trim()) }.getOrNull() ?: return null
        if (!uri.scheme.equals(SCHEME, ignoreCase = true) || uri.isOpaque) return null
        return uri.getQueryParameter(CODE_PARAM)?.trim()?.takeIf { it.isNotEmpty() }
    }
}
