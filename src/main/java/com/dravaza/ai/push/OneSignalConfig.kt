package com.dravaza.ai.push

import com.dravaza.ai.BuildConfig

object OneSignalConfig {
    /** OneSignal app id, a build setting. */
    val appId: String = BuildConfig.ONESIGNAL_APP_ID
}
