package com.dravaza.ai.utils

import android.content.Context
import com.dravaza.ai.manager.LanguageManager

/** UI text for [key] from language.json in the current locale, see [LanguageManager.getString]. */
fun lang(key: String, vararg args: Any): String = LanguageManager.getString(key, *args)

/** As [lang]; the context is taken for call sites that hold one. */
fun lang(context: Context, key: String, vararg args: Any): String = LanguageManager.getString(key, *args)

@JvmName("langOf")
fun Context.lang(key: String, vararg args: Any): String = LanguageManager.getString(key, *args)
