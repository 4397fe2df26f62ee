/*
 * Turns CountryOption records into RegionItem.Country entries for the login region picker and
 * chooses a preferred country from them. Each conversion builds a localized name, a "+" dial code,
 * a flag emoji, an uppercase ISO code and a sidebar index letter. Options whose name or dial code
 * comes out blank are dropped. The preferred lookup tries the cached ISO code, then the cached
 * dial code, then the device ISO code, then US, then dial code "1". The locale comes from
 * LanguageManager.currentLocale and is read once per call.
 */
package com.dravaza.ai.ui.login

import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.CountryOption
import java.util.Locale

/**
 * [CountryOption] → 登录页地区列表项（本地化显示名、+dial、国旗 emoji）。
 */
object CountryOptionMapper {

    /** 美国及区号均无法匹配时的兜底区号（+1）。 */
    const val FALLBACK_DIAL_CODE = "1"

    /**
     * Sorting is by index letter, then by uppercase name, so '#' entries sort before 'A'. Options
     * that convert to null are dropped, so the result can be shorter than the input.
     */
    fun toRegionCountries(options: List<CountryOption>): List<RegionItem.Country> {
        val locale = LanguageManager.currentLocale
        return options.mapNotNull { toRegionCountry(it, locale) }
            .sortedWith(compareBy({ it.indexLetter }, { it.name.uppercase() }))
    }

    /**
     * 默认国家：设备国 ISO → 美国 → +1。
     */
    fun resolveDefaultCountry(
        options: List<CountryOption>,
        deviceIso: String?,
    ): RegionItem.Country? = resolvePreferredCountry(options, null, null, deviceIso)

    /**
     * Each step returns only when the first matching option also converts. If that option converts
     * to null, the next step runs, and later options with the same code are not tried.
     */
    fun resolvePreferredCountry(
        options: List<CountryOption>,
        cachedIso: String?,
        cachedDialCode: String?,
        deviceIso: String?,
    ): RegionItem.Country? {
        val locale = LanguageManager.currentLocale

        cachedIso?.let { iso ->
            options.find { it.countryCode.equals(iso, ignoreCase = true) }
                ?.let { toRegionCountry(it, locale) }
                ?.let { return it }
        }

        cachedDialCode?.let { dial ->
            val normalized = dial.trim().removePrefix("+")
            // Both sides are trimmed and lose one leading "+", so a cached "+44" matches an option
            // code " 44".
            options.find { it.code?.trim()?.removePrefix("+") == normalized }
                ?.let { toRegionCountry(it, locale) }
                ?.let { return it }
        }

        deviceIso?.let { iso ->
            options.find { it.countryCode.equals(iso, ignoreCase = true) }
                ?.let { toRegionCountry(it, locale) }
                ?.let { return it }
        }

        return resolveFallbackCountry(options, locale)
    }

    private fun resolveFallbackCountry(
        options: List<CountryOption>,
        locale: String,
    ): RegionItem.Country? {
        options.find { it.countryCode.equals("US", ignoreCase = true) }
            ?.let { toRegionCountry(it, locale) }
            ?.let { return it }

        // This is reached only when no US option converts.
        return options.find { it.code?.trim()?.removePrefix("+") == FALLBACK_DIAL_CODE }
            ?.let { toRegionCountry(it, locale) }
    }

    private fun toRegionCountry(option: CountryOption, locale: String): RegionItem.Country? {
        val name = localizedName(option, locale).trim()
        val dialCode = formatDialCode(option.code)
        // Returning null here is what lets toRegionCountries drop the option and the resolvers
        // fall through to their next step.
        if (name.isBlank() || dialCode.isBlank()) return null

        val flag = countryCodeToFlagEmoji(option.countryCode.orEmpty())
        val countryCode = option.countryCode.orEmpty().uppercase()
        val indexLetter = resolveIndexLetter(option.en, name)

        return RegionItem.Country(
            name = name,
            dialCode = dialCode,
            flagEmoji = flag,
            countryIso = countryCode,
            indexLetter = indexLetter,
        )
    }

    /**
     * 列表侧栏首字母：优先 [CountryOption.en] 中的首个字母，en 为空时用展示名；
     * 大写后不在 A-Z 内或找不到字母时用 #。
     */
    private fun resolveIndexLetter(englishName: String?, displayName: String): Char {
        val source = englishName?.trim().orEmpty().ifBlank { displayName }
        val firstLetter = source.firstOrNull { it.isLetter() }
        // For example, "Åland" gives 'Å', which is outside A-Z, so the result is '#'.
        return firstLetter?.uppercaseChar()?.takeIf { it in 'A'..'Z' } ?: '#'
    }

    /** 语言字典：[en]/[cn]/[tc] 按当前应用语言选 key，缺失时依次回退其余 key；结果为空时用 en。 */
    private fun localizedName(option: CountryOption, locale: String): String =
        when {
            // This check must stay before the "zh" branch, because "zh-Hant" also starts with
            // "zh".
            locale.startsWith("zh-Hant", ignoreCase = true) ->
                option.tc ?: option.cn ?: option.en

            locale.startsWith("zh", ignoreCase = true) ->
                option.cn ?: option.en ?: option.tc

            else -> option.en ?: option.cn ?: option.tc
        }?.takeIf { it.isNotBlank() }
            ?: option.en.orEmpty()

    private fun formatDialCode(code: String?): String {
        val digits = code?.trim()?.removePrefix("+").orEmpty()
        if (digits.isBlank()) return ""
        // For example, " +86 " becomes "+86", and null or "+" becomes "".
        return "+$digits"
    }

    /** 2字母 ISO 国家码 → 国旗 emoji */
    private fun countryCodeToFlagEmoji(countryCode: String): String {
        if (countryCode.length != 2) return ""
        val code = countryCode.uppercase()
        val base = 0x1F1E6 // Regional Indicator A
        // Each letter is shifted into the regional-indicator range. For "us", 'U' (offset 20)
        // gives 0x1F1FA and 'S' (offset 18) gives 0x1F1F8.
        val first = code.codePointAt(0) - 'A'.code + base
        val second = code.codePointAt(1) - 'A'.code + base
        return String(intArrayOf(first, second), 0, 2)
    }
}
