/*
 * Holds the client configuration in memory and persists it as JSON in a Preferences DataStore,
 * exposing its fields through getters that default to empty, zero or false. Construction registers
 * the instance for static access, creates the asset directory, indexes image files under it and
 * blocks until the saved config is read back. Resource hashes live in a separate JSON map, which
 * callers compare against server hashes and update one entry at a time. Image lookup tries a
 * file-name index first, then probes fixed subdirectories of the asset root.
 */
package com.dravaza.ai.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.model.ConfigResourceModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@Singleton
class ConfigManager @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val gson: Gson
) {
    companion object {
        /**
         * Assigned only in init, so get() throws until Hilt has constructed the singleton once.
         */
        @Volatile
        private var instance: ConfigManager? = null

        fun get(): ConfigManager = instance
            ?: throw IllegalStateException("ConfigManager is not initialized yet")

        fun getOrNull(): ConfigManager? = instance

        private val KEY_CLIENT_CONFIG_JSON = stringPreferencesKey("client_config_json")
        private val KEY_RESOURCE_HASHES_JSON = stringPreferencesKey("resource_hashes_json")

        private const val ASSET_DIR_NAME = "assetfiles"
        private const val PAGE_PRIVACY_POLICY = "privacypolicy"
        private const val PAGE_TERMS_OF_SERVICE = "termsofservice"
        private val IMAGE_EXTENSIONS = setOf("png", "jpg", "jpeg", "webp", "gif")
        private val IMAGE_DIR_CANDIDATES = listOf("img", "image", "")
    }

    private val dataStore: DataStore<Preferences> = getConfigDataStore(context)

    val assetRoot: File = File(context.filesDir, ASSET_DIR_NAME)
    /**
     * Keyed by lowercased file name alone, so same-named images in different subdirectories share
     * one key and the last one written replaces the earlier.
     */
    private val imageIndex = ConcurrentHashMap<String, File>()

    @Volatile
    private var cached: ClientConfigModel? = null

    val config: ClientConfigModel?
        get() = cached

    /**
     * Each getter reads cached on every call, so values change as soon as saveConfig runs; before
     * any config exists they return "".
     */
    val apiUrl: String get() = cached?.apiUrl ?: ""
    val apiVersion: String get() = cached?.apiVersion ?: ""
    val imageUrl: String get() = cached?.imageUrl ?: ""
    val appResourceUrl: String get() = cached?.appResourceUrl ?: ""
    val appDownloadUrl: String get() = cached?.appDownloadUrl ?: ""
    val appWebDownloadUrl: String get() = cached?.appWebDownloadUrl ?: ""
    val privacyPolicyUrl: String
        get() = buildLocalizedPolicyUrl(
            baseUrl = cached?.privacyPolicyUrl,
            pagePrefix = PAGE_PRIVACY_POLICY
        )
    val userAgreementUrl: String
        get() = buildLocalizedPolicyUrl(
            baseUrl = cached?.userAgreementUrl,
            pagePrefix = PAGE_TERMS_OF_SERVICE
        )
    val officialWebsiteUrl: String get() = cached?.officialWebsiteUrl ?: ""
    val updateContent: String get() = cached?.updateContent ?: ""
    val isUpdate: Int get() = cached?.isUpdate ?: 0
    val isSandBox: Boolean get() = cached?.isSandBox ?: false
    val resources: List<ConfigResourceModel> get() = cached?.resources ?: emptyList()
    val isMaintenance: Boolean get() = cached?.maintenance?.isMaintenance ?: false

    init {
        instance = this
        assetRoot.mkdirs()
        // A failed directory walk is swallowed, leaving the index partial or empty;
        // findRemoteImage still finds files by probing.
        runCatching { rebuildImageIndex() }
        // Blocks the constructing thread on the first DataStore read so config getters are filled
        // before the object is used.
        runBlocking { restoreFromDisk() }
    }

    // A base URL already pointing at an .html page is used as is; otherwise a
    // language-specific page name is appended.
    private fun buildLocalizedPolicyUrl(baseUrl: String?, pagePrefix: String): String {
        val base = baseUrl?.trim().orEmpty()
        if (base.isBlank()) return ""
        if (base.endsWith(".html", ignoreCase = true)) return base

        val normalized = base.trimEnd('/')
        val suffix = policyLangSuffix()
        // For example, a base ending in "/legal/" with locale "zh-Hans" gives
        // ".../legal/privacypolicy_zh-hans.html".
        return "$normalized/${pagePrefix}_$suffix.html"
    }

    /**
     * The locale is lowercased before matching, so "zh-Hant" matches; every other locale,
     * including plain "zh", falls back to "en".
     */
    private fun policyLangSuffix(): String = when (LanguageManager.currentLocale.lowercase()) {
        "zh-hans" -> "zh-hans"
        "zh-hant" -> "zh-hant"
        else -> "en"
    }

    suspend fun restoreFromDisk() {
        val prefs = dataStore.data.first()
        val json = prefs[KEY_CLIENT_CONFIG_JSON]
        // With nothing stored, or when parsing fails and is only logged, cached keeps whatever
        // value it already had.
        if (json.isNullOrBlank()) return
        runCatching {
            gson.fromJson(json, ClientConfigModel::class.java)
        }.onSuccess {
            cached = it
            Timber.d("ConfigManager restored from disk, apiUrl=${it.apiUrl}")
        }.onFailure {
            Timber.e(it, "ConfigManager restore failed")
        }
    }

    suspend fun saveConfig(model: ClientConfigModel) {
        // The memory copy is replaced before the disk write, so getters see the new model even if
        // the edit throws.
        cached = model
        dataStore.edit { prefs ->
            prefs[KEY_CLIENT_CONFIG_JSON] = gson.toJson(model)
        }
        Timber.d("ConfigManager saved, apiUrl=${model.apiUrl}, resources=${model.resources?.size ?: 0}")
    }

    suspend fun getResourceHashes(): Map<String, String> {
        val prefs = dataStore.data.first()
        // A missing key or malformed JSON yields an empty map, which makes every resource count as
        // needing an update.
        val json = prefs[KEY_RESOURCE_HASHES_JSON] ?: return emptyMap()
        return runCatching {
            val type = object : TypeToken<Map<String, String>>() {}.type
            gson.fromJson<Map<String, String>>(json, type) ?: emptyMap()
        }.getOrDefault(emptyMap())
    }

    suspend fun setResourceHash(resourceName: String, hash: String) {
        // Reads the whole map, sets one entry and writes the whole map back as a single JSON
        // string.
        val updated = getResourceHashes().toMutableMap()
        updated[resourceName] = hash
        dataStore.edit { prefs ->
            prefs[KEY_RESOURCE_HASHES_JSON] = gson.toJson(updated)
        }
    }

    fun needsResourceUpdate(
        resourceName: String,
        serverHash: String,
        localHashes: Map<String, String>
    ): Boolean {
        val current = localHashes[resourceName]
        // Stored "a1" with server "a1" gives false; a missing or blank stored hash gives true even
        // when the server hash is also blank.
        return current.isNullOrBlank() || current != serverHash
    }

    fun rebuildImageIndex() {
        imageIndex.clear()
        if (!assetRoot.exists()) return
        assetRoot.walkTopDown()
            .filter { it.isFile && IMAGE_EXTENSIONS.contains(it.extension.lowercase()) }
            .forEach {
                imageIndex[it.name.lowercase()] = it
            }
        Timber.d("ConfigManager image index size=${imageIndex.size}")
    }

    // Looks up the index first, then probes the candidate directories and
    // remembers any hit in the index.
    fun findRemoteImage(imageName: String): File? {
        val fileName = imageName.substringAfterLast('/').lowercase()
        if (fileName.isBlank()) return null

        val cached = imageIndex[fileName]
        // An index entry whose file has since been deleted is skipped, not removed, and the probes
        // below can overwrite it.
        if (cached != null && cached.exists()) return cached

        // The empty candidate probes the asset root itself. For "image/icons/a.png" the order is
        // img/a.png, img/icons/a.png, image/a.png, image/icons/a.png, a.png, icons/a.png.
        IMAGE_DIR_CANDIDATES.forEach { dirName ->
            val file = File(File(assetRoot, dirName), fileName)
            if (file.isFile) {
                imageIndex[fileName] = file
                return file
            }
            // Keeps the original case and subpath with only a leading "image/" removed, while the
            // index key stays the lowercased bare file name.
            val nested = File(File(assetRoot, dirName), imageName.removePrefix("image/"))
            if (nested.isFile) {
                imageIndex[fileName] = nested
                return nested
            }
        }
        return null
    }
}
