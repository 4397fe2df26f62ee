/*
 * Stores and reads one-time-password accounts scoped to an owner user id held in user preferences.
 * Read methods follow the owner flow and switch to a fresh DAO query whenever the owner changes,
 * so observers see only that owner's rows. Inserts resolve the owner once at call time and stamp
 * it on the new row; update and delete go straight to the DAO.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.otp.OtpAuthUriParser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@Singleton
class OtpRepository @Inject constructor(
    private val otpAccountDao: OtpAccountDao,
    private val userPreferences: UserPreferences,
) {

    /**
     * flatMapLatest cancels the previous owner's query as soon as a new owner id arrives, so its
     * results stop arriving after the switch.
     */
    fun observeAccounts(): Flow<List<OtpAccountEntity>> =
        userPreferences.otpOwnerUserIdFlow.flatMapLatest { ownerId ->
            otpAccountDao.observeAllByOwner(ownerId)
        }

    fun observeAccountCount(): Flow<Int> =
        userPreferences.otpOwnerUserIdFlow.flatMapLatest { ownerId ->
            otpAccountDao.observeCountByOwner(ownerId)
        }

    // Hides accounts that belong to a different owner than the current one.
    fun observeAccount(id: Long): Flow<OtpAccountEntity?> =
        userPreferences.otpOwnerUserIdFlow.flatMapLatest { ownerId ->
            otpAccountDao.observeById(id).map { entity ->
                if (entity == null || entity.ownerUserId != ownerId) null else entity
            }
        }

    suspend fun insertFromParsed(parsed: OtpAuthUriParser.ParsedOtp): Long {
        // Reads the owner with a suspend call rather than the flow, tagging the row with whoever
        // is owner at insert time; the DAO's Long result is returned unchanged.
        val ownerId = userPreferences.resolveOtpOwnerUserId()
        return otpAccountDao.insert(
            OtpAccountEntity(
                ownerUserId = ownerId,
                appName = parsed.appName,
                account = parsed.account,
                secret = parsed.secret,
                otpType = parsed.otpType,
                digits = parsed.digits,
                algorithm = parsed.algorithm,
                period = parsed.period,
                counter = parsed.counter,
            )
        )
    }

    suspend fun insertManual(
        appName: String,
        account: String,
        secret: String,
        otpType: Int,
        digits: Int,
        algorithm: Int = 1,
        period: Int = 30,
        counter: Long = 0L,
    ): Long {
        val ownerId = userPreferences.resolveOtpOwnerUserId()
        return otpAccountDao.insert(
            OtpAccountEntity(
                ownerUserId = ownerId,
                appName = appName.trim(),
                account = account.trim(),
                secret = secret.uppercase().replace(" ", ""),
                otpType = otpType,
                digits = digits,
                algorithm = algorithm,
                period = period,
                counter = counter,
            )
        )
    }

    /**
     * Writes the entity as given, keeping whatever ownerUserId it carries.
     */
    suspend fun updateAccount(entity: OtpAccountEntity) {
        otpAccountDao.update(entity)
    }

    /**
     * Deletes by id alone, without reading the current owner.
     */
    suspend fun deleteAccount(id: Long) {
        otpAccountDao.deleteById(id)
    }
}
