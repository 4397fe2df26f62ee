/*
 * Picks a two-letter, upper-case region code for the device and returns null when no source yields
 * one. It checks, in order, the first configured UI locale, the SIM country, the network country
 * and the JVM default locale.
 */
package com.dravaza.ai.utils

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.Locale

object DeviceRegionResolver {

    fun getDeviceRegionIso(context: Context): String? {
        val candidates = listOf(
            context.resources.configuration.locales[0].country,
            ContextCompat.getSystemService(context, TelephonyManager::class.java)?.simCountryIso,
            ContextCompat.getSystemService(context, TelephonyManager::class.java)?.networkCountryIso,
            Locale.getDefault().country
        )

        return candidates
            .asSequence()
            .map { it?.trim().orEmpty() }
            .filter { it.length == 2 && it.all(Char::isLetter) }
            .map { it.uppercase(Locale.US) }
            .firstOrNull()
    }
}
