/*
 * Retrofit interface for the client config endpoint.
 */
package com.dravaza.ai.network

import com.dravaza.ai.model.ClientConfigModel
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * 远程配置服务接口（config Retrofit，不带 token）
 */
interface ConfigApiService {

    /**
     * Headers are supplied per call through the map, appVersion and platform go out as query
     * parameters, and the reply is wrapped in BaseResponse.
     */
    @GET("config/clientconfig")
    suspend fun getConfig(
        @HeaderMap headers: Map<String, String>,
        @Query("appVersion") appVersion: String,
        @Query("platform") platform: Int
    ): BaseResponse<ClientConfigModel>
}
