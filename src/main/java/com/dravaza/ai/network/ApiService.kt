/*
 * Declares the Retrofit endpoints for login, verification codes, profile changes, third-party
 * verification, cloud backup and OTP sharing, with each path resolved against the Retrofit base
 * URL. Every method suspends, so it must be called from a coroutine. All but restoreBackup return
 * the BaseResponse envelope, whose code has to be checked before data is used. restoreBackup
 * instead returns the raw streamed HTTP response. uploadBackup sends the encrypted file and the
 * OTP count as two separate multipart parts.
 */
package com.dravaza.ai.network

import com.dravaza.ai.model.AccountLoginModel
import com.dravaza.ai.model.AppBindGroupResModel
import com.dravaza.ai.model.AppBindResModel
import com.dravaza.ai.model.BackupStatusResModel
import com.dravaza.ai.model.BatchOtpCodeItemResModel
import com.dravaza.ai.model.BindEmailReqModel
import com.dravaza.ai.model.BindPhoneReqModel
import com.dravaza.ai.model.ChangeBackupStatusReqModel
import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.model.DeleteAccountReqModel
import com.dravaza.ai.model.DeleteAppBindReqModel
import com.dravaza.ai.model.LoginByEmailCodeReqModel
import com.dravaza.ai.model.LoginByPhoneCodeReqModel
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.PageRespModel
import com.dravaza.ai.model.ReceiveShareReqModel
import com.dravaza.ai.model.ReceivedShareListResModel
import com.dravaza.ai.model.SendEmailCodeReqModel
import com.dravaza.ai.model.SendSmsCodeReqModel
import com.dravaza.ai.model.SetBackupFrequencyReqModel
import com.dravaza.ai.model.ShareCreateResModel
import com.dravaza.ai.model.ShareListResModel
import com.dravaza.ai.model.ShareOtpCodeResModel
import com.dravaza.ai.model.ShareReceiveResModel
import com.dravaza.ai.model.SubmitVerifyReqModel
import com.dravaza.ai.model.TurnAppResModel
import com.dravaza.ai.model.UpdateNicknameReqModel
import com.dravaza.ai.model.UpdateShareRemarkReqModel
import com.dravaza.ai.model.VerificationCodeResultModel
import com.dravaza.ai.model.VerifyEmailCodeReqModel
import com.dravaza.ai.model.VerifyPinReqModel
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.model.VerifySmsCodeReqModel

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Retrofit API 服务接口
 */
interface ApiService {

    // ──────────────────────────────────────────
    // 登录认证
    // ──────────────────────────────────────────

    @POST("login/accountlogin")
    suspend fun accountLogin(@Body request: AccountLoginModel): BaseResponse<LoginResModel>

    @POST("login/phonebycode")
    suspend fun loginByPhoneCode(@Body request: LoginByPhoneCodeReqModel): BaseResponse<LoginResModel>

    @POST("login/emailbycode")
    suspend fun loginByEmailCode(@Body request: LoginByEmailCodeReqModel): BaseResponse<LoginResModel>

    /**
     * No request body; the Any? type argument means the envelope's data is not modelled and may be
     * null, so callers can rely only on code and message.
     */
    @POST("login/logout")
    suspend fun logout(): BaseResponse<Any?>

    // ──────────────────────────────────────────
    // 验证码
    // ──────────────────────────────────────────

    @POST("verificationcode/sendsmscode")
    suspend fun sendSmsCode(@Body request: SendSmsCodeReqModel): BaseResponse<VerificationCodeResultModel>

    @POST("verificationcode/verifysmscode")
    suspend fun verifySmsCode(@Body request: VerifySmsCodeReqModel): BaseResponse<Any?>

    @POST("verificationcode/emailcode")
    suspend fun sendEmailCode(@Body request: SendEmailCodeReqModel): BaseResponse<VerificationCodeResultModel>

    @POST("verificationcode/verifyemailcode")
    suspend fun verifyEmailCode(@Body request: VerifyEmailCodeReqModel): BaseResponse<Any?>

    // ──────────────────────────────────────────
    // 用户信息
    // ──────────────────────────────────────────

    @POST("user/bindphone")
    suspend fun bindPhone(@Body request: BindPhoneReqModel): BaseResponse<Any?>

    @POST("user/bindemail")
    suspend fun bindEmail(@Body request: BindEmailReqModel): BaseResponse<Any?>

    @POST("user/updatenickname")
    suspend fun updateNickname(@Body request: UpdateNicknameReqModel): BaseResponse<Any?>

    @POST("user/deleteaccount")
    suspend fun deleteAccount(@Body request: DeleteAccountReqModel): BaseResponse<Any?>

    // ──────────────────────────────────────────
    // 第三方校验
    // ──────────────────────────────────────────

    @GET("thirdpartyverify/appbindgroups")
    suspend fun getAppBindGroups(): BaseResponse<List<AppBindGroupResModel>>

