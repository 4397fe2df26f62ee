package com.dravaza.ai.ui.login

import com.dravaza.ai.model.CountryOption
import org.junit.Assert.assertEquals
import org.junit.Test

/** The dial code the login screen starts with: the remembered pick, the device's region, then the United States / +1. */
class CountryOptionMapperTest {
    private val antigua = CountryOption("AG", "1", "Antigua & Barbuda")
    private val uk = CountryOption("GB", "+44", "United Kingdom")
    private val options = listOf(antigua, uk, CountryOption("US", "1", "United States"))

    private fun pick(iso: String?, dial: String?, device: String?, from: List<CountryOption> = options) =
        CountryOptionMapper.resolvePreferredCountry(from, iso, dial, device)?.let { it.countryIso + it.dialCode }

    @Test
    fun preferredCountryOrder() {
        // The remembered ISO wins; an unknown one falls to the remembered dial code (a shared code takes the first listed).
        assertEquals("GB+44", pick("gb", "1", "US"))
        assertEquals("AG+1", pick("XX", "+1", "GB"))
        assertEquals("GB+44", pick("XX", " 44", "US"))
        // Nothing remembered: the device's region, else the United States, else the first +1 country.
        assertEquals("GB+44", pick(null, null, "gb"))
        assertEquals("US+1", pick(null, "999", "FR"))
        assertEquals("AG+1", pick(null, null, null, listOf(uk, antigua)))
    }
}
