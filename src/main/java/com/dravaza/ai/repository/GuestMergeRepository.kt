/*
 * Decides which screen follows login and moves the OTP rows read by getLocalGuestOtps into the
 * signed-in user's account. The prompt checks combine three things: whether those rows exist in
 * the DAO, the current user id with per-user flags from UserPreferences, and the cloud backup
 * status from BackupRepository. resolvePostLoginDestination checks the merge prompt first, then
 * the restore prompt, and falls back to Home. mergeAndClearGuestOtps copies the rows to the
 * current user, skips duplicates by a normalized identity key, and then deletes the originals.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.BackupStatusResModel
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.network.ApiResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GuestMergeRepository @Inject constructor(
    private val otpAccountDao: OtpAccountDao,
    private val backupRepository: BackupRepository,
    private val userPreferences: UserPreferences
) {

    suspend fun hasLocalGuestOtps(): Boolean =
        otpAccountDao.getAllByOwner("").isNotEmpty()

    suspend fun getLocalGuestOtps(): List<OtpAccountEntity> =
        otpAccountDao.getAllByOwner("")

    /**
     * Returns true only when local rows exist, the user id is non-null and non-blank, and that
     * user has not set the don't-remind flag.
     */
    suspend fun shouldShowMergePrompt(): Boolean {
        if (!hasLocalGuestOtps()) return false
        val userId = userPreferences.getCurrentUserId() ?: return false
        if (userId.isBlank()) return false
        return !userPreferences.isGuestMergeDontRemind(userId)
    }

    /**
     * Calls hasCloudBackup, which goes through BackupRepository, before reading preferences, so a
     * failed status request hides the prompt.
     */
    suspend fun shouldShowRestoreBackupPrompt(): Boolean {
        if (!hasCloudBackup()) return false
        val userId = userPreferences.getCurrentUserId() ?: return false
        if (userId.isBlank()) return false
        return !userPreferences.isRestoreBackupPromptShown(userId)
    }

    /**
     * Picks the screen after login: guest merge first, then backup restore, otherwise home.
     */
    suspend fun resolvePostLoginDestination(): PostLoginDestination {
        if (shouldShowMergePrompt()) return PostLoginDestination.MergeGuestData
        return if (shouldShowRestoreBackupPrompt()) {
            PostLoginDestination.RestoreBackup
        } else {
            PostLoginDestination.Home
        }
    }

    /** Picks the screen once guest data needs no further handling. */
    suspend fun resolveDestinationAfterGuestHandled(): PostLoginDestination {
        // Skips the merge check entirely and only decides between restore and Home.
        return if (shouldShowRestoreBackupPrompt()) {
            PostLoginDestination.RestoreBackup
        } else {
            PostLoginDestination.Home
        }
    }

    /**
     * Returns the number of rows inserted, or 0 when there is no usable user id or no local rows.
     */
    suspend fun mergeAndClearGuestOtps(): Int {
        val userId = userPreferences.getCurrentUserId() ?: return 0
        if (userId.isBlank()) return 0

        val guestOtps = otpAccountDao.getAllByOwner("")
        if (guestOtps.isEmpty()) return 0

        val existing = otpAccountDao.getAllByOwner(userId)
        val identityKeys = existing.map { it.identityKey() }.toMutableSet()
        var merged = 0

        // A row whose key matches an existing row of the user is skipped. For example, secrets "ab
        // cd" and "ABCD" with the same trimmed names count as one.
        for (otp in guestOtps.dedupeByIdentity()) {
            if (identityKeys.contains(otp.identityKey())) continue
            otpAccountDao.insert(
                otp.copy(
                    id = 0,
                    ownerUserId = userId
                )
            )
            identityKeys.add(otp.identityKey())
            merged += 1
        }

        // Runs even when merged is 0, so local rows that were skipped as duplicates are removed as
        // well.
        deleteLocalGuestOtps()
        return merged
    }

    suspend fun hasCloudBackup(): Boolean {
        val result = backupRepository.getBackupStatus()
        // Any non-Success result counts as having no backup.
        if (result !is ApiResult.Success) return false
        return hasBackupData(result.data)
    }

    /**
     * Either condition is enough: otpCount 0 with a non-blank lastBackupTime still returns true.
     */
    fun hasBackupData(status: BackupStatusResModel): Boolean =
        status.otpCount > 0 || !status.lastBackupTime.isNullOrBlank()

    suspend fun deleteLocalGuestOtps() {
        otpAccountDao.deleteAllByOwner("")
    }

    /**
     * Keeps the first entity for each key in list order, because set.add returns false for a key
     * it has already seen.
     */
    private fun List<OtpAccountEntity>.dedupeByIdentity(): List<OtpAccountEntity> {
        val seen = mutableSetOf<Triple<String, String, String>>()
        return filter { seen.add(it.identityKey()) }
    }

    // App name and account trimmed, secret upper-cased without spaces.
    private fun OtpAccountEntity.identityKey(): Triple<String, String, String> =
        Triple(
            appName.trim(),
            account.trim(),
            secret
                .uppercase()
                .replace(" ", "")
        )
}
