package com.dravaza.ai.manager

import android.content.Context
import com.dravaza.ai.model.CountryOption
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * The login region list, read once from assets/countries.json (ISO code, dial code, names in en,
 * zh-Hans and zh-Hant).
 */
object CountryManager {
    private const val ASSET_FILE = "countries.json"

    private lateinit var appContext: Context

    @Volatile
    private var countries: List<CountryOption>? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** Reads the asset on first use; an unreadable file gives an empty list and is retried next time. */
    fun getCountries(): List<CountryOption> {
        countries?.let { return it }
        if (!::appContext.isInitialized) return emptyList()
        return runCatching {
            val json = appContext.assets.open(ASSET_FILE).bufferedReader().use { it.readText() }
            val type = object : TypeToken<List<CountryOption>>() {}.type
            Gson().fromJson<List<CountryOption>>(json, type).orEmpty()
        }.onFailure {
            Timber.e(it, "CountryManager: failed to read $ASSET_FILE")
        }.getOrDefault(emptyList()).also { if (it.isNotEmpty()) countries = it }
    }
}
