package com.dravaza.ai.ui.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.startup.InitializationProvider
import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.launcher.LauncherActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J7.3 on its own: ProcessLifecycleOwner is process-wide, and this job needs the app's whole way to the background. */
@RunWith(RobolectricTestRunner::class)
class ClipboardShareJobTest {
    private val opened = mutableListOf<ActivityController<out Activity>>()
    private val tag = "dialog_share_detected"

    /** Lets the app's own time run on (the monitor waits up to 250 ms for window focus) while waiting. */
    private fun ticking(done: () -> Boolean) = AppDriver.waitUntil { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); done() }

    @Test
    fun J7_3_clipboardShareDetection() {
        // androidx.startup's provider attaches ProcessLifecycleOwner to the app (see ScheduledBackupJobTest).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dravaza.ai.androidx-startup")
        val share = ShareReceiveJobsTest().aliceShares()
        AppDriver.signIn("bob@x.io")
        val launcher = AppDriver.launch(LauncherActivity::class.java)
        opened += AppDriver.follow(launcher.get())
        launcher.pause().stop()
        // Alice's app copied her share link; Bob's app was in the background meanwhile. The check the first start
        // ran (empty clipboard) has ended within awayAndBack's second of app time, before the link is copied.
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val home = AppDriver.awayAndBack(opened) { clipboard.setPrimaryClip(ClipData.newPlainText("share", share["shareLink"].asString)) }
        ticking { home.supportFragmentManager.findFragmentByTag(tag) != null }
        AppDriver.confirmDialog(home.supportFragmentManager, tag)
        val confirm = AppDriver.follow(home).also { opened += it }.get()
        assertTrue(AppDriver.visibleTexts(confirm.window.decorView).containsAll(listOf("GitHub", "alice@x.io")))

        // Each clipboard text is handled once: back again with the same link, nothing is asked.
        val top = AppDriver.awayAndBack(opened)
        // Some seconds of the app's time (and real time for a server call), for what must not happen.
        repeat(15) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        assertNull(top.supportFragmentManager.findFragmentByTag(tag))
    }
}
