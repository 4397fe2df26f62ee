/*
 * Models an outcome as Success with data, Error with a code (default -1) and message, or Loading;
 * each on* handler runs only for its own case and returns the same instance, so handlers chain.
 */
package com.dravaza.ai.network

/**
 * 统一API结果封装
 */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error(val code: Int = -1, val message: String) : ApiResult<Nothing>()
    data object Loading : ApiResult<Nothing>()

    val isSuccess: Boolean get() = this is Success
    val isError: Boolean get() = this is Error
    val isLoading: Boolean get() = this is Loading

    fun onSuccess(action: (T) -> Unit): ApiResult<T> {
        if (this is Success) action(data)
        return this
    }

    fun onError(action: (Int, String) -> Unit): ApiResult<T> {
        if (this is Error) action(code, message)
        return this
    }

    fun onLoading(action: () -> Unit): ApiResult<T> {
        if (this is Loading) action()
        return this
    }

    fun getOrNull(): T? = if (this is Success) data else null

    fun getOrDefault(default: @UnsafeVariance T): T =
        if (this is Success) data else default
}
