/*
 * Tests how ApiResponseParser turns a server envelope or a thrown exception into an ApiResult.
 * Envelope code 1 gives Success with its data, and any other code gives Error with that code and
 * message. Code 401 also calls the shared unauthorizedHandler once. Transport exceptions map to
 * fixed codes by their type. Because unauthorizedHandler is shared state on the object, it is
 * reset after each test.
 */
package com.dravaza.ai.network

import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ApiResponseParserTest {

    @After
    fun clearHandler() {
        ApiResponseParser.unauthorizedHandler = null
    }

    @Test
    fun envelopeCodesMapToResults() = runBlocking {
        var unauthorized = 0
        ApiResponseParser.unauthorizedHandler = { unauthorized++ }

        assertEquals(ApiResult.Success("x"), ApiResponseParser.parse { BaseResponse(code = 1, data = "x") })
        // Only code 1 is success.
        assertEquals(ApiResult.Error(0, "no"), ApiResponseParser.parse { BaseResponse<String>(code = 0, message = "no") })
        assertEquals(ApiResult.Error(3002, "expired"), ApiResponseParser.parse { BaseResponse<String>(code = 3002, message = "expired") })
        // Neither code 0 nor 3002 invokes the handler.
        assertEquals(0, unauthorized)
        assertEquals(ApiResult.Error(401, "login"), ApiResponseParser.parse { BaseResponse<String>(code = 401, message = "login") })
        // Only the 401 envelope increments the counter.
        assertEquals(1, unauthorized)

        // parseNonNull treats code 1 with null data as a parse error, not a success.
        assertEquals(
            ApiResult.Error(ApiResponseParser.CODE_PARSE_ERROR, "Response data is null"),
            ApiResponseParser.parseNonNull { BaseResponse<String>(code = 1) }
        )
        // parseAction ignores data and returns Success(Unit) on code 1.
        assertEquals(ApiResult.Success(Unit), ApiResponseParser.parseAction { BaseResponse(code = 1) })
        assertEquals(ApiResult.Error(5002, "none"), ApiResponseParser.parseAction { BaseResponse(code = 5002, message = "none") })
    }

    @Test
    fun transportErrorsMapToCodes() = runBlocking {
        // Runs parse with a block that throws e and returns the code of the resulting Error, and
        // the cast fails the test if the result is not an Error.
        fun codeOf(e: Exception) = (runBlocking { ApiResponseParser.parse<String> { throw e } } as ApiResult.Error).code
        // Builds a Retrofit HttpException for the given status with an empty body.
        fun http(status: Int) = HttpException(Response.error<String>(status, "".toResponseBody()))

        // SocketTimeoutException is itself an IOException yet gets its own code instead of the
        // network code.
        assertEquals(ApiResponseParser.CODE_TIMEOUT, codeOf(SocketTimeoutException()))
        assertEquals(ApiResponseParser.CODE_NETWORK_ERROR, codeOf(ConnectException()))
        assertEquals(ApiResponseParser.CODE_NETWORK_ERROR, codeOf(UnknownHostException()))
        assertEquals(ApiResponseParser.CODE_NETWORK_ERROR, codeOf(IOException()))
        assertEquals(ApiResponseParser.CODE_PARSE_ERROR, codeOf(JsonSyntaxException("bad")))
        assertEquals(ApiResponseParser.CODE_UNAUTHORIZED, codeOf(http(401)))
        // An exception of no recognised type falls back to the unknown-error code.
        assertEquals(ApiResponseParser.CODE_UNKNOWN_ERROR, codeOf(IllegalStateException("x")))
        // A non-401 HTTP status such as 503 gives the generic HTTP code and a message that
        // includes the status.
        assertEquals(
            ApiResult.Error(ApiResponseParser.CODE_HTTP_ERROR, "Server error (503)"),
            ApiResponseParser.parseAction { throw http(503) }
        )
    }
}
