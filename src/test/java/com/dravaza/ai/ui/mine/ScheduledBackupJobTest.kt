package com.dravaza.ai.ui.mine

import androidx.startup.InitializationProvider
import com.dravaza.ai.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J8.8 on its own: ProcessLifecycleOwner is process-wide, and this job needs the app's whole way to the background. */
@RunWith(RobolectricTestRunner::class)
class ScheduledBackupJobTest {

    @Test
    fun J8_8_scheduledBackupWhenTheAppComesToTheForeground() {
        // The host creates the manifest's providers before the app runs; Robolectric leaves them until first use, and
        // androidx.startup's provider is what attaches ProcessLifecycleOwner to the app.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dravaza.ai.androidx-startup")
        val user = BackupScreens("j88@x.io")
        user.addAccount(user.start(), "GitHub")
        // Backup is turned on only now, so the check the app's first start ran has long ended (a check still running
        // would make the app skip the next one).
        user.backupOn()
        user.api("backup/setfrequency", "{\"frequency\":1}")

        // Home pressed, then back to the app: no backup yet, so a daily one is due.
        AppDriver.awayAndBack(user.opened)
        AppDriver.waitUntil { user.status()["otpCount"].asInt == 1 }
        assertEquals(listOf("GitHub"), user.cloudApps(user.password))
    }
}
