/*
 * Room table of users, keyed by a string id that the caller supplies; optional profile fields
 * default to empty strings.
 */
package com.dravaza.ai.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * copy() keeps the old updatedAt unless it is passed in.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val id: String,
    val username: String,
    val email: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val areaCode: String = "",
    val phoneNo: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
