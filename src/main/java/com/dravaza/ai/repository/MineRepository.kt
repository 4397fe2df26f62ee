/*
 * Serves the signed-in user's account data by reading the cached user row and the stored session
 * values, sending account edits and verification-code requests through ApiService, and handing
 * backup calls to BackupRepository. Network calls are wrapped by ApiResponseParser. Only a Success
 * from a nickname, phone or email change is copied into the cached UserEntity through UserDao.
 * Reads depend on UserPreferences holding the current user id, and logout and account deletion
 * wipe those preferences and every cached user row.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.BackupStatusResModel
import com.dravaza.ai.model.BindEmailReqModel
import com.dravaza.ai.model.BindPhoneReqModel
import com.dravaza.ai.model.DeleteAccountReqModel
import com.dravaza.ai.model.SendEmailCodeReqModel
import com.dravaza.ai.model.SendSmsCodeReqModel
import com.dravaza.ai.model.UpdateNicknameReqModel
import com.dravaza.ai.model.VerificationCodeResultModel
import com.dravaza.ai.model.VerificationCodeType
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.push.OneSignalInitializer

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/**
 * As a singleton, every injection site shares this one repository over the same DAO, preferences,
 * backup repository and interceptor.
 */
@Singleton
class MineRepository @Inject constructor(
    private val apiService: ApiService,
    private val userDao: UserDao,
    private val userPreferences: UserPreferences,
    private val backupRepository: BackupRepository,
    private val networkInterceptor: NetworkInterceptor
) {

    val tokenFlow: Flow<String?> = userPreferences.tokenFlow

    suspend fun getCachedUser(): UserEntity? {
        // With no stored user id there is nothing to look up, so null is returned without touching
        // the database.
        val userId = userPreferences.getCurrentUserId() ?: return null
        return userDao.getUserById(userId)
    }

    /**
     * Offline / cold start: load cached profile row or [UserPreferences] user_id + username.
     * When logged in but there is no cache, returns a placeholder (id + username) if both are non-blank.
     */
    suspend fun readLocalProfileSnapshot(): LocalProfileSnapshot {
        // The first snapshot argument is true only on this not-logged-in path; every other return
        // passes false.
        if (!userPreferences.isLoggedIn()) return LocalProfileSnapshot(true, null)
        getCachedUser()?.let { return LocalProfileSnapshot(false, it) }
        val id = userPreferences.getCurrentUserId()
        val name = userPreferences.getStoredUsername()
        // Example: id "u1" with stored username "ann" gives a placeholder UserEntity with only
        // those two fields set, while a null or blank value in either, such as username "", gives
        // a null user that is still flagged false.
        val user = if (!id.isNullOrBlank() && !name.isNullOrBlank()) {
            UserEntity(id = id, username = name)
        } else {
            null
        }
        return LocalProfileSnapshot(false, user)
    }

    /** Cached row first, then local snapshot. */
    suspend fun resolveCachedUser(): UserEntity? {
        // On a miss, readLocalProfileSnapshot looks the row up again and then supplies the
        // placeholder; when logged out its user is null, so this returns null.
        getCachedUser()?.let { return it }
        return readLocalProfileSnapshot().user
    }

    /**
     * Returns the DAO's flow for this id; the cache updates made after successful edits below go
     * through the same DAO.
     */
    fun observeCurrentUser(userId: String): Flow<UserEntity?> =
        userDao.observeUserById(userId)

    suspend fun logout() {
        OneSignalInitializer.logout()
        // This runs while UserPreferences still holds the session, since the preferences are wiped
        // on the next line.
        backupRepository.clearLocalMasterPasswordForCurrentUser()
        userPreferences.clear()
        // The token is also dropped from the interceptor, so that later requests are not sent with
        // the old session's token.
        networkInterceptor.updateToken(null)
        userDao.deleteAllUsers()
    }

    suspend fun updateNickname(nickname: String): ApiResult<Unit> {
        val result = ApiResponseParser.parse {
            apiService.updateNickname(UpdateNicknameReqModel(nickname = nickname))
        }
        return when (result) {
            is ApiResult.Success -> {
                // The cache changes only after the server accepts the nickname; Error and Loading
                // results leave the local row untouched and are returned unchanged.
                updateCachedUserNickname(nickname)
                ApiResult.Success(Unit)
            }
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    suspend fun updateRegistrationId(registrationId: String): ApiResult<Unit> {
        return when (val result = ApiResponseParser.parse {
            // Uses the nickname endpoint with only registrationId set; on success nothing is
            // cached, and the result is just reduced to Unit.
            apiService.updateNickname(UpdateNicknameReqModel(registrationId = registrationId))
        }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    suspend fun getBackupStatus(): ApiResult<BackupStatusResModel?> =
        backupRepository.getBackupStatus()

    suspend fun setBackupFrequency(frequency: Int): ApiResult<Unit> =
        backupRepository.setBackupFrequency(frequency)

    /**
     * Only the server request happens here; local session data stays until
     * clearSessionAfterAccountDeletion is called.
     */
    suspend fun deleteAccount(confirmWord: String): ApiResult<Unit> {
        return when (val result = ApiResponseParser.parse {
            apiService.deleteAccount(DeleteAccountReqModel(confirmWord = confirmWord))
        }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    suspend fun clearSessionAfterAccountDeletion() {
        // Clears preferences and cached users only; unlike logout, it does not call
        // OneSignalInitializer, BackupRepository or the interceptor's token update.
        userPreferences.clear()
        userDao.deleteAllUsers()
    }

    suspend fun sendBindSmsCode(areaCode: String, phoneNo: String): ApiResult<VerificationCodeResultModel> {
        // BIND_ACCOUNT is used by both bind sends; the reset-PIN sends use RESET_PIN.
        return ApiResponseParser.parseNonNull({
            apiService.sendSmsCode(
                SendSmsCodeReqModel(
                    areaCode = areaCode,
                    phoneNo = phoneNo,
                    type = VerificationCodeType.BIND_ACCOUNT
                )
            )
        })
    }

    suspend fun sendBindEmailCode(email: String): ApiResult<VerificationCodeResultModel> {
        return ApiResponseParser.parseNonNull({
            apiService.sendEmailCode(
                SendEmailCodeReqModel(
                    email = email,
                    type = VerificationCodeType.BIND_ACCOUNT
                )
            )
        })
    }

    suspend fun sendResetPinSmsCode(areaCode: String, phoneNo: String): ApiResult<VerificationCodeResultModel> =
        ApiResponseParser.parseNonNull({
            apiService.sendSmsCode(
                SendSmsCodeReqModel(
                    areaCode = areaCode,
                    phoneNo = phoneNo,
                    type = VerificationCodeType.RESET_PIN
                )
            )
        })

    suspend fun sendResetPinEmailCode(email: String): ApiResult<VerificationCodeResultModel> =
        ApiResponseParser.parseNonNull({
            apiService.sendEmailCode(
                SendEmailCodeReqModel(
                    email = email,
                    type = VerificationCodeType.RESET_PIN
                )
            )
        })

    suspend fun bindPhone(areaCode: String, phoneNo: String, code: String): ApiResult<Unit> {
        val result = ApiResponseParser.parse {
            apiService.bindPhone(BindPhoneReqModel(areaCode, phoneNo, code))
        }
        return when (result) {
            is ApiResult.Success -> {
                // The bound phone is written into the cached row only after server success; if
                // there is no user id or no cached row, the helper returns quietly and the cache
                // keeps its old values.
                updateCachedUserPhone(areaCode, phoneNo)
                ApiResult.Success(Unit)
            }
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    suspend fun bindEmail(email: String, code: String): ApiResult<Unit> {
        val result = ApiResponseParser.parse {
            apiService.bindEmail(BindEmailReqModel(email, code))
        }
        return when (result) {
            is ApiResult.Success -> {
                updateCachedUserEmail(email)
                ApiResult.Success(Unit)
            }
            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    /**
     * Each cache helper reads the current row and writes back a copy with one field changed
     * through insertUser; a missing id or row makes the call a silent no-op.
     */
    private suspend fun updateCachedUserPhone(areaCode: String, phoneNo: String) {
        val userId = userPreferences.getCurrentUserId() ?: return
        val user = userDao.getUserById(userId) ?: return
        userDao.insertUser(user.copy(areaCode = areaCode, phoneNo = phoneNo))
    }

    private suspend fun updateCachedUserEmail(email: String) {
        val userId = userPreferences.getCurrentUserId() ?: return
        val user = userDao.getUserById(userId) ?: return
        userDao.insertUser(user.copy(email = email))
    }

    private suspend fun updateCachedUserNickname(nickname: String) {
        val userId = userPreferences.getCurrentUserId() ?: return
        val user = userDao.getUserById(userId) ?: return
        userDao.insertUser(user.copy(nickname = nickname))
    }
}
