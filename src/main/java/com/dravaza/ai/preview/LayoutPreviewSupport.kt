/*
 * Lets views show text in the layout preview or inspector. resolveLang makes sure LanguageManager
 * has strings, looks up a key, and turns the key itself into a readable label only when the lookup
 * is empty inside a preview. A preview is recognised by edit mode, a restricted context or words
 * in the context class name.
 */
package com.dravaza.ai.preview

import android.content.Context
import android.view.View
import com.dravaza.ai.manager.LanguageManager

/**
 * Layout Inspector / Preview 友好支持。
 */
object LayoutPreviewSupport {

    fun ensureLanguage(context: Context) {
        // Init runs only while no strings are loaded; runCatching swallows any exception from
        // init, so lookups may then come back empty.
        if (LanguageManager.hasStrings()) return

        runCatching {
            LanguageManager.init(context.applicationContext ?: context, null)
        }
    }

    fun resolveLang(context: Context, key: String?): String {
        if (key.isNullOrBlank()) return ""

        ensureLanguage(context)

        val langValue = LanguageManager.getString(key)
        if (langValue.isNotEmpty()) return langValue

        // Outside a preview the empty value is returned as is; in a preview, key "home.start_chat"
        // becomes "Start chat".
        return if (isLayoutPreview(context)) previewLabel(key) else langValue
    }

    fun isLayoutPreview(context: Context): Boolean {
        return context.isRestricted ||
            context.javaClass.name.contains("BridgeContext") ||
            context.javaClass.name.contains("Layoutlib") ||
            context.javaClass.name.contains("Preview")
    }

    fun isLayoutPreview(view: View): Boolean {
        return view.isInEditMode || isLayoutPreview(view.context)
    }

    fun previewLabel(key: String): String {
        return key
            .substringAfterLast('.')
            .replace('_', ' ')
            .replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase() else char.toString()
            }
    }
}
