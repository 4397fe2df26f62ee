/*
 * Tests config and resource-pack syncing against a local HTTP server that serves the current zip
 * bytes for any /res/ path and counts each download. It checks four things: a fetched config is
 * saved and survives a failed fetch; a pack is downloaded again only when its hash changes; a pack
 * image that won't decode gives way to the bundled image; and a zip entry that leaves the asset
 * directory rejects the whole pack.
 */
package com.dravaza.ai.config

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.model.ConfigResourceModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.BaseResponse
import com.dravaza.ai.network.ConfigApiService
import com.dravaza.ai.repository.ConfigRepository
import com.dravaza.ai.ui.widget.AssetImageView
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigSyncTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private val downloads = AtomicInteger()
    /**
     * The server reads this var on every request, so a test can reassign it before syncing to
     * change what the next download returns.
     */
    private var zip = zipOf("img/tab_mfa_sel.png" to "v1")

    @Before
    fun startServer() {
        // Port 0 lets the OS pick a free port; pack() reads the port actually bound from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/res/") { ex ->
            downloads.incrementAndGet()
            // The response length is set to the zip's size before the body is written.
            ex.sendResponseHeaders(200, zip.size.toLong())
            ex.responseBody.use { it.write(zip) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun pack(hash: String, name: String = "app_image_tab_v1") = ConfigResourceModel(
        resourceName = name,
        resourceHash = hash,
        resourceUrl = "http://127.0.0.1:${server.address.port}/res/tab.zip"
    )

    /**
     * The zip is built in memory; closing the stream through use writes the zip's end records
     * before toByteArray reads the bytes.
     */
    private fun zipOf(vararg entries: Pair<String, String>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zos ->
            entries.forEach { (name, text) ->
                zos.putNextEntry(ZipEntry(name))
                zos.write(text.toByteArray())
                zos.closeEntry()
            }
        }
        return out.toByteArray()
    }

    /**
     * Each repository gets its own ResourcePackManager, built over the ConfigManager passed in.
     */
    private fun repository(manager: ConfigManager, api: ConfigApiService) =
        ConfigRepository(api, manager, ResourcePackManager(manager, OkHttpClient()), context)

    @Test
    fun fetchedConfigIsSavedAndAFailedFetchKeepsTheCachedOne() = runBlocking {
        // The URL is only compared afterwards and is never called.
        val fetched = ClientConfigModel(apiUrl = "http://127.0.0.1:1/api/")
        val online = object : ConfigApiService {
            override suspend fun getConfig(headers: Map<String, String>, appVersion: String, platform: Int) =
                BaseResponse(code = 1, data = fetched)
        }
        val offline = object : ConfigApiService {
            override suspend fun getConfig(headers: Map<String, String>, appVersion: String, platform: Int):
                BaseResponse<ClientConfigModel> = throw IOException("offline")
        }
        assertTrue(repository(ConfigManager(context, Gson()), online).fetchConfigAndSyncResources() is ApiResult.Success)

        // A second ConfigManager on the same context acts as a restart and must load the saved
        // config. The offline fetch then gives Error while apiUrl keeps the fetched value.
        val restarted = ConfigManager(context, Gson())
        val result = repository(restarted, offline).fetchConfigAndSyncResources()

        assertTrue(result is ApiResult.Error)
        assertEquals(fetched.apiUrl, restarted.apiUrl)
    }

    @Test
    fun packIsDownloadedOnlyWhenItsHashChanges() = runBlocking {
        val manager = ConfigManager(context, Gson())
        val packs = ResourcePackManager(manager, OkHttpClient())

        // Trace: h1 downloads (count 1), the same h1 is skipped (still 1), and h2 downloads again
        // (count 2). The file then holds "v2" and the stored hash is h2.
        assertTrue(packs.syncResources(listOf(pack("h1"))))
        assertTrue(packs.syncResources(listOf(pack("h1"))))
        zip = zipOf("img/tab_mfa_sel.png" to "v2")
        assertTrue(packs.syncResources(listOf(pack("h2"))))

        assertEquals(2, downloads.get())
        assertEquals("v2", manager.findRemoteImage("tab_mfa_sel.png")!!.readText())
        assertEquals("h2", manager.getResourceHashes()["app_image_tab_v1"])
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun packImageThatDoesNotDecodeFallsBackToTheBundledOne() = runBlocking {
        val manager = ConfigManager(context, Gson())
        // The pack's "v1" text is not image data: findRemoteImage still finds the file, but the
        // view must end up with a decodable bitmap, which has to come from the bundled image.
        // Native graphics mode makes the decoding real.
        assertTrue(ResourcePackManager(manager, OkHttpClient()).syncResources(listOf(pack("h1"))))

        assertNotNull(manager.findRemoteImage("tab_mfa_sel.png"))
        val icon = AssetImageView(context).apply { setAssetImageName("tab_mfa_sel.png") }
        assertNotNull((icon.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun zipEntryLeavingTheAssetDirAbortsThePack() = runBlocking {
        val manager = ConfigManager(context, Gson())
        // "../escaped.png" would resolve into assetRoot's parent. The sync returns false, nothing
        // is written there, and no hash is recorded, so a later sync does not treat the pack as
        // current.
        zip = zipOf("img/ok.png" to "x", "../escaped.png" to "x")

        assertFalse(ResourcePackManager(manager, OkHttpClient()).syncResources(listOf(pack("h1", "app_image_zip_v1"))))

        assertFalse(File(manager.assetRoot.parentFile, "escaped.png").exists())
        assertFalse("app_image_zip_v1" in manager.getResourceHashes())
    }
}
