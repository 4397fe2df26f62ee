/*
 * Room table of one-time-password accounts; each row holds an owner user id, the secret and its
 * code-generation settings.
 */
package com.dravaza.ai.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "otp_accounts")
data class OtpAccountEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val ownerUserId: String = "",
    val appName: String,
    val account: String,
    val secret: String,
    val otpType: Int = 1,
    val digits: Int = 6,
    val algorithm: Int = 1,
    val period: Int = 30,
    val counter: Long = 0,
    val createdAt: Long = System.currentTimeMillis()
)
