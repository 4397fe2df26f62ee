/*
 * Models the region picker data: letter headers and country groups are the list rows, and each
 * group carries the Country entries drawn inside it.
 */
package com.dravaza.ai.ui.login

sealed class RegionItem {
    data class LetterHeader(
        val letter: String,
        val isFirst: Boolean = false
    ) : RegionItem()

    data class CountryGroup(
        val countries: List<Country>
    ) : RegionItem()

    data class Country(
        val name: String,
        val dialCode: String,
        val flagEmoji: String,
        val countryIso: String,
        val indexLetter: Char,
        val selected: Boolean = false
    )
}
