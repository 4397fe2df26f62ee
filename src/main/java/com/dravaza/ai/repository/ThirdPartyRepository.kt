/*
 * Fetches third-party app bindings, their accounts and verification requests from ApiService, and
 * turns the network models into the UI models used by the third-party screens. Every call is
 * wrapped by ApiResponseParser, which returns an ApiResult. The list queries transform only the
 * Success branch and pass Error and Loading through unchanged. The delete calls use parseAction,
 * so they yield ApiResult<Unit>. The class keeps no state beyond the injected service, so its
 * calls need no particular order.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.model.AppBindGroupResModel
import com.dravaza.ai.model.AppBindResModel
import com.dravaza.ai.model.DeleteAppBindReqModel
import com.dravaza.ai.model.SubmitVerifyReqModel
import com.dravaza.ai.model.TurnAppResModel
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.ui.thirdparty.ThirdPartyAccountItem
import com.dravaza.ai.ui.thirdparty.ThirdPartyAppGroup
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThirdPartyRepository @Inject constructor(
    private val apiService: ApiService,
) {
    suspend fun getAppGroups(): ApiResult<List<ThirdPartyAppGroup>> {
        // The list itself can be empty; each group goes through the AppBindGroupResModel mapper
        // below, including its nested account summaries.
        return when (val result = ApiResponseParser.parse { apiService.getAppBindGroups() }) {
            is ApiResult.Success -> ApiResult.Success(
                result.data.map { model -> model.toUiModel() },
            )
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    suspend fun getAppAccounts(appId: String): ApiResult<List<ThirdPartyAccountItem>> {
        return when (val result = ApiResponseParser.parse { apiService.getAppBindAccounts(appId) }) {
            is ApiResult.Success -> ApiResult.Success(
                result.data.map { model -> model.toUiModel() },
            )
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    /**
     * Builds the delete request with only bindId; deleteApp hits the same endpoint passing only
     * appId instead.
     */
    suspend fun deleteAccount(bindId: Long): ApiResult<Unit> {
        return ApiResponseParser.parseAction {
            apiService.deleteAppBind(DeleteAppBindReqModel(bindId = bindId))
        }
    }

    suspend fun deleteApp(appId: String): ApiResult<Unit> {
        return ApiResponseParser.parseAction {
            apiService.deleteAppBind(DeleteAppBindReqModel(appId = appId))
        }
    }

    suspend fun getPendingVerifyRequests(): ApiResult<List<VerifyRequestResModel>> {
        // Only entries whose isPending is true are kept, so a Success with no pending requests
        // becomes an empty list rather than an Error.
        return when (val result = ApiResponseParser.parse { apiService.getVerifyRequests() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.filter { it.isPending })
            is ApiResult.Error -> result
            ApiResult.Loading -> result
        }
    }

    suspend fun submitVerifyRequest(
        verifyId: Long,
        approved: Boolean,
    ): ApiResult<VerifyRequestResModel> {
        // The approved flag is sent as verifyResult, so false rejects the request through the same
        // call.
        return ApiResponseParser.parse {
            apiService.submitVerify(
                SubmitVerifyReqModel(
                    verifyId = verifyId,
                    verifyResult = approved,
                ),
            )
        }
    }

    suspend fun turnApp(appId: String, loginAccount: String): ApiResult<TurnAppResModel> {
        return ApiResponseParser.parse {
            apiService.turnApp(appId, loginAccount)
        }
    }

    private fun AppBindGroupResModel.toUiModel(): ThirdPartyAppGroup {
        // A null or blank name, for example "  ", is shown as "App".
        val displayAppName = appName.orEmpty().ifBlank { "App" }
        // A blank URL is turned into null so the elvis fallbacks further down can apply.
        val groupPortalUrl = appPortalUrl?.ifBlank { null }
        // Summary accounts get successCount 0. Each account's URL falls back to the group URL when
        // its own is null or blank, so a summary URL "" with group URL "x" gives "x".
        return ThirdPartyAppGroup(
            appId = appId.orEmpty(),
            appName = displayAppName,
            appLogo = appLogo,
            accountCount = accountCount,
            successCount = successCount,
            accounts = accountSummaries.orEmpty().map { summary ->
                ThirdPartyAccountItem(
                    bindId = summary.bindId,
                    loginAccount = summary.loginAccount.orEmpty(),
                    lastVerifyTime = summary.lastVerifyTime,
                    successCount = 0,
                    appPortalUrl = summary.appPortalUrl?.ifBlank { null } ?: groupPortalUrl,
                )
            },
            lastVerifyTime = lastVerifyTime,
            appPortalUrl = groupPortalUrl,
        )
    }

    /**
     * Unlike summaries, these keep the server successCount, and a blank URL simply becomes null
     * with no group fallback.
     */
    private fun AppBindResModel.toUiModel(): ThirdPartyAccountItem {
        return ThirdPartyAccountItem(
            bindId = bindId,
            loginAccount = loginAccount.orEmpty(),
            lastVerifyTime = lastVerifyTime,
            successCount = successCount,
            appPortalUrl = appPortalUrl?.ifBlank { null },
        )
    }
}
