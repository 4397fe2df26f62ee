package com.dravaza.ai.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Locale
import timber.log.Timber

/**
 * Custom JSON-based language manager for multi-language support.
 *
 * <h3>Architecture</h3>
 * Loads {@code assets/language.json}. The file has two sections:
 * <ul>
 *   <li>{@code languages} – map of locale key → {@code { nativeName, locale }}.</li>
 *   <li>{@code strings} – map of string key → {@code { en: "..." }}.</li>
 * </ul>
 *
 * <h3>Locale Resolution</h3>
 * At {@link #init}, the device locale is resolved in order:
 * <ol>
 *   <li>If the system locale has a script tag, try the full BCP-47 tag first (e.g. "zh-Hans", "zh-Hant").</li>
 *   <li>Try language-country (e.g. "zh-CN", "zh-TW") against available keys — script inferred.</li>
 *   <li>Fallback to language-only (e.g. "zh", "en") — first match in available keys.</li>
 *   <li>Default to {@code "en"} as the ultimate fallback.</li>
 * </ol>
 *
 * <h3>Usage</h3>
 * Common strings use direct calls:
 * ```kotlin
 * LanguageManager.getString("common.ok")
 * ```
 *
 * Strings with arguments use {@link #getString(String, vararg Any)}:
 * ```kotlin
 * LanguageManager.getString("login.login_failed_with_code", errorCode)
 * ```
 */
object LanguageManager {

    // ─── JSON Data Models ────────────────────────────────────────────────────

    private data class LanguageFile(
        @SerializedName("languages") val languages: Map<String, LanguageInfo> = emptyMap(),
        @SerializedName("strings") val strings: Map<String, Map<String, String>> = emptyMap()
    )

    data class LanguageInfo(
        /** Native display name shown in UI. */
        @SerializedName("nativeName") val nativeName: String = "",
        /** Android locale string. */
        @SerializedName("locale") val locale: String = ""
    )

    // ─── State ───────────────────────────────────────────────────────────────

    /** All string entries keyed by "namespace.key" → locale → localized text. */
    private var strings: Map<String, Map<String, String>> = emptyMap()

    /** Languages defined in the JSON file. */
    private var availableLanguages: Map<String, LanguageInfo> = emptyMap()

    /** Currently active locale key (matches a key in [availableLanguages]). */
    var currentLocale: String = "en"
        private set

    /** Locale the user explicitly selected in Settings (null = system default). */
    var userSelectedLocale: String? = null
        private set

    // ─── Initialization ──────────────────────────────────────────────────────

    /**
     * Initialize (or re-initialize) the manager.
     *
     * Reads {@code language.json} from assets and resolves the active locale.
     *
     * @param context  Application or Activity context.
     * @param localeOverride  Optional locale override (e.g. from user preference).
     *                        Pass null for auto-detected device locale.
     */
    fun init(context: Context, localeOverride: String? = null) {
        // On a missing or unparsable asset nothing below is assigned, so earlier state is kept. On
        // a first call strings stay empty and getString returns "".
        try {
            val jsonString = context.assets.open("language.json")
                .bufferedReader()
                .use { it.readText() }
            // Every field has a default, so Kotlin emits a no-arg constructor; Gson then leaves a
            // section missing from the JSON as an empty map.
            val languageFile = Gson().fromJson(jsonString, LanguageFile::class.java)
            availableLanguages = languageFile.languages
            strings = languageFile.strings

            // Resolve locale
            userSelectedLocale = localeOverride
                ?.takeIf { it in availableLanguages }
            // An override that is not a key in the file is dropped, so userSelectedLocale becomes
            // null and the device locale is used instead.
            currentLocale = userSelectedLocale ?: resolveLocale(context)

            Timber.d("LanguageManager initialized: locale=$currentLocale, override=$userSelectedLocale, keys=${strings.size}")
        } catch (e: Exception) {
            Timber.e(e, "Failed to load language.json")
        }
    }

    /**
     * Update the locale at runtime.
     * Called when the user changes language in Settings.
     *
     * @param context  Application or Activity context.
     * @param locale   Locale string to switch to (null for system default).
     */
    fun setLocale(context: Context, locale: String?) {
        // Checked against the languages from the last successful init; before one, every locale is
        // rejected and the device locale is used.
        userSelectedLocale = locale?.takeIf { it in availableLanguages }
        currentLocale = userSelectedLocale ?: resolveLocale(context)
    }

    /** Whether strings have been loaded. */
    fun hasStrings(): Boolean = strings.isNotEmpty()

    /** List all available locales as a read-only map. */
    fun getAvailableLocales(): Map<String, LanguageInfo> = availableLanguages

    // ─── Public API ──────────────────────────────────────────────────────────

    /**
     * Get a localized string by key, with no format arguments.
     *
     * Lookup priority: currentLocale → empty string.
     */
    fun getString(key: String): String =
        strings[key]?.get(currentLocale) ?: ""