    /**
     * appId is appended as a query parameter, so appId abc requests
     * thirdpartyverify/appbindaccounts?appId=abc.
     */
    @GET("thirdpartyverify/appbindaccounts")
    suspend fun getAppBindAccounts(
        @Query("appId") appId: String
    ): BaseResponse<List<AppBindResModel>>

    @HTTP(method = "DELETE", path = "thirdpartyverify/appbind", hasBody = true)
    suspend fun deleteAppBind(@Body request: DeleteAppBindReqModel): BaseResponse<Any?>

    @GET("thirdpartyverify/turnapp")
    suspend fun turnApp(
        @Query("appId") appId: String,
        @Query("loginAccount") loginAccount: String
    ): BaseResponse<TurnAppResModel>

    @POST("thirdpartyverify/submitpin")
    suspend fun submitThirdPartyPin(
        @Query("loginAccount") loginAccount: String? = null,
        @Body request: VerifyPinReqModel
    ): BaseResponse<VerifyRequestResModel>

    @GET("thirdpartyverify/getverifyrequest")
    suspend fun getVerifyRequests(): BaseResponse<List<VerifyRequestResModel>>

    @POST("thirdpartyverify/submitverify")
    suspend fun submitVerify(@Body request: SubmitVerifyReqModel): BaseResponse<VerifyRequestResModel>

    // ──────────────────────────────────────────
    // 备份
    // ──────────────────────────────────────────

    @Multipart
    @POST("backup/upload")
    suspend fun uploadBackup(
        @Part encryptedDataFile: MultipartBody.Part,
        @Part otpCount: MultipartBody.Part
    ): BaseResponse<Any?>

    @Streaming
    @GET("backup/restore")
    suspend fun restoreBackup(): Response<ResponseBody>

    @GET("backup/status")
    suspend fun getBackupStatus(): BaseResponse<BackupStatusResModel>

    @POST("backup/setfrequency")
    suspend fun setBackupFrequency(@Body request: SetBackupFrequencyReqModel): BaseResponse<Any?>

    @POST("backup/changestatus")
    suspend fun changeBackupStatus(@Body request: ChangeBackupStatusReqModel): BaseResponse<Any?>

    // ──────────────────────────────────────────
    // 共享 OTP
    // ──────────────────────────────────────────

    @POST("share/createshare")
    suspend fun createShare(@Body request: CreateShareReqModel): BaseResponse<ShareCreateResModel>

    /**
     * shareId replaces {shareId} in the path, so 42 requests share/otpcode/42.
     */
    @GET("share/otpcode/{shareId}")
    suspend fun getShareOtpCode(@Path("shareId") shareId: Long): BaseResponse<ShareOtpCodeResModel>

    /**
     * Retrofit repeats a List query once per element, so shareIds [3, 7] becomes
     * shareIds=3&shareIds=7, and an empty list adds no parameter.
     */
    @GET("share/batchotpcode")
    suspend fun batchOtpCode(
        @Query("shareIds") shareIds: List<Long>
    ): BaseResponse<List<BatchOtpCodeItemResModel>>

    /**
     * A null status is dropped from the query, so getShareList() with defaults sends only
     * pageIndex=1&pageSize=20. The result is a PageRespModel rather than a plain list.
     */
    @GET("share/sharelist")
    suspend fun getShareList(
        @Query("status") status: Int? = null,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResponse<PageRespModel<ShareListResModel>>

    /**
     * Unlike getShareList, this takes no paging or filter parameters and returns a plain list.
     */
    @GET("share/receivedsharelist")
    suspend fun getReceivedShareList(): BaseResponse<List<ReceivedShareListResModel>>

    /**
     * A POST with no body: shareId goes in the query string, unlike deleteShare, which puts it in
     * the path.
     */
    @POST("share/revokeshare")
    suspend fun revokeShare(@Query("shareId") shareId: Long): BaseResponse<Any?>

    @DELETE("share/deleteshare/{shareId}")
    suspend fun deleteShare(@Path("shareId") shareId: Long): BaseResponse<Any?>

    /**
     * Takes the same request model and returns the same result type as receiveShare; only the
     * endpoint path differs.
     */
    @POST("share/verifycode")
    suspend fun verifyShareCode(@Body request: ReceiveShareReqModel): BaseResponse<ShareReceiveResModel>

    @POST("share/receiveshare")
    suspend fun receiveShare(@Body request: ReceiveShareReqModel): BaseResponse<ShareReceiveResModel>

    /**
     * shareId travels in the query string and the new remark in the request body, so both must be
     * supplied.
     */
    @POST("share/updatereceiverremark")
    suspend fun updateReceiverRemark(
        @Query("shareId") shareId: Long,
        @Body request: UpdateShareRemarkReqModel
    ): BaseResponse<Any?>

    /**
     * A DELETE with no body; the id is substituted into the path, as in deleteShare.
     */
    @DELETE("share/deletereceive/{shareId}")
    suspend fun deleteReceivedShare(@Path("shareId") shareId: Long): BaseResponse<Any?>
}
