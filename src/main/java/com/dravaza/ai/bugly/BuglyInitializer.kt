/*
 * A single init call starts CrashReport with the application context, BuildConfig's Bugly app id
 * and its DEBUG flag.
 */
package com.dravaza.ai.bugly

import android.content.Context
import com.dravaza.ai.BuildConfig
import com.tencent.bugly.crashreport.CrashReport

/**
 * Bugly 崩溃上报初始化。
 */
object BuglyInitializer {

    fun init(context: Context) {
        CrashReport.initCrashReport(context.applicationContext, BuildConfig.BUGLY_APP_ID, BuildConfig.DEBUG)
    }
}
