package com.dravaza.ai.network

import com.dravaza.ai.otp.TotpTimeSync
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import timber.log.Timber

/**
 * API response parser — converts `BaseResponse<T>` into `ApiResult`
 * and catches network/parsing exceptions, returning them as `ApiResult.Error`.
 */
object ApiResponseParser {

    // ─── Error Code Constants ─────────────────────────────────────────────────────────────

    /** Network error (no connection / cannot connect / IO failure) */
    const val CODE_NETWORK_ERROR  = -1

    /** Request timed out */
    const val CODE_TIMEOUT        = -2

    /** HTTP error */
    const val CODE_HTTP_ERROR     = -3

    /** Unauthorized (401) */
    const val CODE_UNAUTHORIZED = 401

    /** JSON parse failed or data missing */
    const val CODE_PARSE_ERROR    = -4

    /** Unknown error */
    const val CODE_UNKNOWN_ERROR  = -99

    /**
     * Volatile so a handler set on one thread is seen by parses on other threads. With null, 401
     * business errors are only returned, not reported.
     */
    @Volatile
    var unauthorizedHandler: (() -> Unit)? = null

    private fun notifyUnauthorized() {
        unauthorizedHandler?.invoke()
    }

    // ─── Core Parse Methods ───────────────────────────────────────────────────────────────

    /**
     * Execute API and return ApiResult, catching all exceptions.
     *
     * @param apiCall API call (suspend lambda)
     * @return ApiResult.Success(data) | ApiResult.Error(code, message)
     */
    suspend fun <T> parse(apiCall: suspend () -> BaseResponse<T>): ApiResult<T> {
        return try {
            val response = apiCall()
            // The timestamp is passed to TotpTimeSync before the success check, so error responses
            // also feed it.
            syncServerTime(response)
            parseResponse(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "ApiResponseParser: network call failed")
            handleException(e)
        }
    }

    /** Trailing-lambda form of the function below, with its default message. */
    suspend fun <T : Any> parseNonNull(apiCall: suspend () -> BaseResponse<T>): ApiResult<T> =
        parseNonNull(apiCall, "Response data is null")

    /**
     * Same as parse, but ensures data is not null.
     * Returns Error if data is null (server returned success but no data).
     */
    suspend fun <T : Any> parseNonNull(
        apiCall: suspend () -> BaseResponse<T>,
        nullDataMessage: String = "Response data is null"
    ): ApiResult<T> {
        return try {
            val response = apiCall()
            syncServerTime(response)
            if (response.isSuccess) {
                val data = response.data
                if (data != null) {
                    ApiResult.Success(data)
                } else {
                    // Success with null data is reported as CODE_PARSE_ERROR rather than Success.
                    ApiResult.Error(CODE_PARSE_ERROR, nullDataMessage)
                }
            } else {
                // A business 401 here is returned as Error without calling unauthorizedHandler.
                ApiResult.Error(response.code, response.message)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "ApiResponseParser: network call failed")
            handleException(e)
        }
    }

    /**
     * Parse result for API calls that return no data (void type).
     */
    suspend fun parseAction(apiCall: suspend () -> BaseResponse<Any?>): ApiResult<Unit> {
        return try {
            val response = apiCall()
            syncServerTime(response)
            if (response.isSuccess) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.Error(response.code, response.message)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "ApiResponseParser: action call failed")
            handleException(e)
        }
    }

    fun <T> parseResponse(response: BaseResponse<T>): ApiResult<T> {
        syncServerTime(response)
        return if (response.isSuccess) {
            // Data may be null even on success. Use parseNonNull when a value is required.
            @Suppress("UNCHECKED_CAST")
            ApiResult.Success(response.data as T)
        } else {
            // 401 notifies the unauthorized handler
            if (response.code == CODE_UNAUTHORIZED) {
                // Called before the Error is returned, so the handler runs even if the caller
                // ignores the result.
                notifyUnauthorized()
            }
            Timber.w("ApiResponseParser: business error, code=${response.code}, message=${response.message}")
            ApiResult.Error(response.code, response.message)
        }
    }

    // ─── Internal Methods ──────────────────────────────────────────────────────────────

    private fun syncServerTime(response: BaseResponse<*>) {
        TotpTimeSync.recordServerTimeIfAvailable(response.timeStamp)
    }

    private fun handleException(e: Exception): ApiResult.Error {
        // Branch order matters. SocketTimeoutException, ConnectException and UnknownHostException
        // are IOException subclasses, so they must match before the generic IOException branch.
        return when (e) {
            // Timeout
            is SocketTimeoutException ->
                ApiResult.Error(CODE_TIMEOUT, "Request timed out, please try again")

            // No network
            is ConnectException,
            is UnknownHostException ->
                ApiResult.Error(CODE_NETWORK_ERROR, "Network unavailable, please check your connection")

            // HTTP error
            is HttpException -> {
                val httpCode = e.code()
                // HTTP 401 keeps code 401 but does not invoke unauthorizedHandler. Any other
                // status becomes CODE_HTTP_ERROR, keeping the status only in the message, e.g. 503
                // gives "Server error (503)".
                if (httpCode == CODE_UNAUTHORIZED) {
                    ApiResult.Error(CODE_UNAUTHORIZED, "Unauthorized")
                } else {
                    ApiResult.Error(CODE_HTTP_ERROR, "Server error ($httpCode)")
                }
            }

            // Parse error
            is JsonParseException,
            is JsonSyntaxException ->
                ApiResult.Error(CODE_PARSE_ERROR, "Data parsing error")

            // IO error
            is IOException ->
                ApiResult.Error(CODE_NETWORK_ERROR, "Network error, please try again")

            // Unknown error
            else ->
                ApiResult.Error(CODE_UNKNOWN_ERROR, e.message ?: "Unknown error")
        }
    }
}
