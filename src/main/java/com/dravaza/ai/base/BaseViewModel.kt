package com.dravaza.ai.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base [ViewModel] class that provides common functionality for child ViewModels.
 * 
 * Features:
 * - Loading state management with StateFlow
 * - Error state management with StateFlow
 * - Coroutine scope with exception handling
 * - Safe API call helpers with proper error handling
 * 
 * Usage:
 * ```
 * class LoginViewModel : BaseViewModel() {
 *     fun login(email: String, password: String) = launch {
 *         safeApiCall { repository.login(email, password) }
 *             .onSuccess { user -> /* Handle success */ }
 *             .onFailure { error -> /* Handle failure */ }
 *     }
 * }
 * ```
 * 
 * @see ApiResponseParser for parsing BaseResponse
 * @see safeApiCall for basic safe API calls
 * @see safeApiParse for BaseResponse parsing
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Loading state flow.
     * 
     * Emits `true` when a coroutine is executing with [launch], `false` when complete.
     * Use this to show/hide loading indicators in the UI.
     * 
     * Example:
     * ```
     * isLoading.collect { loading ->
     *     progressBar.isVisible = loading
     * }
     * ```
     */
    private val _isLoading = MutableStateFlow(false)
    /**
     * Read-only view; only this class can change the loading state.
     */
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Number of running blocks that requested the loading indicator.
     */
    private val loadingCount = AtomicInteger(0)

    /**
     * Error message flow.
     * 
     * Emits non-null string when an error occurs, null after [clearError].
     * Use this to display error messages to the user.
     * 
     * Example:
     * ```
     * errorMessage.collect { message ->
     *     message?.let { showErrorDialog(it) }
     * }
     * ```
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /**
     * Coroutine exception handler that automatically updates [errorMessage].
     * 
     * Handles uncaught exceptions in coroutines launched with [launch].
     * Sets [errorMessage] to the exception message or "Unknown error" and clears the loading state.
     */
    protected val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Coroutine exception")
        // Falls back to fixed text when the throwable carries no message.
        _errorMessage.value = exception.message ?: "Unknown error"
        // launch catches every Exception itself, so this handler is reached only by throwables
        // that are not Exceptions. It clears loading even when showLoading was false.
        _isLoading.value = false
    }

    /**
     * Launch coroutine in viewModelScope with loading and error handling.
     * 
     * Automatically:
     * - Shows/hides loading state
     * - Catches exceptions thrown by [block]
     * - Updates errorMessage on error
     * 
     * @param showLoading Whether to show loading indicator (default: true)
     * @param block The suspend function to execute
     * 
     * Example:
     * ```
     * fun loadData() = launch {
     *     val result = repository.getData()
     *     processResult(result)
     * }
     * 
     * // Without loading indicator
     * fun silentRefresh() = launch(showLoading = false) {
     *     repository.refresh()
     * }
     * ```
     */
    protected fun launch(
        showLoading: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(exceptionHandler) {
            // Loading is set inside the coroutine, so it turns true only once the coroutine is
            // dispatched, not at the moment launch is called.
            if (showLoading) _isLoading.value = loadingCount.incrementAndGet() > 0
            try {
                block()
            } catch (e: Exception) {
                Timber.e(e, "Launch block error")
                // Falls back to fixed text when the exception has no message, as exceptionHandler
                // does. CancellationException is an Exception, so it is caught here too.
                _errorMessage.value = e.message ?: "Unknown error"
            } finally {
                // Runs after success, failure or cancellation, so loading never stays true after
                // every block that set it has finished.
                if (showLoading) _isLoading.value = loadingCount.decrementAndGet() > 0
            }
        }
    }

    /**
     * Execute API call with automatic error handling and unwrapping.
     * 
     * Catches exceptions and converts to [Result].
     * Does NOT handle BaseResponse parsing - use [safeApiParse] for that.
     * 
     * @param apiCall Suspend function that returns the API response
     * @return Result with success or failure
     * 
     * Example:
     * ```
     * suspend fun getData(): Result<Data> = safeApiCall {
     *     api.getData()
     * }
     * ```
     */
    protected suspend fun <T> safeApiCall(apiCall: suspend () -> T): Result<T> {
        return try {
            // Only Exception subclasses become failures; cancellation and other throwables
            // propagate to the caller.
            Result.success(apiCall())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "API call failed")
            Result.failure(e)
        }
    }

    /**
     * Execute API call with [BaseResponse] parsing via [ApiResponseParser.parse].
     * 
     * @param apiCall Suspend function returning BaseResponse<T>
     * @return ApiResult with Success or Error
     * 
     * Example:
     * ```
     * suspend fun login(email: String, password: String): ApiResult<LoginResponse> {
     *     return safeApiParse { api.login(email, password) }
     * }
     * ```
     */
    protected suspend fun <T> safeApiParse(
        apiCall: suspend () -> BaseResponse<T>
    ): ApiResult<T> = ApiResponseParser.parse(apiCall)

    /**
     * Execute API call with non-null BaseResponse data validation.
     * 
     * Same as [safeApiParse] but delegates to [ApiResponseParser.parseNonNull],
     * passing [nullDataMessage] for the case where data is null.
     * 
     * @param apiCall Suspend function returning BaseResponse<T>
     * @param nullDataMessage Custom error message when data is null
     * @return ApiResult with Success or Error
     * 
     * Example:
     * ```
     * suspend fun getUserProfile(): ApiResult<UserProfile> {
     *     return safeApiParseNonNull { api.getUserProfile() }
     * }
     * ```
     */
    protected suspend fun <T : Any> safeApiParseNonNull(
        apiCall: suspend () -> BaseResponse<T>,
        nullDataMessage: String = "Response data is null"
    ): ApiResult<T> = ApiResponseParser.parseNonNull(apiCall, nullDataMessage)

    /**
     * Clear the current error message.
     */
    fun clearError() {
        // StateFlow skips values equal to the current one. Clearing lets the next identical
        // message emit again.
        _errorMessage.value = null
    }

    /**
     * Manually report an error.
     * 
     * Use this for validation errors or other non-coroutine errors.
     * 
     * @param message The error message to display
     * 
     * Example:
     * ```
     * if (email.isEmpty()) {
     *     reportError("Email is required")
     *     return
     * }
     * ```
     */
    fun reportError(message: String) {
        // Reporting the same message twice without clearError in between emits only once, because
        // StateFlow drops equal values.
        _errorMessage.value = message
    }
}
