/*
 * Wraps the share endpoints of ApiService for both the sender and receiver sides, turning each
 * network call into an ApiResult through ApiResponseParser. The repository keeps no state beyond
 * the injected apiService, and each method makes at most one request. Single-object calls use
 * parseNonNull and action calls use parseAction returning Unit. List and page calls use parse and
 * replace a null payload with an empty list or a default page, so their Success values are never
 * null.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.model.BatchOtpCodeItemResModel
import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.model.PageRespModel
import com.dravaza.ai.model.ReceiveShareReqModel
import com.dravaza.ai.model.ReceivedShareListResModel
import com.dravaza.ai.model.ShareCreateResModel
import com.dravaza.ai.model.ShareListResModel
import com.dravaza.ai.model.ShareOtpCodeResModel
import com.dravaza.ai.model.ShareReceiveResModel
import com.dravaza.ai.model.UpdateShareRemarkReqModel
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShareRepository @Inject constructor(
    private val apiService: ApiService
) {
    companion object {
        /**
         * Default page size for getShareList when the caller passes none.
         */
        const val PAGE_SIZE = 20
    }

    // ─── Sender Operations ──────────────────────────────────

    /** Create a share */
    suspend fun createShare(request: CreateShareReqModel): ApiResult<ShareCreateResModel> {
        return ApiResponseParser.parseNonNull { apiService.createShare(request) }
    }

    // ─── Receiver Operations ────────────────────────────────

    /** Verify a share code */
    suspend fun verifyShareCode(shareCode: String): ApiResult<ShareReceiveResModel> {
        return ApiResponseParser.parseNonNull {
            // verifyShareCode and receiveShare build the same ReceiveShareReqModel from the code
            // and differ only in which ApiService endpoint they call.
            apiService.verifyShareCode(ReceiveShareReqModel(shareCode))
        }
    }

    /** Receive (claim) a share */
    suspend fun receiveShare(shareCode: String): ApiResult<ShareReceiveResModel> {
        return ApiResponseParser.parseNonNull {
            apiService.receiveShare(ReceiveShareReqModel(shareCode))
        }
    }

    /** Get shared OTP code */
    suspend fun getShareOtpCode(shareId: Long): ApiResult<ShareOtpCodeResModel> {
        return ApiResponseParser.parseNonNull { apiService.getShareOtpCode(shareId) }
    }

    /** Get all received shares */
    suspend fun getReceivedShareList(): ApiResult<List<ReceivedShareListResModel>> {
        // A Success whose data is null becomes Success(emptyList()), while Error and Loading pass
        // through unchanged; the when covers all three ApiResult cases, so a new subtype would
        // need a branch here.
        return when (val r = ApiResponseParser.parse { apiService.getReceivedShareList() }) {
            is ApiResult.Success -> ApiResult.Success(r.data ?: emptyList())
            is ApiResult.Error -> r
            is ApiResult.Loading -> r
        }
    }

    /** Batch fetch OTP codes for multiple shares */
    suspend fun batchOtpCode(shareIds: List<Long>): ApiResult<List<BatchOtpCodeItemResModel>> {
        // An empty id list returns Success(emptyList()) without any request, so
        // batchOtpCode(emptyList()) never reaches the server.
        if (shareIds.isEmpty()) return ApiResult.Success(emptyList())
        return when (val r = ApiResponseParser.parse { apiService.batchOtpCode(shareIds) }) {
            is ApiResult.Success -> ApiResult.Success(r.data ?: emptyList())
            is ApiResult.Error -> r
            is ApiResult.Loading -> r
        }
    }

    // ─── Shared List ────────────────────────────────────────

    /** Get paginated share list (sender side) */
    suspend fun getShareList(
        status: Int? = null,
        pageIndex: Int = 1,
        pageSize: Int = PAGE_SIZE
    ): ApiResult<PageRespModel<ShareListResModel>> {
        // pageIndex starts at 1 by default, and a null status is passed through as is; a null page
        // payload becomes PageRespModel() built from its defaults.
        return when (val r = ApiResponseParser.parse {
            apiService.getShareList(status, pageIndex, pageSize)
        }) {
            is ApiResult.Success -> ApiResult.Success(r.data ?: PageRespModel())
            is ApiResult.Error -> r
            is ApiResult.Loading -> r
        }
    }

    // ─── Shared Actions ─────────────────────────────────────

    /** Revoke a share (sender side) */
    suspend fun revokeShare(shareId: Long): ApiResult<Unit> {
        return ApiResponseParser.parseAction { apiService.revokeShare(shareId) }
    }

    /** Delete a share (sender side) */
    suspend fun deleteShare(shareId: Long): ApiResult<Unit> {
        return ApiResponseParser.parseAction { apiService.deleteShare(shareId) }
    }

    /** Delete a received share (receiver side) */
    suspend fun deleteReceivedShare(shareId: Long): ApiResult<Unit> {
        return ApiResponseParser.parseAction { apiService.deleteReceivedShare(shareId) }
    }

    /** Update receiver remark */
    suspend fun updateReceiverRemark(shareId: Long, receiverUserId: Long, remark: String): ApiResult<Unit> {
        return ApiResponseParser.parseAction {
            // The remark is addressed by both the share id and the receiver's user id, so one
            // share can hold a separate remark for each receiver.
            apiService.updateReceiverRemark(shareId, UpdateShareRemarkReqModel(receiverUserId, remark))
        }
    }
}
