package com.dravaza.ai.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens app URLs using the device default app handler.
 *
 * URLs are only trimmed; no defaults are synthesized here.
 */
object AppUrlLauncher {

    private val HTTP_SCHEMES = setOf("http", "https")

    /**
     * Opens [schemeUrl] only when it uses an app launch scheme (for example `xxx://`);
     * otherwise opens [fallbackUrl] via [openInBrowser].
     * Http(s) schemes are ignored for [schemeUrl].
     */
    fun launchSchemeOrBrowser(
        context: Context,
        schemeUrl: String?,
        fallbackUrl: String?,
    ) {
        if (tryLaunchScheme(context, schemeUrl)) return
        openInBrowser(context, fallbackUrl)
    }

    /**
     * Opens the trimmed [url] with the default handler; failures are ignored.
     */
    fun openInBrowser(context: Context, url: String?) {
        val raw = url?.trim().orEmpty()
        if (raw.isBlank()) return
        val uri = runCatching { Uri.parse(raw) }.getOrNull() ?: return
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        runCatching { context.startActivity(intent) }
    }

    private fun tryLaunchScheme(context: Context, schemeUrl: String?): Boolean {
        val raw = schemeUrl?.trim().orEmpty()
        if (raw.isBlank()) return false
        val uri = runCatching { Uri.parse(raw) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase().orEmpty()
        if (scheme.isBlank()) return false
        if (!isAppLaunchScheme(scheme)) return false

        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return if (intent.resolveActivity(context.packageManager) != null) {
            try {
                context.startActivity(intent)
                true
            } catch (_: ActivityNotFoundException) {
                false
            } catch (_: Exception) {
                false
            }
        } else {
            false
        }
    }

    private fun isAppLaunchScheme(scheme: String): Boolean =
        scheme !in HTTP_SCHEMES
}
