package com.dravaza.ai.config

import com.dravaza.ai.BuildConfig

/**
 * 远程配置服务的固定参数。base URL 来自构建设置，API 地址则由下发的配置（apiUrl）决定。
 */
object AppConfig {
    /** Config service base URL, ending with "/"; also the main Retrofit's base until apiUrl is known. */
    val BASE_URL: String = BuildConfig.CONFIG_BASE_URL

    /** Static headers sent with the config request. */
    val configHeader: Map<String, String> = mapOf(
        "Platform" to "android",
        "Package-Name" to BuildConfig.APPLICATION_ID
    )
}
