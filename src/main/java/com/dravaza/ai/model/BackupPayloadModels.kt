/*
 * Converts between the stored OTP account entity and the backup DTO, copying the eight fields one
 * to one in each direction with no trimming or range checks; the codec applies those checks to
 * decoded backups separately.
 */
package com.dravaza.ai.model

import com.dravaza.ai.database.entity.OtpAccountEntity

fun OtpAccountEntity.toBackupDto(): BackupOtpAccountDto {
    return BackupOtpAccountDto(
        appName = appName,
        account = account,
        secret = secret,
        otpType = otpType,
        digits = digits,
        algorithm = algorithm,
        period = period,
        counter = counter
    )
}

fun BackupOtpAccountDto.toEntity(): OtpAccountEntity {
    return OtpAccountEntity(
        appName = appName,
        account = account,
        secret = secret,
        otpType = otpType,
        digits = digits,
        algorithm = algorithm,
        period = period,
        counter = counter
    )
}