    /**
     * Get a localized string by key, formatted with the provided arguments.
     * Supports {@code %d}, {@code %s}, {@code %i}, {@code %f}, {@code %@},
     * and their positional variants {@code %1${'$'}s}, {@code %1${'$'}d}, etc.
     *
     * @param key   String key in "namespace.key" format.
     * @param args  Arguments for the format placeholders.
     * @return      Formatted localized string.
     */
    fun getString(key: String, vararg args: Any): String {
        // A missing key or locale gives an empty template, so the result is "" whatever the args.
        val template = getString(key)
        return formatString(template, *args)
    }

    /**
     * Simple printf-style string formatting for %d, %s, %i, %f, %@ placeholders.
     * Supports both sequential (%d) and positional (%1${'$'}d) placeholders; arguments
     * are always consumed in order. "%%" yields a literal percent sign.
     */
    fun formatString(template: String, vararg args: Any): String {
        // With no args, "%%" is returned as is, not collapsed to "%".
        if (args.isEmpty()) return template

        // "%%" is tried first, so "%%d" yields "%d" and takes no argument. Positional indexes are
        // matched but ignored: "%2$s %1$s" with ("a", "b") gives "a b".
        val regex = Regex("%%|%\\d+\\\$[@dsif]|%[@dsif]")
        val iterator = args.iterator()
        val out = StringBuilder()
        var last = 0

        for (match in regex.findAll(template)) {
            out.append(template, last, match.range.first)
            last = match.range.last + 1

            when (match.value) {
                "%%" -> out.append('%')
                else -> {
                    // Placeholders beyond the argument count stay verbatim, and surplus arguments
                    // are ignored.
                    val arg = if (iterator.hasNext()) iterator.next() else null
                    if (arg == null) {
                        out.append(match.value)
                    } else {
                        out.append(formatPlaceholderArg(match.value, arg))
                    }
                }
            }
        }

        out.append(template.substring(last))
        return out.toString()
    }

    private fun formatPlaceholderArg(placeholder: String, arg: Any): String {
        // "%1$d" gives "d" after '$'; "%d" has no '$', so the whole placeholder is kept and its
        // last char "d" taken.
        val spec = placeholder.substringAfter('$', placeholder).takeLast(1)
        return when (spec) {
            "d", "i" -> (arg as? Number)?.toLong()?.toString() ?: arg.toString()
            "f" -> (arg as? Number)?.toDouble()?.toString() ?: arg.toString()
            else -> arg.toString()
        }
    }

    /**
     * Get the display name of the currently selected language for UI rendering.
     * Returns the native name from language.json, or the system-default label
     * when no language was selected.
     */
    fun getSelectedLanguageDisplayName(): String {
        // No explicit choice shows the localized label for the system default.
        val key = userSelectedLocale ?: return getString("language.system_default")
        return availableLanguages[key]?.nativeName ?: key
    }

    // ─── Private helpers ─────────────────────────────────────────────────────

    /**
     * Resolve the best available locale for the device.
     *
     * Resolution order:
     * 1. BCP-47 tag with script (e.g. "zh-Hans", "zh-Hant")
     * 2. Language-country with script inference (e.g. "zh-CN" → "zh-Hans")
     * 3. Language-only fallback (e.g. "zh", "en") — first available match
     * 4. "en" as ultimate fallback
     */
    private fun resolveLocale(context: Context): String {
        // Only the first preferred locale is considered.
        val systemLocale: Locale = context.resources.configuration.locales[0]
        val language = systemLocale.language       // e.g. "zh"
        val script = systemLocale.script           // e.g. "Hans", "Hant", or ""
        val country = systemLocale.country          // e.g. "CN", "TW", ""

        // Gson fills the map in file order, so the first match in each step below follows the
        // file's ordering. The language-only step is a prefix test, so "zh" can pick "zh-Hans" or
        // "zh-Hant", whichever is listed first.
        val availableKeys = availableLanguages.keys
        // With no languages loaded, "en" is returned even though it is not a key.
        if (availableKeys.isEmpty()) return "en"

        // 1. Full BCP-47 with script (most precise)
        if (script.isNotEmpty()) {
            val bcpTag = "$language-$script"
            // Matching ignores case but returns the key as spelled in the file.
            availableKeys.firstOrNull { it.equals(bcpTag, ignoreCase = true) }
                ?.let { return it }
        }

        // 2. Infer script from country for Chinese users
        if (country.isNotEmpty()) {
            // Only these countries imply a script, e.g. a "zh-SG" device with no script tag tries
            // "zh-Hans". Other countries go to the language-only step.
            val inferredScript = when (country.uppercase()) {
                "CN", "SG" -> "Hans"
                "TW", "HK", "MO" -> "Hant"
                else -> null
            }
            if (inferredScript != null) {
                val langScriptTag = "$language-$inferredScript"
                availableKeys.firstOrNull { it.equals(langScriptTag, ignoreCase = true) }
                    ?.let { return it }
            }
        }

        // 3. Language-only fallback
        availableKeys.firstOrNull { it.startsWith(language, ignoreCase = true) }
            ?.let { return it }

        // 4. Ultimate fallback
        return "en"
    }
}
