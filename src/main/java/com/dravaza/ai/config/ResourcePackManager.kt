/*
 * Brings locally unpacked resource packs in line with a list of remote packs, each given by a
 * name, a zip URL and a hash. syncResources skips entries with a blank field and those
 * ConfigManager reports as current. For each remaining pack it downloads the zip into a folder
 * beside the asset root, deletes older files sharing the pack's prefix, unpacks into the asset
 * root and records the new hash. The image index is rebuilt on every sync path, even when nothing
 * changed.
 */
package com.dravaza.ai.config

import com.dravaza.ai.di.NetworkModule
import com.dravaza.ai.model.ConfigResourceModel
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * 圖片資源包管理器。
 *
 * 每個 ResourcePack: resourceName / resourceUrl(zip) / resourceHash
 *
 * resourceUrl 是 zip 下載連結，需要下載 zip → 解壓到 assets 目錄。
 * hash-based 比對，只拉有變的 pack。
 */
@Singleton
class ResourcePackManager @Inject constructor(
    private val configManager: ConfigManager,
    @param:Named(NetworkModule.CONFIG) private val okHttpClient: OkHttpClient
) {
    /**
     * Sibling of the asset root; the getter creates it on each access, so callers always get an
     * existing directory.
     */
    private val downloadDir: File
        get() = File(configManager.assetRoot.parentFile, DOWNLOAD_DIR_NAME).apply {
            mkdirs()
        }

    /**
     * Returns true only when every selected pack synced; a failure in one pack is logged and the
     * remaining packs still run.
     */
    suspend fun syncResources(resources: List<ConfigResourceModel>): Boolean = withContext(Dispatchers.IO) {
        // An empty list still rebuilds the image index and counts as success.
        if (resources.isEmpty()) {
            configManager.rebuildImageIndex()
            return@withContext true
        }

        configManager.assetRoot.mkdirs()
        downloadDir.mkdirs()

        val localHashes = configManager.getResourceHashes()

        // 過濾出需要更新的資源
        val toSync = resources.filter { res ->
            val name = res.resourceName ?: ""
            val hash = res.resourceHash ?: ""
            val url = res.resourceUrl ?: ""
            // A null field becomes an empty string above, so such entries are skipped here; this
            // is what lets downloadAndUnzip use non-null assertions.
            if (name.isBlank() || hash.isBlank() || url.isBlank()) return@filter false
            configManager.needsResourceUpdate(name, hash, localHashes)
        }

        if (toSync.isEmpty()) {
            Timber.d("ResourcePackManager: all resources up to date")
            configManager.rebuildImageIndex()
            return@withContext true
        }

        Timber.d("ResourcePackManager: updating ${toSync.size}/${resources.size} packs")

        var allOk = true
        for (res in toSync) {
            try {
                downloadAndUnzip(res)
            } catch (e: Exception) {
                allOk = false
                Timber.e(e, "ResourcePackManager failed: ${res.resourceName}")
            }
        }

        // 重建圖片 index
        configManager.rebuildImageIndex()
        allOk
    }

    /**
     * Expects an entry that passed the blank-field filter; any exception propagates to
     * syncResources, which records the failure.
     */
    private suspend fun downloadAndUnzip(res: ConfigResourceModel) {
        val name = res.resourceName!!
        val url = res.resourceUrl!!
        val hash = res.resourceHash!!

        // 下載 zip 到暫存 (從 zip URL)
        val tmpFile = File(downloadDir, "$name.zip")
        downloadFile(url, tmpFile)

        // 刪除舊圖（覆蓋策略）
        deleteStaleFilesForPack(name)

        // 解壓到 assetRoot
        unzip(tmpFile, configManager.assetRoot)

        // Stored only after extraction finishes, so a failed download or unzip leaves the previous
        // hash in place.
        configManager.setResourceHash(name, hash)
        tmpFile.delete()

        Timber.d("ResourcePackManager synced $name")
    }

    private fun downloadFile(url: String, dest: File) {
        dest.parentFile?.mkdirs()
        // Removes a zip left by an earlier failed run, since the temp file is deleted only after a
        // successful sync.
        if (dest.exists()) dest.delete()

        val request = Request.Builder().url(url).get().build()
        // execute() blocks the thread; this runs on the IO dispatcher entered in syncResources.
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("HTTP ${response.code} downloading $url")
            }
            val body = response.body ?: throw IllegalStateException("Empty body for $url")
            dest.outputStream().use { out ->
                body.byteStream().copyTo(out)
            }
        }
        // A successful response with a zero-length body still fails here, before any local file is
        // deleted.
        if (!dest.exists() || dest.length() == 0L) {
            throw IllegalStateException("Downloaded empty file: $url")
        }
    }

    /**
     * 同步前清理舊圖：依資源名稱解析 pieceType 前綴，刪除 assets 下對應前綴的所有檔案。
     * 命名規則：game_image_r_xxx → 前綴 r → 刪除 img/r*、image/r*。
     * 覆蓋策略：不管本地是否已存在，同步時一律先刪後解。
     */
    private fun deleteStaleFilesForPack(resourceName: String) {
        // 從 resourceName 提取 piece type 前綴（第三段的首字母）
        // 例如: "game_image_r_..." → "r"
        val parts = resourceName.split('_')
        // Names with fewer than three underscore-separated parts, such as "game_image", delete
        // nothing.
        if (parts.size < 3) return

        val category = parts[1] // "image" or "common"
        // Example: "game_image_r_01" gives category "image" and prefix "r", so files like
        // "red.png" or "R1.png" in img and image are deleted, matching case-insensitively; any
        // category other than image or common deletes nothing.
        val pieceTypePrefix = parts[2].firstOrNull()?.lowercaseChar() ?: return

        // 刪除 img/、image/ 及分類目錄下所有以該前綴開頭的檔案
        if (category == "image" || category == "common") {
            val dirs = listOf("img", "image", category)
            for (dirName in dirs) {
                val dir = File(configManager.assetRoot, dirName)
                if (dir.isDirectory) {
                    dir.listFiles()
                        ?.filter { f -> f.isFile && f.name.lowercase().startsWith(pieceTypePrefix) }
                        ?.forEach { it.delete() }
                }
            }
        }
    }

    private fun unzip(zipFile: File, destDir: File) {
        destDir.mkdirs()
        val canonicalDestPath = destDir.canonicalPath
        ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zis ->
            var entry = zis.nextEntry
            while (entry != null) {
                val outFile = File(destDir, entry.name)
                val canonicalOutPath = outFile.canonicalPath
                // An entry resolving outside destDir, such as "../x.png", aborts the whole
                // extraction; files already written stay on disk.
                if (!canonicalOutPath.startsWith(canonicalDestPath + File.separator) &&
                    canonicalOutPath != canonicalDestPath) {
                    throw IllegalStateException("Zip path traversal blocked: ${entry.name}")
                }
                if (entry.isDirectory) {
                    outFile.mkdirs()
                } else {
                    outFile.parentFile?.mkdirs()
                    // A file already at this path is overwritten.
                    FileOutputStream(outFile).use { out ->
                        zis.copyTo(out)
                    }
                }
                zis.closeEntry()
                entry = zis.nextEntry
            }
        }
    }

    companion object {
        private const val DOWNLOAD_DIR_NAME = "configDownload"
    }
}
