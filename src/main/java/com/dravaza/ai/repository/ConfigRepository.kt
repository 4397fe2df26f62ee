/*
 * Fetches the client config for the installed app version, saves it through ConfigManager, then
 * hands its resource list to ResourcePackManager for syncing. When the fetch fails, it restores
 * the saved config from disk, rebuilds the image index and syncs that config's resources instead.
 * The caller still gets the original error in that case. getLatestConfig reads whatever
 * ConfigManager currently holds after the last save or restore.
 */
package com.dravaza.ai.repository

import android.content.Context
import com.dravaza.ai.config.AppConfig
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.config.ResourcePackManager
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ConfigApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Config repository for remote config fetching and local caching.
 * Network-first strategy: fetch remote and save it,
 * fall back to disk cache on failure.
 */
@Singleton
class ConfigRepository @Inject constructor(
    private val configApiService: ConfigApiService,
    private val configManager: ConfigManager,
    private val resourcePackManager: ResourcePackManager,
    @ApplicationContext private val context: Context,
) {
    fun getLatestConfig(): ClientConfigModel? = configManager.config

    /**
     * Fetch remote config for the app version, save it and sync its resources.
     * On failure, restore the cached config from disk and sync its resources instead.
     */
    suspend fun fetchConfigAndSyncResources(): ApiResult<ClientConfigModel> {
        val appVersion = resolveAppVersion()
        val headers = AppConfig.configHeader
        Timber.d("ConfigRepository.fetchConfig version=$appVersion")

        // Both branches below return this same result, so callers see the network outcome even
        // when the disk cache is used.
        val result = ApiResponseParser.parseNonNull {
            configApiService.getConfig(headers, appVersion, 1)
        }

        return when (result) {
            is ApiResult.Success -> {
                configManager.saveConfig(result.data)
                // A sync failure is only logged, so a saved config still reports Success.
                try {
                    resourcePackManager.syncResources(result.data.resources ?: emptyList())
                } catch (e: Exception) {
                    Timber.e(e, "Resource sync failed after config fetch")
                }
                result
            }
            is ApiResult.Error -> {
                Timber.w("Config fetch failed: ${result.code} ${result.message}, use cache")
                // The index is rebuilt after the restore, so it is built from the config just
                // loaded from disk.
                configManager.restoreFromDisk()
                configManager.rebuildImageIndex()

                // With no cached config, the Error returns without any resource sync.
                val cached = configManager.config ?: return result
                try {
                    resourcePackManager.syncResources(cached.resources ?: emptyList())
                } catch (e: Exception) {
                    Timber.e(e, "Resource sync failed from cache")
                }
                result
            }
            // Loading passes through unchanged, with no save or cache step.
            ApiResult.Loading -> result
        }
    }

    /**
     * Falls back to "1.0.0" when versionName is null or the package lookup throws, so the request
     * always carries a version string.
     */
    private fun resolveAppVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0.0"
    } catch (_: Exception) {
        "1.0.0"
    }
}
