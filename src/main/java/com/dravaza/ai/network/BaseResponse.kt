/*
 * Gson maps the code, message, timeStamp and data JSON fields. isSuccess holds only when code
 * equals CODE_SUCCESS (1), so the default 0 reads as failure.
 */
package com.dravaza.ai.network

import com.google.gson.annotations.SerializedName

/**
 * 基础 API 响应包装
 */
data class BaseResponse<T>(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("timeStamp")
    val timeStamp: Long = 0,
    @SerializedName("data")
    val data: T? = null
) {
    val isSuccess: Boolean get() = code == CODE_SUCCESS

    companion object {
        const val CODE_SUCCESS = 1
    }
}
