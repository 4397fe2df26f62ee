package com.dravaza.ai

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, as the host does it: the launcher activity through the real DravazaAiApp and Hilt graph, against
 * the stand-in server. Also the README's start command: it prints what the screen shows and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startShowsHomeCodesTabWithItsEmptyState() {
        val home = AppDriver.start()
        assertTrue(home is HomeActivity)
        val root = home.window.decorView
        val emptyTitle = LanguageManager.getString("home.empty_title")
        AppDriver.waitUntil { emptyTitle in AppDriver.visibleTexts(root) }
        val texts = AppDriver.visibleTexts(root)
        assertTrue(texts.toString(), LanguageManager.getString("home.my_codes") in texts)
        // The Codes tab's icon is the stand-in's resource pack image, not the bundled one.
        val packImage = BitmapFactory.decodeFile(File(home.filesDir, "assetfiles/img/tab_mfa_sel.png").path)
        val icon = home.findViewById<View>(R.id.ivNavCodes).findViewById<ImageView>(R.id.ivIcon)
        assertTrue((icon.drawable as BitmapDrawable).bitmap.sameAs(packImage))
        val png = File("target/screenshots/app-start.png")
        AppDriver.screenshot(home, png)
        println("Screen: " + texts.joinToString(" | "))
        println("Screenshot: " + png.absolutePath)
    }
}
