package com.dravaza.ai.auth

import com.dravaza.ai.testing.AppDriver
import com.dravaza.ai.ui.launcher.LauncherActivity
import com.onesignal.OneSignal
import com.onesignal.user.internal.subscriptions.ISubscriptionManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J12.3 in a class (so a JVM) of its own: OneSignal and OneSignalInitializer live once per process and keep the
 * first Application they are given, as on a device.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    @Test
    fun J12_3_push() {
        AppDriver.signIn("push@example.com")
        AppDriver.follow(AppDriver.launch(LauncherActivity::class.java).get())
        // OneSignal's service can't be reached, so it never assigns a subscription id; here it does, as it would.
        OneSignal.services.getService(ISubscriptionManager::class.java).pushSubscriptionModel.id = "os-push-1"
        AppDriver.waitUntil {
            AppDriver.call("stub-hooks/user?email=push@example.com").asJsonObject["registrationId"]?.asString == "os-push-1"
        }
    }
}
