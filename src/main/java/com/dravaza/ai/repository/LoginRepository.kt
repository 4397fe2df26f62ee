/*
 * LoginRepository handles account, phone-code and email-code login, sending verification codes,
 * the country list, and logout. Each network call goes through ApiResponseParser and comes back as
 * an ApiResult. The country list comes from CountryManager, and the chosen country is kept in
 * UserPreferences. After login, persistLoginData writes the same user id, found by resolveUserId,
 * to four places: the preferences session, the NetworkInterceptor token, a merged UserEntity row,
 * and OneSignal. clearLocalData clears those four places again, but only after the server confirms
 * logout.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.manager.CountryManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.AccountLoginModel
import com.dravaza.ai.model.CountryOption
import com.dravaza.ai.model.LoginByEmailCodeReqModel
import com.dravaza.ai.model.LoginByPhoneCodeReqModel
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.SendEmailCodeReqModel
import com.dravaza.ai.model.SendSmsCodeReqModel
import com.dravaza.ai.model.VerificationCodeResultModel
import com.dravaza.ai.model.VerificationCodeType
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ApiService
import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.push.OneSignalInitializer
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * 登录仓库
 *
 * 统一处理：登录、验证码发送、国家列表、登出。
 *
 * 登录成功后调用 [persistLoginData] 持久化 session、token，
 * 并更新 NetworkInterceptor 的 token。
 */
