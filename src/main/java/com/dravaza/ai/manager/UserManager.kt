/*
 * Keeps the signed-in user's session in UserPreferences and a matching user row in UserDao, with
 * login state and token read back as preference flows. A successful login saves the session before
 * inserting the row, and logout clears both stores.
 */
package com.dravaza.ai.manager

import com.dravaza.ai.database.dao.UserDao
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.model.LoginResModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class UserManager @Inject constructor(
    private val userPreferences: UserPreferences,
    private val userDao: UserDao
) {
    val isLoggedIn: Flow<Boolean> = userPreferences.isLoggedInFlow
    val token: Flow<String?> = userPreferences.tokenFlow

    suspend fun onLoginSuccess(data: LoginResModel) {
        // Prefer a positive numeric user id, then the account name
        val userId = data.userId.takeIf { it > 0 }?.toString()
            ?: data.account
            ?: ""
        // With no account name, the username falls back to the derived id: userId 42 and a null
        // account store username "42".
        val account = data.account ?: userId

        userPreferences.saveLoginSession(userId, account, data.token)
        userDao.insertUser(UserEntity(id = userId, username = account))
    }

    suspend fun logout() {
        userPreferences.clear()
        userDao.deleteAllUsers()
    }
}
