/*
 * Manages encrypted cloud backup of the current user's OTP accounts: it turns the server's backup
 * switch and frequency on and off, uploads, restores and checks a master password. Each backup
 * operation resolves the current user id first. A crypto key is derived from that user id and the
 * master password, or read back as a stored hash. The accounts are encrypted with that key through
 * BackupPayloadCodec and sent as a multipart file; restore downloads that file and decrypts it.
 * The local master password is saved only at the points each flow chooses, so the order of upload,
 * save and replace matters.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.backup.BackupDebugLog
import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.BackupPayloadCodec
import com.dravaza.ai.model.BackupScheduleHelper
import com.dravaza.ai.model.BackupStatusResModel
import com.dravaza.ai.model.ChangeBackupStatusReqModel
import com.dravaza.ai.model.SetBackupFrequencyReqModel
import com.dravaza.ai.model.toBackupDto
import com.dravaza.ai.model.toEntity
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.network.BaseResponse
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.security.BackupCryptoException
import com.dravaza.ai.security.MasterPasswordHasher
import com.dravaza.ai.security.MasterPasswordSecureStorage
import com.dravaza.ai.security.MasterPasswordValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class BackupRepository @Inject constructor(
    private val apiService: ApiService,
    private val otpAccountDao: OtpAccountDao,
    private val userPreferences: UserPreferences,
    private val masterPasswordStorage: MasterPasswordSecureStorage,
    private val gson: Gson
) {

    /**
     * The status body must be non-null; an empty status is reported as an error by the parser
     * rather than as success.
     */
    suspend fun getBackupStatus(): ApiResult<BackupStatusResModel> =
        ApiResponseParser.parseNonNull { apiService.getBackupStatus() }

    suspend fun hasLocalMasterPassword(): Boolean {
        // With no signed-in user there is nothing to look up, so this reports false instead of
        // failing.
        val userId = userPreferences.getCurrentUserId() ?: return false
        return masterPasswordStorage.hasPassword(userId)
    }

    /**
     * Backup settings — user enables backup and sets a new master password.
     */
    suspend fun enableBackupWithNewPassword(
        masterPassword: String,
        confirmMasterPassword: String
    ): ApiResult<Unit> {
        // Both checks run before anything is stored or sent, so a rejected password leaves local
        // storage and the server untouched.
        if (!MasterPasswordValidator.isValid(masterPassword)) {
            return ApiResult.Error(message = LanguageManager.getString("otp_backup.master_password_invalid"))
        }
        if (masterPassword != confirmMasterPassword) {
            return ApiResult.Error(message = LanguageManager.getString("master_password.password_mismatch"))
        }
        return saveMasterPasswordAndSync(masterPassword, enableBackupOnServer = true)
    }

    /**
     * Save/update master password locally, optionally enable backup on the server,
     * and upload an encrypted backup when the user has accounts.
     */
    suspend fun saveMasterPasswordAndSync(
        plainMasterPassword: String,
        enableBackupOnServer: Boolean = true
    ): ApiResult<Unit> {
        if (!MasterPasswordValidator.isValid(plainMasterPassword)) {
            return ApiResult.Error(message = LanguageManager.getString("otp_backup.master_password_invalid"))
        }
        val userId = userPreferences.getCurrentUserId()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))
        // The password is stored locally before the server is asked to enable backup. If that
        // request fails, the new password stays saved while the server status is unchanged.
        saveLocalMasterPassword(userId, plainMasterPassword)
        val cryptoKey = toBackupCryptoKey(userId, plainMasterPassword)
        if (enableBackupOnServer) {
            // Loading is treated like Success here, so only an explicit Error stops the flow
            // before the upload.
            when (val enableResult = ApiResponseParser.parse {
                apiService.changeBackupStatus(ChangeBackupStatusReqModel(1))
            }) {
                is ApiResult.Error -> return enableResult
                is ApiResult.Success, ApiResult.Loading -> Unit
            }
        }
        // A user with no accounts gets Success without any upload, so no empty backup file
        // replaces an existing one.
        if (getCurrentUserAccounts().isEmpty()) {
            return ApiResult.Success(Unit)
        }
        return uploadEncryptedBackup(cryptoKey)
    }

    /**
     * Enable backup when a master password is already stored locally.
     */
    suspend fun enableBackupWithStoredPassword(): ApiResult<Unit> {
        // A missing user or missing stored hash both surface as the invalid-password message,
        // since no key can be built either way.
        val cryptoKey = getStoredBackupCryptoKey()
            ?: return ApiResult.Error(message = LanguageManager.getString("otp_backup.master_password_invalid"))
        when (val enableResult = ApiResponseParser.parse {
            apiService.changeBackupStatus(ChangeBackupStatusReqModel(1))
        }) {
            is ApiResult.Error -> return enableResult
            is ApiResult.Success, ApiResult.Loading -> Unit
        }
        if (getCurrentUserAccounts().isEmpty()) {
            return ApiResult.Success(Unit)
        }
        return uploadEncryptedBackup(cryptoKey)
    }

    /**
     * Upload current OTP accounts using the stored master password key.
     */
    suspend fun uploadCurrentBackup(): ApiResult<Unit> {
        val cryptoKey = getStoredBackupCryptoKey()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))
        return uploadEncryptedBackup(cryptoKey)
    }

    /**
     * Runs scheduled backup when status=1 and frequency window has elapsed.
     */
    suspend fun runScheduledBackupIfNeeded(): ApiResult<Unit> {
        // Without a local password no key exists, so the scheduled run quietly succeeds instead of
        // reporting an error to a background caller.
        if (!hasLocalMasterPassword()) {
            return ApiResult.Success(Unit)
        }
        val statusResult = getBackupStatus()
        if (statusResult is ApiResult.Error) {
            return statusResult
        }
        // The cast is safe only because Error was returned above and the parser is not expected to
        // yield Loading for a finished call.
        val status = (statusResult as ApiResult.Success).data
        if (status.status != 1) {
            return ApiResult.Success(Unit)
        }
        // A null frequency is passed on as 0, leaving the due decision entirely to
        // BackupScheduleHelper.
        val frequency = status.frequency ?: 0
        if (!BackupScheduleHelper.isBackupDue(frequency, status.lastBackupTime)) {
            return ApiResult.Success(Unit)
        }
        if (getCurrentUserAccounts().isEmpty()) {
            return ApiResult.Success(Unit)
        }
        return uploadCurrentBackup()
    }

    /**
     * Disabling takes two calls in order. If status 0 succeeds but the frequency reset fails,
     * backup is off on the server while the old frequency remains and the frequency error is
     * returned.
     */
    suspend fun disableBackup(): ApiResult<Unit> {
        when (val disableResult = ApiResponseParser.parse {
            apiService.changeBackupStatus(ChangeBackupStatusReqModel(0))
        }) {
            is ApiResult.Error -> return disableResult
            is ApiResult.Success, ApiResult.Loading -> Unit
        }
        return when (val frequencyResult = ApiResponseParser.parse {
            apiService.setBackupFrequency(SetBackupFrequencyReqModel(0))
        }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> frequencyResult
            ApiResult.Loading -> ApiResult.Loading
        }
    }

    suspend fun setBackupFrequency(frequency: Int): ApiResult<Unit> =
        when (val frequencyResult = ApiResponseParser.parse {
            apiService.setBackupFrequency(SetBackupFrequencyReqModel(frequency))
        }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> frequencyResult
            ApiResult.Loading -> ApiResult.Loading
        }

    /**
     * Download the cloud backup, decrypt it with the key derived from the master password,
     * replace the local accounts and save the master password on success.
     */
    suspend fun restoreBackup(plainMasterPassword: String): ApiResult<Unit> {
        // A blank password is rejected before any download, because no key derived from it could
        // be worth a network round trip.
        if (plainMasterPassword.isBlank()) {
            return ApiResult.Error(message = LanguageManager.getString("E5003"))
        }
        val userId = userPreferences.getCurrentUserId()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))
        // The key is derived from the typed password, not the stored one, so restore works on a
        // fresh install with no local password.
        val cryptoKey = toBackupCryptoKey(userId, plainMasterPassword)
        BackupDebugLog.d("开始恢复云端备份")
        BackupDebugLog.d("userId=$userId")
        val downloaded = downloadEncryptedBackup()
        if (downloaded is ApiResult.Error) {
            BackupDebugLog.e("下载云端备份失败: code=${downloaded.code}, message=${downloaded.message}")
            return downloaded
        }
        val encryptedData = (downloaded as ApiResult.Success).data
        if (encryptedData.isBlank()) {
            BackupDebugLog.e("下载云端备份为空")
            return ApiResult.Error(message = LanguageManager.getString("E5002"))
        }
        BackupDebugLog.logPayload("云端备份原始内容", encryptedData)
        try {
            // Decryption happens before anything is written. With a wrong password the codec
            // throws BackupCryptoException, and local accounts and the stored password stay as
            // they were.
            val accounts = BackupPayloadCodec.decryptAccounts(
                encryptedData = encryptedData,
                cryptoKey = cryptoKey,
                gson = gson
            )
            BackupDebugLog.logDecryptedAccounts(gson, accounts)
            val entities = accounts.map { it.toEntity() }
            // Only after a successful decrypt are this owner's accounts replaced and the password
            // saved, so the stored password always matches the backup just restored.
            otpAccountDao.replaceAllForOwner(userId, entities)
            saveLocalMasterPassword(userId, plainMasterPassword)
            return ApiResult.Success(Unit)
        } catch (e: BackupCryptoException) {
            BackupDebugLog.e("云端备份解密失败", e)
            return ApiResult.Error(message = LanguageManager.getString("E5003"))
        }
    }

    /**
     * Verify current master password before replacing it with a new one.
     * Replace flow never triggers restore; local OTP data is unchanged.
     */
    suspend fun changeMasterPassword(
        currentMasterPassword: String,
        newMasterPassword: String,
        confirmNewMasterPassword: String
    ): ApiResult<Unit> {
        val userId = userPreferences.getCurrentUserId()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))
        // When a local password exists it is checked locally; otherwise the current password is
        // proven by decrypting the cloud backup.
        if (!verifyCurrentMasterPassword(userId, currentMasterPassword)) {
            return ApiResult.Error(message = LanguageManager.getString("E5003"))
        }
        if (!MasterPasswordValidator.isValid(newMasterPassword)) {
            return ApiResult.Error(message = LanguageManager.getString("otp_backup.master_password_invalid"))
        }
        if (newMasterPassword != confirmNewMasterPassword) {
            return ApiResult.Error(message = LanguageManager.getString("master_password.password_mismatch"))
        }
        val backupAccounts = getCurrentUserAccounts()
        if (backupAccounts.isNotEmpty()) {
            val newCryptoKey = toBackupCryptoKey(userId, newMasterPassword)
            // The backup is re-encrypted with the new key before the new password is saved. If the
            // upload fails, the old local password and the old cloud backup still match each
            // other.
            val uploadResult = uploadEncryptedBackup(newCryptoKey)
            if (uploadResult is ApiResult.Error) {
                return uploadResult
            }
        }
        saveLocalMasterPassword(userId, newMasterPassword)
        return ApiResult.Success(Unit)
    }

    suspend fun clearLocalMasterPasswordForCurrentUser() {
        val userId = userPreferences.getCurrentUserId() ?: return
        masterPasswordStorage.removePassword(userId)
    }

    private suspend fun enableBackupInternal(plainMasterPassword: String): ApiResult<Unit> =
        saveMasterPasswordAndSync(plainMasterPassword, enableBackupOnServer = true)

    private fun saveLocalMasterPassword(userId: String, plainMasterPassword: String) {
        masterPasswordStorage.savePassword(userId, plainMasterPassword)
    }

    /**
     * The local check takes priority, so the cloud is contacted only when this device has never
     * stored a password for the user.
     */
    private suspend fun verifyCurrentMasterPassword(userId: String, plainCurrent: String): Boolean {
        if (masterPasswordStorage.hasPassword(userId)) {
            return masterPasswordStorage.verifyPassword(userId, plainCurrent)
        }
        return verifyMasterPasswordAgainstCloudBackup(userId, plainCurrent)
    }

    private suspend fun verifyMasterPasswordAgainstCloudBackup(
        userId: String,
        plainPassword: String
    ): Boolean {
        val cryptoKey = toBackupCryptoKey(userId, plainPassword)
        // Any download failure, including network errors, counts as a failed verification rather
        // than being passed on.
        val downloaded = downloadEncryptedBackup()
        if (downloaded is ApiResult.Error) {
            return false
        }
        val encryptedData = (downloaded as ApiResult.Success).data
        if (encryptedData.isBlank()) {
            return true
        }
        // Success of decryption is the only evidence needed; any exception thrown while decrypting
        // counts as a wrong password.
        return runCatching {
            BackupPayloadCodec.decryptAccounts(encryptedData, cryptoKey, gson)
        }.isSuccess
    }

    private suspend fun uploadEncryptedBackup(cryptoKey: String): ApiResult<Unit> {
        // The user id is read again here rather than taken from the caller, so the accounts
        // uploaded always belong to whoever is current at upload time.
        val userId = userPreferences.getCurrentUserId()
            ?: return ApiResult.Error(message = LanguageManager.getString("E5003"))
        val accounts = otpAccountDao.getAllByOwner(userId)
        val backupItems = accounts.map { it.toBackupDto() }
        val encryptedData = BackupPayloadCodec.encryptAccounts(backupItems, cryptoKey, gson)
        val fileBody = encryptedData.toByteArray(Charsets.UTF_8)
        val encryptedDataFile = MultipartBody.Part.createFormData(
            FIELD_ENCRYPTED_DATA_FILE,
            BACKUP_FILE_NAME,
            fileBody.toRequestBody(BACKUP_FILE_MEDIA_TYPE.toMediaType())
        )
        // OtpCount is the plain account count sent beside the file, for example "3" for three
        // accounts, counted before encryption.
        val otpCount = MultipartBody.Part.createFormData(
            FIELD_OTP_COUNT,
            accounts.size.toString()
        )
        return when (val uploadResult = ApiResponseParser.parse {
            apiService.uploadBackup(
                encryptedDataFile = encryptedDataFile,
                otpCount = otpCount
            )
        }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> uploadResult
            ApiResult.Loading -> ApiResult.Loading
        }
    }

    /**
     * The response is streamed as a raw body because the server answers either with the backup
     * file or with a JSON error envelope. Both cases are told apart below.
     */
    private suspend fun downloadEncryptedBackup(): ApiResult<String> = try {
        val response = apiService.restoreBackup()
        // A non-2xx status becomes an HTTP error carrying the status code, for example "Server
        // error (500)".
        if (!response.isSuccessful) {
            ApiResult.Error(
                code = ApiResponseParser.CODE_HTTP_ERROR,
                message = "Server error (${response.code()})"
            )
        } else {
            val body = response.body()
                ?: return ApiResult.Error(ApiResponseParser.CODE_PARSE_ERROR, LanguageManager.getString("E5002"))
            // use closes the response body after reading, whichever branch is taken.
            body.use {
                val contentType = it.contentType()?.toString().orEmpty()
                val bytes = it.bytes()
                val payload = String(bytes, Charsets.UTF_8)
                BackupDebugLog.d("下载云端备份文件: contentType=$contentType, bytes=${bytes.size}")
                // The body is treated as an error envelope if the content type mentions json or
                // the first non-whitespace byte is '{'. This catches JSON sent with a generic
                // content type.
                if (contentType.contains("json", ignoreCase = true) || looksLikeJson(bytes)) {
                    BackupDebugLog.logPayload("云端备份 JSON 响应", payload)
                    parseBackupDownloadError(bytes)
                } else {
                    BackupDebugLog.logPayload("云端备份文件内容", payload)
                    ApiResult.Success(payload)
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e, "BackupRepository: restore download failed")
        mapDownloadException(e)
    }

    private fun parseBackupDownloadError(bytes: ByteArray): ApiResult<String> {
        val jsonText = String(bytes, Charsets.UTF_8)
        val type = object : TypeToken<BaseResponse<Any>>() {}.type
        val baseResponse = gson.fromJson<BaseResponse<Any>>(jsonText, type)
            ?: return ApiResult.Error(ApiResponseParser.CODE_PARSE_ERROR, LanguageManager.getString("E5002"))
        // Even on this error path the server timestamp is recorded for TOTP time sync, matching
        // what the regular parser does for JSON responses.
        TotpTimeSync.recordServerTimeIfAvailable(baseResponse.timeStamp)
        // A JSON body that claims success is still an error, because this endpoint should have
        // returned a backup file, not an envelope.
        return if (baseResponse.isSuccess) {
            ApiResult.Error(ApiResponseParser.CODE_PARSE_ERROR, LanguageManager.getString("E5002"))
        } else {
            // An unauthorized code triggers the shared unauthorized handler, if one is registered,
            // before the error is returned.
            if (baseResponse.code == ApiResponseParser.CODE_UNAUTHORIZED) {
                ApiResponseParser.unauthorizedHandler?.invoke()
            }
            ApiResult.Error(baseResponse.code, baseResponse.message)
        }
    }

    private fun looksLikeJson(bytes: ByteArray): Boolean {
        // Only the first non-whitespace byte is inspected, so input such as spaces followed by a
        // brace returns true. A body starting with '[' or an empty body returns false.
        val firstNonBlank = bytes.firstOrNull { !it.toInt().toChar().isWhitespace() } ?: return false
        return firstNonBlank.toInt().toChar() == '{'
    }

    /**
     * Branch order matters: SocketTimeoutException, ConnectException and UnknownHostException are
     * all IOException subclasses. They must be matched before the general IOException branch or
     * they would get the generic network message.
     */
    private fun mapDownloadException(e: Exception): ApiResult.Error = when (e) {
        is SocketTimeoutException -> ApiResult.Error(
            ApiResponseParser.CODE_TIMEOUT,
            "Request timed out, please try again"
        )
        is ConnectException, is UnknownHostException -> ApiResult.Error(
            ApiResponseParser.CODE_NETWORK_ERROR,
            "Network unavailable, please check your connection"
        )
        is HttpException -> if (e.code() == ApiResponseParser.CODE_UNAUTHORIZED) {
            ApiResult.Error(ApiResponseParser.CODE_UNAUTHORIZED, "Unauthorized")
        } else {
            ApiResult.Error(
                ApiResponseParser.CODE_HTTP_ERROR,
                "Server error (${e.code()})"
            )
        }
        is IOException -> ApiResult.Error(ApiResponseParser.CODE_NETWORK_ERROR, "Network error, please try again")
        else -> ApiResult.Error(ApiResponseParser.CODE_UNKNOWN_ERROR, e.message ?: "Unknown error")
    }

    /**
     * The same user id and password always give the same key, which is why a typed password can
     * decrypt a backup made on another device.
     */
    private fun toBackupCryptoKey(userId: String, plainMasterPassword: String): String =
        MasterPasswordHasher.hash(userId, plainMasterPassword)

    /**
     * The stored hash is used directly as the crypto key, so this returns null when no user is
     * signed in or no hash has been saved.
     */
    private suspend fun getStoredBackupCryptoKey(): String? {
        val userId = userPreferences.getCurrentUserId() ?: return null
        return masterPasswordStorage.getPasswordHash(userId)
    }

    /**
     * A null or blank user id yields an empty list, which callers read as "nothing to upload".
     */
    private suspend fun getCurrentUserAccounts(): List<OtpAccountEntity> = userPreferences.getCurrentUserId()
        ?.takeIf { it.isNotBlank() }
        ?.let { otpAccountDao.getAllByOwner(it) }
        ?: emptyList()

    /**
     * These are multipart field names and the uploaded file's name and media type; the field names
     * are what the upload request sends to the server.
     */
    companion object {
        private const val BACKUP_FILE_NAME = "backup.enc"
        private const val BACKUP_FILE_MEDIA_TYPE = "application/octet-stream"
        private const val FIELD_ENCRYPTED_DATA_FILE = "EncryptedDataFile"
        private const val FIELD_OTP_COUNT = "OtpCount"
    }
}