@Singleton
class LoginRepository @Inject constructor(
    private val apiService: ApiService,
    private val userPreferences: UserPreferences,
    private val userDao: UserDao,
    private val networkInterceptor: NetworkInterceptor
) {

    // ========== 登录 ==========

    suspend fun login(account: String, password: String): ApiResult<LoginResModel> {
        // The three login methods differ only in their request model and endpoint; each returns
        // the parsed LoginResModel without saving anything.
        return ApiResponseParser.parseNonNull {
            apiService.accountLogin(
                AccountLoginModel(account = account, password = password)
            )
        }
    }

    suspend fun loginByPhoneCode(
        areaCode: String, phoneNo: String, code: String
    ): ApiResult<LoginResModel> {
        return ApiResponseParser.parseNonNull {
            apiService.loginByPhoneCode(
                LoginByPhoneCodeReqModel(areaCode = areaCode, phoneNo = phoneNo, code = code)
            )
        }
    }

    suspend fun loginByEmailCode(
        email: String, code: String
    ): ApiResult<LoginResModel> {
        return ApiResponseParser.parseNonNull {
            apiService.loginByEmailCode(
                LoginByEmailCodeReqModel(email = email, code = code)
            )
        }
    }

    // ========== 验证码 ==========

    suspend fun sendSmsCode(
        areaCode: String, phoneNo: String, type: Int = VerificationCodeType.LOGIN
    ): ApiResult<VerificationCodeResultModel> {
        return ApiResponseParser.parseNonNull {
            apiService.sendSmsCode(
                SendSmsCodeReqModel(areaCode = areaCode, phoneNo = phoneNo, type = type)
            )
        }
    }

    suspend fun sendEmailCode(
        email: String, type: Int = VerificationCodeType.LOGIN
    ): ApiResult<VerificationCodeResultModel> {
        return ApiResponseParser.parseNonNull {
            apiService.sendEmailCode(
                SendEmailCodeReqModel(email = email, type = type)
            )
        }
    }

    // ========== 国家列表 ==========

    suspend fun getCountryList(): ApiResult<List<CountryOption>> {
        val countries = CountryManager.getCountries()
        // An empty list becomes an Error instead of an empty Success, so callers never get a
        // successful but empty country list.
        return if (countries.isNotEmpty()) {
            ApiResult.Success(countries)
        } else {
            ApiResult.Error(message = "Country list is empty")
        }
    }

    /**
     * 获取已选择的国家
     */
    suspend fun getSelectedCountry(): UserPreferences.SelectedCountry? {
        return userPreferences.getSelectedCountry()
    }

    /**
     * 保存选择的国家
     */
    suspend fun saveSelectedCountry(countryIso: String, dialCode: String) {
        userPreferences.saveSelectedCountry(countryIso, dialCode)
    }

    // ========== 登出 ==========

    suspend fun logout(): ApiResult<Unit> {
        val result = ApiResponseParser.parseAction {
            apiService.logout()
        }
        // Local data is cleared only when the server accepts the logout; after a failed call the
        // token, session and user rows stay as they were.
        if (result is ApiResult.Success) {
            clearLocalData()
        }
        return result
    }

    // ========== Session 管理 ==========

    /**
     * 检查指定用户是否已设置 PIN
     */
    suspend fun hasPinForUser(loginData: LoginResModel, fallbackAccount: String): Boolean {
        // Using resolveUserId here means the PIN lookup uses the same key that persistLoginData
        // saves into the session.
        val userId = resolveUserId(loginData, fallbackAccount)
        return userPreferences.hasPinForUser(userId)
    }

    /**
     * 检查当前用户是否已设置 PIN
     */
    suspend fun currentUserHasPin(): Boolean {
        return userPreferences.currentUserHasPin()
    }

    /**
     * 登录成功后持久化数据：
     * - 保存 session（userId、userName、token）
     * - 更新 token 到拦截器
     * - 将用户写入本地数据库
     */
    suspend fun persistLoginData(loginData: LoginResModel, fallbackAccount: String) {
        // The display name is the server account if one is present, otherwise the account string
        // the user typed.
        val userName = loginData.account ?: fallbackAccount
        val userId = resolveUserId(loginData, fallbackAccount)

        // 保存 session（userId、userName、token）
        userPreferences.saveLoginSession(userId, userName, loginData.token)

        // 更新拦截器中的 token
        loginData.token?.let { networkInterceptor.updateToken(it) }

        // 写入/更新本地数据库
        val existingUser = userDao.getUserById(userId)
        // For email, area code and phone, a non-blank server value wins, then the stored row's
        // value, then an empty string. For example, a phone login that returns a blank email keeps
        // the email already stored.
        val emailValue = loginData.email?.takeIf { it.isNotBlank() }
            ?: existingUser?.email
            ?: ""
        // Avatar and nickname are never taken from loginData; they are only carried over from an
        // existing row, and a new user gets empty strings.
        val avatarValue = existingUser?.avatar ?: ""
        val nicknameValue = existingUser?.nickname ?: ""
        val areaCodeValue = loginData.areaCode?.takeIf { it.isNotBlank() }
            ?: existingUser?.areaCode
            ?: ""
        val phoneNoValue = loginData.phoneNo?.takeIf { it.isNotBlank() }
            ?: existingUser?.phoneNo
            ?: ""
        // createdAt keeps the time of the first insert, and only a user with no row gets the
        // current time.
        val createdAt = existingUser?.createdAt ?: System.currentTimeMillis()

        val user = UserEntity(
            id = userId,
            username = userName,
            email = emailValue,
            avatar = avatarValue,
            nickname = nicknameValue,
            areaCode = areaCodeValue,
            phoneNo = phoneNoValue,
            createdAt = createdAt
        )

        userDao.insertUser(user)

        // 以当前用户登录 OneSignal
        OneSignalInitializer.login(userId)

        // This logs the raw loginData.userId, which can be null or non-positive even when a
        // fallback id was stored.
        Timber.d("Login success, userId=${loginData.userId}, session persisted")
    }

    /**
     * A positive numeric id wins, for example 42 becomes "42". If the id is 0 or null, the server
     * account is used, and if that is also null, fallbackAccount is used.
     */
    fun resolveUserId(loginData: LoginResModel, fallbackAccount: String): String {
        return loginData.userId?.takeIf { it > 0 }?.toString()
            ?: loginData.account
            ?: fallbackAccount
    }

    /**
     * Clears each store that persistLoginData writes: OneSignal, the preferences, the interceptor
     * token, which is set to null, and every user row.
     */
    private suspend fun clearLocalData() {
        OneSignalInitializer.logout()
        userPreferences.clear()
        networkInterceptor.updateToken(null)
        userDao.deleteAllUsers()
    }
}
